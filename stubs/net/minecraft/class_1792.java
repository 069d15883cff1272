// Stand-in for Minecraft's Item: default components and a stack size, set through its Settings.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final class_9323 components;
    final int maxCount;

    public class_1792(class_1793 settings) {
        components = settings.components;
        maxCount = settings.maxCount;
    }

    public class_1792 method_8389() {
        return this;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /**
     * Always false in this stub; the real item glints when the stack is enchanted.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public class_9285 method_7844() {
        return class_9285.field_49326;
    }

    public class_9323 method_57347() {
        return components;
    }

    public static class class_1793 {
        final class_9323 components = new class_9323();
        int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_57348(class_9285 modifiers) {
            components.map.put(class_9334.field_49636, modifiers);
            return this;
        }
    }

    public interface class_9635 {
    }
}
