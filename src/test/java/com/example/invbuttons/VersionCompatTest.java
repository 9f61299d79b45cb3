/*
 * Checks VersionCompat's helpers against the stub client singleton. playUiSound must queue exactly
 * one sound at pitch 1. A null profile must give a null name. reinitScreen must give a screen the
 * window's scaled size and accept null without throwing.
 */
package com.example.invbuttons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1041;
import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_465;

import org.junit.jupiter.api.Test;

class VersionCompatTest {
    /**
     * A process-wide singleton, so its played list may already hold sounds from other tests.
     */
    private final class_310 client = class_310.method_1551();

    @Test
    void playsTheUiSoundAtPitchOne() {
        List<class_1109> played = client.method_1483().played;
        // Counting first lets the checks look only at what this call added.
        int before = played.size();
        class_3414 sound = new class_3414("ui.button.click");
        VersionCompat.playUiSound(client, sound);
        assertEquals(before + 1, played.size());
        assertEquals(new class_1109(sound, 1.0f), played.get(before));
    }

    @Test
    void readsTheProfileName() {
        assertEquals("Alex", VersionCompat.profileName(new GameProfile(UUID.randomUUID(), "Alex")));
        assertNull(VersionCompat.profileName(null));
    }

    @Test
    void rebuildsTheScreenForTheWindowSize() {
        class_1041 window = client.method_22683();
        // The stub divides and rounds up, giving 640 by 360.
        window.resize(1920, 1080, 3);
        class_465 screen = new class_465();
        VersionCompat.reinitScreen(screen);
        assertEquals(window.method_4486(), screen.field_22789);
        assertEquals(window.method_4502(), screen.field_22790);
        // Passes as long as no exception is thrown.
        VersionCompat.reinitScreen(null);
    }
}
