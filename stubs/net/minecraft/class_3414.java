/* Stand-in for Minecraft's SoundEvent (class_3414), for compiling and testing only; never shipped. */
package net.minecraft;

public record class_3414(String id) {}
