// Replacement for Dungeon Difficulty's ItemScaling: the scale level kept on a stack.
package net.dungeon_difficulty.logic;

import net.minecraft.class_1799;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

public class ItemScaling {
    private static final class_9331<Integer> LEVEL = new class_9331<>();

    public static int getScaleFactor(class_1799 stack) {
        return stack.method_57825(LEVEL, 0);
    }

    public static boolean isScaled(class_1799 stack) {
        return getScaleFactor(stack) > 0;
    }

    // The item's default modifiers show again.
    public static void removeScaling(class_1799 stack) {
        stack.method_57381(LEVEL);
        stack.method_57381(class_9334.field_49636);
    }

    public static void markAsScaled(class_1799 stack, int level) {
        stack.method_57379(LEVEL, level);
    }
}
