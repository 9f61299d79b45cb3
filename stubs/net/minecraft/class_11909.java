/* Stand-in for Minecraft's Click record (class_11909), for compiling and testing only; never shipped. */
package net.minecraft;

public record class_11909(double x, double y, class_11910 buttonInfo) {}
