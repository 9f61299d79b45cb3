/*
 * Builds a handled screen with a recipe book page of six 25x25 results and a CommandButton that
 * shows the popup. It then replays three clicks through the mixin's handler, called by reflection
 * as woven code would call it, and passes a click to the screen only when the callback was not
 * cancelled. Next it runs RecipeBookProbe's lookup and clickIndex, then VersionCompat's sound,
 * profile-name and screen-rebuild helpers against the stub client singleton. The popup flag is
 * static, so the click order decides each outcome.
 */
package com.example.invbuttons;

import com.example.invbuttons.mixin.HandledScreenMouseMixin;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_11909;
import net.minecraft.class_11910;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_3414;
import net.minecraft.class_465;
import net.minecraft.class_507;
import net.minecraft.class_513;
import net.minecraft.class_514;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** 示例：代替宿主搭一个物品栏画面，像织入的 mixin 那样点击，并调用模组的各项功能 */
public final class Example {
    private Example() {}

    public static void main(String[] args) throws Exception {
        // The index defaults to 2, and a non-integer first argument throws NumberFormatException.
        int index = args.length > 0 ? Integer.parseInt(args[0]) : 2;
        class_465 screen = new class_465();
        class_513 page = screen.method_37063(new class_507()).results;
        // Gives x 10, 35, 60 and y 40, 65, so recipe_0 to recipe_2 form the top row, and recipe_3
        // to recipe_5 the row below.
        for (int i = 0; i < 6; i++) page.buttons.add(new class_514(10 + i % 3 * 25, 40 + i / 3 * 25, "recipe_" + i));
        // Covers x 100 to 119 and y 5 to 24, outside every result, so the recipe book added
        // earlier passes (110, 15) on to it.
        screen.method_37063(new CommandButton(100, 5, 20, 20, ImagePopup::show));

        Method handler = HandledScreenMouseMixin.class.getDeclaredMethod("invcmd$dismissPopup",
                class_11909.class, boolean.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        // The first click finds the popup hidden, reaches the button and shows the popup. The
        // second click finds it showing, so the mixin hides it and swallows the click. The third
        // click reaches the screen and lands on recipe_0.
        for (double[] at : new double[][] {{110, 15}, {110, 15}, {22, 52}}) {
            class_11909 click = new class_11909(at[0], at[1], new class_11910(0, 0));
            // Must be cancellable, or the handler could not cancel it to swallow the click.
            CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_25402", true);
            handler.invoke(new HandledScreenMouseMixin(), click, false, cir);
            String seen = cir.isCancelled() ? "swallowed by the mixin"
                    : "screen handled it: " + screen.method_25402(click, false);
            System.out.printf("click at (%.0f, %.0f): %s; popup showing: %b; last result clicked: %s%n",
                    at[0], at[1], seen, ImagePopup.isShowing(), page.lastClickedRecipe);
        }

        List<class_339> found = RecipeBookProbe.findResultButtons(screen);
        System.out.println("results found: " + found.stream().map(b -> ((class_514) b).recipe).toList());
        boolean sent = RecipeBookProbe.clickIndex(screen, index);
        System.out.println("clickIndex(" + index + "): " + sent + "; last result clicked: " + page.lastClickedRecipe);
        // found.size() is one past the last result, which the tests expect to return false.
        System.out.println("clickIndex(" + found.size() + "): " + RecipeBookProbe.clickIndex(screen, found.size()));

        class_310 client = class_310.method_1551();
        VersionCompat.playUiSound(client, new class_3414("ui.button.click"));
        System.out.println("sound manager played: " + client.method_1483().played);
        System.out.println("profile name: " + VersionCompat.profileName(new GameProfile(UUID.randomUUID(), "Alex")));
        // The stub rounds the scaled size up, giving 640x360, which reinitScreen should copy onto
        // the screen.
        client.method_22683().resize(1920, 1080, 3);
        VersionCompat.reinitScreen(screen);
        System.out.println("screen rebuilt at " + screen.field_22789 + "x" + screen.field_22790);
    }
}
