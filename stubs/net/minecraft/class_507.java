/* Stand-in for Minecraft's RecipeBookWidget (class_507), for compiling and testing only; never shipped. */
package net.minecraft;

public class class_507 implements class_364 {
    public final class_513 results = new class_513();

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_339 button : results.buttons) {
            if (button.method_25402(click, doubled)) {
                if (button instanceof class_514 result) results.lastClickedRecipe = result.recipe;
                return true;
            }
        }
        return false;
    }
}
