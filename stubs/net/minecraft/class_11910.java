/* Stand-in for Minecraft's MouseInput record (class_11910), for compiling and testing only; never shipped. */
package net.minecraft;

public record class_11910(int button, int modifiers) {}
