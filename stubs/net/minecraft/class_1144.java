/* Stand-in for Minecraft's SoundManager (class_1144), for compiling and testing only; never shipped. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1144 {
    /** What it was asked to play, in order. */
    public final List<class_1109> played = new ArrayList<>();

    /** play */
    public void method_4873(class_1109 sound) {
        // Only records the request, unlike the game, which plays it.
        played.add(sound);
    }
}
