// Stand-in for Minecraft's PlayerEntity (server side): inventory, reach and opening menus.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    public class_1703 field_7512;
    private final class_1661 inventory = new class_1661(this);
    private int syncId;

    public class_1657(class_1937 world) {
        super(null, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    // Eye to the block's box, within 4.5 + extra.
    public boolean method_56093(class_2338 pos, double extra) {
        double dx = gap(method_23317(), pos.x()), dy = gap(method_23318() + 1.62, pos.y()), dz = gap(method_23321(), pos.z());
        double reach = 4.5 + extra;
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }

    private static double gap(double value, int block) {
        return Math.max(0, Math.max(block - value, value - (block + 1)));
    }

    // Opens the menu, then its screen as the client would.
    public OptionalInt method_17355(class_3908 factory) {
        syncId++;
        class_1703 handler = factory.createMenu(syncId, inventory, this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        class_3929.open(handler.type, syncId, inventory, factory.method_5476());
        return OptionalInt.of(syncId);
    }
}
