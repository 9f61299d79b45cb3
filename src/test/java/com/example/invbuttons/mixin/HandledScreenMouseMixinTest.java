/*
 * Locates the mixin the way Fabric Loader does and reads its @Mixin target from the bytecode. It
 * checks that the target declares the method named by the first @Inject handler, then invokes that
 * handler with a left click at (5, 5). With the popup showing, the click must hide it and be
 * cancelled with true. Without the popup, the click must pass on uncancelled. The popup flag is
 * static and shared, so each test sets it before clicking.
 */
package com.example.invbuttons.mixin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.invbuttons.ImagePopup;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_11910;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.util.Annotations;

class HandledScreenMouseMixinTest {
    private static final ClassLoader LOADER = HandledScreenMouseMixinTest.class.getClassLoader();

    private static JsonObject json(String name) throws Exception {
        try (InputStream in = LOADER.getResourceAsStream(name)) {
            // Fails with the resource name if it is not on the test classpath.
            assertNotNull(in, name);
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** 按 Fabric Loader 的路径找到 mixin，检查其目标方法，再像织入后的代码那样调用处理器 */
    private static CallbackInfoReturnable<Boolean> click() throws Exception {
        // The first entry of fabric.mod.json's mixins array names the config resource. getAsString
        // requires that entry to be a plain string, not the object form.
        JsonObject config = json(json("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        // The config's package plus its first client entry give the mixin's class name.
        String name = config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString();
        ClassNode node = new ClassNode();
        // Reads the class file as a resource so its annotations can be seen in the bytecode.
        try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, 0);
        }
        // @Mixin is not kept at runtime, so it is read from the ASM node's invisible annotations
        // instead of by reflection.
        List<Type> targets = Annotations.getValue(Annotations.getInvisible(node, Mixin.class), "value");
        Class<?> target = Class.forName(targets.get(0).getClassName());
        Class<?> mixin = Class.forName(name);
        for (Method handler : mixin.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (inject == null) continue;
            Class<?>[] p = handler.getParameterTypes();
            // Drops the trailing CallbackInfoReturnable, so the remaining parameter types must
            // match the target method. Otherwise getDeclaredMethod throws NoSuchMethodException
            // and the test fails. The method name is used literally.
            target.getDeclaredMethod(inject.method()[0], Arrays.copyOf(p, p.length - 1));
            // Takes cancellable from the annotation. If it is false, the handler's cancel or
            // setReturnValue throws and the swallow test fails.
            CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>(handler.getName(), inject.cancellable());
            handler.setAccessible(true);
            // Needs a no-argument constructor. Returns after the first @Inject handler, and
            // getDeclaredMethods gives no fixed order.
            handler.invoke(mixin.getDeclaredConstructor().newInstance(),
                    new class_11909(5, 5, new class_11910(0, 0)), false, cir);
            return cir;
        }
        throw new AssertionError("no @Inject handler in " + name);
    }

    @Test
    void clickClosesTheShowingPopupAndIsSwallowed() throws Exception {
        ImagePopup.show();
        CallbackInfoReturnable<Boolean> cir = click();
        assertFalse(ImagePopup.isShowing());
        assertTrue(cir.isCancelled());
        // True tells the screen the click was handled.
        assertTrue(cir.getReturnValue());
    }

    @Test
    void clickWithoutPopupGoesOnToTheScreen() throws Exception {
        // Clears state that an earlier test may have left.
        ImagePopup.hide();
        assertFalse(click().isCancelled());
        assertFalse(ImagePopup.isShowing());
    }
}
