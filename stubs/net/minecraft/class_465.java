/* Stand-in for Minecraft's HandledScreen (class_465), for compiling and testing only; never shipped. */
package net.minecraft;

public class class_465 extends class_437 {
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Offers children only, unlike the game, which also handles slots.
        return super.method_25402(click, doubled);
    }
}
