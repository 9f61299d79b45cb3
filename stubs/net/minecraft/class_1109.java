/* Stand-in for Minecraft's PositionedSoundInstance (class_1109), for compiling and testing only; never shipped. */
package net.minecraft;

public record class_1109(class_3414 sound, float pitch) {
    /** master */
    public static class_1109 method_4758(class_3414 sound, float pitch) {
        // Keeps only sound and pitch, unlike the game, which also sets volume 0.25.
        return new class_1109(sound, pitch);
    }
}
