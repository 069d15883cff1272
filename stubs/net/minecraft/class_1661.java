// Stand-in for Minecraft's PlayerInventory: 36 slots, the hotbar first.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        super(36);
        field_7546 = player;
    }

    // Into empty slots; the rest is dropped at the player's feet.
    public void method_7398(class_1799 stack) {
        for (int i = 0; i < method_5439() && !stack.method_7960(); i++) {
            if (method_5438(i).method_7960()) method_5447(i, stack.method_7971(stack.method_7947()));
        }
        if (!stack.method_7960()) {
            field_7546.method_37908().method_8649(new class_1542(field_7546.method_37908(),
                    field_7546.method_23317(), field_7546.method_23318(), field_7546.method_23321(), stack));
        }
    }
}
