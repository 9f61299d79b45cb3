/* Stand-in for Minecraft's RecipeBookResults (class_513), for compiling and testing only; never shipped. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_513 {
    /** The result buttons, with the page's other widgets. */
    public final List<class_339> buttons = new ArrayList<>();
    public String lastClickedRecipe;
}
