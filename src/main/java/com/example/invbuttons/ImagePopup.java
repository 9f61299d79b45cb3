/*
 * A single static on/off flag for the image popup, starting off. Show and hide set it, and
 * isShowing reads it.
 */
package com.example.invbuttons;

/** 图片弹窗的显示状态 */
public final class ImagePopup {
    private static boolean showing;

    private ImagePopup() {}

    public static boolean isShowing() {
        return showing;
    }

    public static void show() {
        showing = true;
    }

    public static void hide() {
        showing = false;
    }
}
