/*
 * Injects at the head of class_465's method_25402. While ImagePopup is showing, a click hides it
 * and is reported as handled; otherwise the original method runs unchanged.
 */
package com.example.invbuttons.mixin;

import com.example.invbuttons.ImagePopup;

import net.minecraft.class_11909;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** 点击屏幕时关闭图片弹窗 */
@Mixin(class_465.class)
public class HandledScreenMouseMixin {
    @Inject(method = "method_25402", at = @At("HEAD"), cancellable = true)
    private void invcmd$dismissPopup(class_11909 click, boolean doubled, CallbackInfoReturnable<Boolean> cir) {
        if (ImagePopup.isShowing()) {
            ImagePopup.hide();
            // Setting a return value on a cancellable callback ends the original method with true,
            // so the click does not reach the screen.
            cir.setReturnValue(true);
        }
    }
}
