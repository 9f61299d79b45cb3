/*
 * Gathers calls whose form differs between versions: playing a class_3414 at 1.0f through
 * method_1483, reading a GameProfile name null-safely, and re-running a screen's resize with the
 * current window size.
 */
package com.example.invbuttons;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Method;

import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_437;

/**
 * 跨版本兼容层 — 集中处理跨版本的 API 差异。
 */
public final class VersionCompat {
    private VersionCompat() {}

    /** 播放 UI 音效 */
    public static void playUiSound(class_310 mc, class_3414 sound) {
        mc.method_1483().method_4873(class_1109.method_4758(sound, 1.0f));
    }

    /** 取 GameProfile 的名字，profile 为 null 时返回 null */
    public static String profileName(GameProfile profile) {
        return profile == null ? null : profile.name();
    }

    /** 按当前窗口大小重建画面 — 兼容 (int,int) 与 (client,int,int) 两种签名 */
    public static void reinitScreen(class_437 screen) {
        if (screen == null) return;
        class_310 mc = class_310.method_1551();
        // The width and height come from method_4486 and method_4502 of the method_1551 client's
        // method_22683.
        int w = mc.method_22683().method_4486();
        int h = mc.method_22683().method_4502();
        try {
            // Scans the public methods of class_437 named method_25410 or resize. An (int, int)
            // form gets (w, h), and a three-parameter form ending in two ints gets (mc, w, h). The
            // first match wins, and any reflection failure is swallowed, leaving the screen
            // unchanged.
            for (Method m : class_437.class.getMethods()) {
                String n = m.getName();
                if (!n.equals("method_25410") && !n.equals("resize")) continue;
                Class<?>[] p = m.getParameterTypes();
                if (p.length == 2 && p[0] == int.class && p[1] == int.class) {
                    m.invoke(screen, w, h);
                    return;
                }
                if (p.length == 3 && p[1] == int.class && p[2] == int.class) {
                    m.invoke(screen, mc, w, h);
                    return;
                }
            }
        } catch (Throwable ignored) {}
    }
}
