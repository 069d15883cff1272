// Stand-in for Minecraft's Slot: one inventory index shown in a menu.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    public final int field_7875;
    public int field_7874;

    /**
     * x and y are dropped in this stub; the real slot keeps them.
     */
    public class_1735(class_1263 inventory, int index, int x, int y) {
        field_7871 = inventory;
        field_7875 = index;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(field_7875);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_53512(class_1799 stack) {
        field_7871.method_5447(field_7875, stack);
        method_7668();
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    public class_1799 method_7671(int amount) {
        return field_7871.method_5434(field_7875, amount);
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    public void method_7670(class_1799 stack, class_1799 previous) {
    }

    /**
     * Caps at 64, where the real slot takes its inventory's limit.
     */
    public int method_7676(class_1799 stack) {
        return Math.min(64, stack.method_7914());
    }
}
