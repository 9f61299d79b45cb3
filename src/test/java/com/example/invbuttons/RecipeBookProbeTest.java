/*
 * Checks RecipeBookProbe against a screen whose recipe book page holds six results in two rows,
 * added out of order, plus a CommandButton and a plain widget. The tests require that results come
 * back sorted top row first and left to right. clickIndex must hit the nth result and reject an
 * out-of-range index or a null screen. Among several recipe books, the earliest one holding the
 * most results wins.
 */
package com.example.invbuttons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_339;
import net.minecraft.class_465;
import net.minecraft.class_507;
import net.minecraft.class_513;
import net.minecraft.class_514;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RecipeBookProbeTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh screen.
     */
    private final class_465 screen = new class_465();
    private class_513 page;

    /** 两行六个结果，乱序加入；同页还有模组的按钮和另一类控件 */
    @BeforeEach
    void layOut() {
        page = screen.method_37063(new class_507()).results;
        // Steps of 25 and 30 keep the 25x25 results from overlapping, giving rows at y 0 and y 30.
        int[][] at = {{50, 30}, {0, 0}, {25, 30}, {50, 0}, {0, 30}, {25, 0}};
        for (int[] p : at) page.buttons.add(new class_514(p[0], p[1], p[0] + "," + p[1]));
        // Neither extra widget is a result button, so if the probe returned one, recipes would
        // fail on the cast.
        page.buttons.add(new CommandButton(0, 60, 20, 20, () -> {}));
        page.buttons.add(new class_339(80, 0, 12, 17) {});
    }

    private static String recipes(List<class_339> buttons) {
        StringBuilder out = new StringBuilder();
        for (class_339 b : buttons) out.append(((class_514) b).recipe).append(' ');
        return out.toString().trim();
    }

    @Test
    void findsTheResultsRowByRow() {
        // Sorted by y and then x, so "0,0" comes first even though it was added second.
        assertEquals("0,0 25,0 50,0 0,30 25,30 50,30", recipes(RecipeBookProbe.findResultButtons(screen)));
        assertTrue(RecipeBookProbe.findResultButtons(null).isEmpty());
    }

    @Test
    void clicksTheCentreOfTheNthResult() {
        // In row order, index 4 is the middle of the second row. The stub records its recipe only
        // if the click falls inside that button's box.
        assertTrue(RecipeBookProbe.clickIndex(screen, 4));
        assertEquals("25,30", page.lastClickedRecipe);
        // 6 is one past the last of the six results.
        assertFalse(RecipeBookProbe.clickIndex(screen, 6));
        assertFalse(RecipeBookProbe.clickIndex(screen, -1));
        assertFalse(RecipeBookProbe.clickIndex(null, 0));
    }

    /** 模组按钮不计数；数目相同时字段顺序在前的容器胜出 */
    @Test
    void theEarlierContainerWithMostResultsWinsAndModButtonsDoNotCount() {
        class_465 other = new class_465();
        class_513 mine = other.method_37063(new class_507()).results;
        // Added first and holding the most widgets (seven), yet none is a result button, so it
        // must not win.
        for (int i = 0; i < 7; i++) mine.buttons.add(new CommandButton(i * 20, 0, 20, 20, () -> {}));
        class_513 first = other.method_37063(new class_507()).results;
        class_513 second = other.method_37063(new class_507()).results;
        first.buttons.add(new class_514(0, 0, "first"));
        first.buttons.add(new class_514(25, 0, "first"));
        second.buttons.add(new class_514(0, 0, "second"));
        second.buttons.add(new class_514(25, 0, "second"));
        assertEquals("first first", recipes(RecipeBookProbe.findResultButtons(other)));
    }
}
