/* Stand-in for Minecraft's MinecraftClient (class_310), for compiling and testing only; never shipped. */
package net.minecraft;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();

    private class_310() {}

    /** getInstance */
    public static class_310 method_1551() { return INSTANCE; }

    /** getWindow */
    public class_1041 method_22683() { return window; }

    /** getSoundManager */
    public class_1144 method_1483() { return soundManager; }
}
