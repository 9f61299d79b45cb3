/* Stand-in for Minecraft's ClickableWidget (class_339), for compiling and testing only; never shipped. */
package net.minecraft;

public abstract class class_339 implements class_364 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    protected class_339(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public int method_25368() { return width; }

    public int method_25364() { return height; }

    /** onClick */
    public void method_25348(class_11909 click, boolean doubled) {}

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Unlike Minecraft's ClickableWidget, this checks no active, visible or mouse-button state
        // and plays no click sound.
        if (click.x() < x || click.x() >= x + width || click.y() < y || click.y() >= y + height) return false;
        method_25348(click, doubled);
        return true;
    }
}
