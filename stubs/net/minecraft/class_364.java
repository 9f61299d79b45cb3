/* Stand-in for Minecraft's Element (class_364), for compiling and testing only; never shipped. */
package net.minecraft;

public interface class_364 {
    /** mouseClicked */
    default boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }
}
