/* Stand-in for Minecraft's Window (class_1041), for compiling and testing only; never shipped. */
package net.minecraft;

public final class class_1041 {
    private int scaledWidth = 427;
    private int scaledHeight = 240;

    /** Sets the framebuffer size and GUI scale, as the game does when the window changes. */
    public void resize(int framebufferWidth, int framebufferHeight, int scale) {
        scaledWidth = (framebufferWidth + scale - 1) / scale;
        scaledHeight = (framebufferHeight + scale - 1) / scale;
    }

    /** getScaledWidth */
    public int method_4486() { return scaledWidth; }

    /** getScaledHeight */
    public int method_4502() { return scaledHeight; }
}
