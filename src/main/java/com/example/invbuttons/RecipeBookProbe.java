/*
 * Finds the class_339 objects reachable from a class_437 screen's fields by reflection, and can
 * fire a synthetic click on one of them by index. collectElementContainers picks class_364 values
 * (not themselves class_339) from the screen's fields and collections. collectClickables walks
 * each one's fields, descending into net.minecraft objects up to depth 3. The largest result wins,
 * then its largest same-class bucket, sorted into reading order. clickIndex reruns that search,
 * builds a class_11909 in makeClick and passes it to dispatchClick. Field lists come from
 * FIELD_CACHE, which is shared by all calls.
 */
package com.example.invbuttons;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_11909;
import net.minecraft.class_11910;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;

public final class RecipeBookProbe {
    private RecipeBookProbe() {}

    /**
     * 搜索当前画面的结果按钮。
     * 策略：扫描画面字段中的元素容器 (含 collection)，收集其中的 class_339 (含嵌套)，
     * 取按钮最多的容器，再按类分组取最大组，按行、列排序。
     */
    public static List<class_339> findResultButtons(class_437 screen) {
        // A null screen yields an empty, mutable list rather than null.
        if (screen == null) return new ArrayList<>();
        List<Object> containers = new ArrayList<>();
        collectElementContainers(screen, containers);
        List<class_339> best = new ArrayList<>();
        for (Object c : containers) {
            List<class_339> found = new ArrayList<>();
            // The visited set compares by identity and is fresh for each container, so a button
            // reachable from two containers counts in both totals.
            Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<>());
            collectClickables(c, found, 0, visited);
            found.removeIf(btn -> btn instanceof CommandButton);
            // Strict comparison keeps the earlier container on ties, e.g. sizes 5, 8, 8 keep the
            // first 8.
            if (found.size() > best.size()) best = found;
        }
        // Zero or one button needs no grouping or sorting.
        if (best.size() <= 1) return best;
        // 按类型分桶，取最大桶
        Map<Class<?>, List<class_339>> byClass = new HashMap<>();
        for (class_339 w : best) {
            byClass.computeIfAbsent(w.getClass(), k -> new ArrayList<>()).add(w);
        }
        List<class_339> group = best;
        // Starting at -1 guarantees the first bucket is taken; after that only a strictly larger
        // bucket replaces it, and HashMap iteration order decides between equal sizes.
        int bestN = -1;
        for (List<class_339> g : byClass.values()) {
            if (g.size() > bestN) { bestN = g.size(); group = g; }
        }
        // Sorts the chosen bucket in place by method_46427, then by method_46426, e.g. (10,60),
        // (10,40), (30,0) becomes (10,40), (10,60), (30,0).
        group.sort((a, b) -> a.method_46427() != b.method_46427()
                ? Integer.compare(a.method_46427(), b.method_46427())
                : Integer.compare(a.method_46426(), b.method_46426()));
        return group;
    }

    /** 按索引点击第 index 个结果 */
    public static boolean clickIndex(class_437 screen, int index) {
        if (screen == null) return false;
        // The list is rebuilt on every call, so index refers to the order at the moment of the
        // click.
        List<class_339> btns = findResultButtons(screen);
        if (index < 0 || index >= btns.size()) return false;
        class_339 b = btns.get(index);
        // Aims at the midpoint, e.g. method_46426 = 100 and method_25368 = 20 give cx = 110.0.
        double cx = b.method_46426() + b.method_25368() / 2.0;
        double cy = b.method_46427() + b.method_25364() / 2.0;

        class_11909 click = makeClick(cx, cy, 0);
        if (click == null) return false;
        return dispatchClick(screen, click);
    }

    // ========== 点击合成 ==========

    /** 通过反射匹配构造器构造 class_11909 点击事件 */
    private static class_11909 makeClick(double x, double y, int button) {
        try {
            class_11910 mi = new class_11910(button, 0);
            // Takes the first declared constructor whose parameters can all be filled by type. Any
            // parameter of another type rejects the constructor, and the order of
            // getDeclaredConstructors is unspecified.
            for (Constructor<?> c : class_11909.class.getDeclaredConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                Object[] args = new Object[p.length];
                boolean ok = true;
                int dbl = 0;
                for (int i = 0; i < p.length; i++) {
                    Class<?> t = p[i];
                    if (t == double.class) {
                        // The first double parameter gets x and every later one gets y, so
                        // (double, double, class_11910) receives (x, y, mi).
                        args[i] = (dbl++ == 0) ? x : y;
                    } else if (t.isInstance(mi)) {
                        args[i] = mi;
                    } else if (t == int.class) {
                        args[i] = button;
                    } else { ok = false; break; }
                }
                if (ok) {
                    c.setAccessible(true);
                    return (class_11909) c.newInstance(args);
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        // Reached when no constructor fits or construction throws; clickIndex then reports false.
        return null;
    }

    private static boolean dispatchClick(class_437 screen, class_11909 click) {
        // Only public methods, inherited ones included, are considered. The first one taking
        // (something the click fits, boolean) and returning boolean is called with false, and true
        // means only that it did not throw; its own result is ignored.
        for (Method m : screen.getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 2
                    && p[0].isInstance(click)
                    && p[1] == boolean.class
                    && (m.getReturnType() == boolean.class
                        || m.getReturnType() == Boolean.class)) {
                try {
                    m.setAccessible(true);
                    m.invoke(screen, click, false);
                    return true;
                } catch (Throwable e) {
                    // try next
                }
            }
        }
        return false;
    }

    private static void collectElementContainers(Object screen, List<Object> out) {
        // Looks only at direct fields and the elements of Collection fields, without recursion. An
        // object held in several fields is added once per field.
        for (Field f : getAllFields(screen.getClass())) {
            Object v;
            try { f.setAccessible(true); v = f.get(screen); } catch (Throwable ignored) { continue; }
            if (v == null) continue;
            if (v instanceof class_364 && !(v instanceof class_339)) {
                out.add(v);
            } else if (v instanceof Collection<?> col) {
                for (Object e : col) {
                    if (e instanceof class_364 && !(e instanceof class_339)) {
                        out.add(e);
                    }
                }
            }
        }
    }

    private static void collectClickables(Object obj, List<class_339> out, int depth, Set<Object> visited) {
        // Depth above 3 stops this branch, and more than 4000 visited objects stops the rest of
        // the walk for this container.
        if (obj == null || depth > 3 || visited.size() > 4000) return;
        // Revisits return at once, so reference cycles cannot loop.
        if (!visited.add(obj)) return;
        for (Field f : getAllFields(obj.getClass())) {
            Object v;
            try { f.setAccessible(true); v = f.get(obj); } catch (Throwable ignored) { continue; }
            if (v == null) continue;
            // A class_339 field is collected but its own fields are not walked.
            if (v instanceof class_339 clickable) {
                out.add(clickable);
            } else if (v instanceof Collection<?> col) {
                for (Object e : col) {
                    if (e instanceof class_339 nested) { out.add(nested); continue; }
                    // Non-class_339 elements are followed only while depth < 3 and only for
                    // net.minecraft classes.
                    if (e != null && depth < 3 && isMcObject(e)) {
                        collectClickables(e, out, depth + 1, visited);
                    }
                }
            } else if (isMcObject(v) && depth < 3) {
                collectClickables(v, out, depth + 1, visited);
            }
        }
    }

    private static boolean isMcObject(Object o) {
        // Matching by class-name prefix keeps the walk out of JDK and library objects.
        return o.getClass().getName().startsWith("net.minecraft.");
    }

    /**
     * Filled lazily per class and never evicted; callers receive the cached list itself.
     */
    private static final Map<Class<?>, List<Field>> FIELD_CACHE = new HashMap<>();

    private static List<Field> getAllFields(Class<?> c) {
        List<Field> cached = FIELD_CACHE.get(c);
        if (cached != null) return cached;
        List<Field> fields = new ArrayList<>();
        // Fields are gathered from the class up its superclass chain, subclass first, stopping
        // before Object.
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) fields.add(f);
        }
        FIELD_CACHE.put(c, fields);
        return fields;
    }
}
