// Stand-in for Minecraft's ScreenHandler: slots, moving stacks between them, and the menu rules.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    final class_3917<?> type;

    /**
     * The sync id is ignored in this stub; the real handler stores it.
     */
    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public void method_7609(class_1263 inventory) {
        method_7623();
    }

    /**
     * Sends nothing in this stub; the real handler syncs changed slots to listeners.
     */
    public void method_7623() {
    }

    public void method_7595(class_1657 player) {
    }

    protected void method_7607(class_1657 player, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            player.method_31548().method_7398(inventory.method_5441(i));
        }
    }

    public abstract boolean method_7597(class_1657 player);

    protected static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
        return context.method_17396((world, pos) ->
                world.method_8320(pos).method_27852(block) && player.method_56093(pos, 4.0), true);
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    // First onto equal stacks, then into empty slots that accept it; true when anything moved.
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 held = slot.method_7677();
                int max = slot.method_7676(stack);
                if (pass == 0 && class_1799.method_31577(held, stack) && held.method_7947() < max) {
                    int count = Math.min(stack.method_7947(), max - held.method_7947());
                    held.method_7939(held.method_7947() + count);
                    stack.method_7934(count);
                } else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7971(max));
                } else {
                    continue;
                }
                slot.method_7668();
                moved = true;
            }
        }
        return moved;
    }
}
