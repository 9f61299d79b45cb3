/*
 * A widget that runs the Runnable given at construction whenever its click handler fires, ignoring
 * the click's position and double-click flag.
 */
package com.example.invbuttons;

import net.minecraft.class_11909;
import net.minecraft.class_339;

/** 模组自己的按钮，按下时执行动作 */
public class CommandButton extends class_339 {
    private final Runnable action;

    public CommandButton(int x, int y, int width, int height, Runnable action) {
        super(x, y, width, height);
        this.action = action;
    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        action.run();
    }
}
