/* Stand-in for Minecraft's AnimatedResultButton (class_514), for compiling and testing only; never shipped. */
package net.minecraft;

public class class_514 extends class_339 {
    public final String recipe;

    public class_514(int x, int y, String recipe) {
        super(x, y, 25, 25);
        this.recipe = recipe;
    }
}
