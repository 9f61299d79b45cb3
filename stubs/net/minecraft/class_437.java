/* Stand-in for Minecraft's Screen (class_437), for compiling and testing only; never shipped. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 implements class_364 {
    public int field_22789;
    public int field_22790;
    private final List<class_364> children = new ArrayList<>();

    /** addDrawableChild */
    public <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_364 child : children) {
            if (child.method_25402(click, doubled)) return true;
        }
        return false;
    }

    /** resize */
    public void method_25410(class_310 client, int width, int height) {
        // Unlike Minecraft's Screen, this only stores the size and does not clear and rebuild its
        // widgets.
        field_22789 = width;
        field_22790 = height;
    }
}
