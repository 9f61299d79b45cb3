/*
 * Holds the buttons attached to one screen: six named CommandButton slots, six placement-grouped
 * lists of class_339 and the isPlayerInv flag. All fields are public. The lists are final, but
 * their contents can change.
 */
package com.example.invbuttons;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_339;

/** 已添加到某个画面的按钮集合 */
public final class ScreenButtons {
    /**
     * Each named slot stays null until assigned.
     */
    public CommandButton editBtn;
    public CommandButton colorBtn;
    public CommandButton resetPosBtn;
    public CommandButton addComboBtn;
    public CommandButton reloadBtn;
    public CommandButton equipLogBtn;
    /** 右侧竖排的按钮 */
    public final List<class_339> rightButtons = new ArrayList<>();
    /** 底部横排的按钮 */
    public final List<class_339> bottomButtons = new ArrayList<>();
    /** 角落按钮组 */
    public final List<class_339> cornerButtons = new ArrayList<>();
    /** 右上角按钮 */
    public final List<class_339> topRightButtons = new ArrayList<>();
    /** 右下角按钮 */
    public final List<class_339> bottomRightButtons = new ArrayList<>();
    /** 页码/翻页按钮 */
    public final List<class_339> pageButtons = new ArrayList<>();
    public boolean isPlayerInv;
}
