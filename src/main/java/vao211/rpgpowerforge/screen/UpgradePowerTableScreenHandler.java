/*
 * Keeps a two-input, one-output upgrade table menu and rebuilds the output whenever the input
 * inventory reports a change. Each change goes from the input inventory's override through
 * method_7609 to updateResult, which asks UpgradeUtil for an orb upgrade first and then for a
 * merge upgrade. Taking the result consumes one item from each input. Shift-click handling in
 * method_7601 relies on the slot order set in the constructor: 0 and 1 are inputs, 2 is the
 * output, and 3–38 are player slots. On close, the input items go back to the player.
 */
package vao211.rpgpowerforge.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3914;

import vao211.rpgpowerforge.item.UpgradePowerOrbItem;
import vao211.rpgpowerforge.registry.ModRegistry;
import vao211.rpgpowerforge.util.UpgradeUtil;

public class UpgradePowerTableScreenHandler extends class_1703 {
    /**
     * Two input slots: index 0 holds the equipment and index 1 the orb or a second piece. The
     * method_5431 override sends every change notification back to the handler, and the handler
     * then recomputes the output.
     */
    private final class_1263 inputInventory = new class_1277(2) {
        @Override
        public void method_5431() {
            super.method_5431();
            UpgradePowerTableScreenHandler.this.method_7609(this);
        }
    };

    /**
     * The output holds only the computed result, and its slot refuses any item placed into it by
     * hand.
     */
    private final class_1263 outputInventory = new class_1277(1);
    private final class_3914 context;

    /**
     * This constructor uses class_3914.field_17304 as the context. updateResult and the close
     * handling run only through the context callback.
     */
    public UpgradePowerTableScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, class_3914.field_17304);
    }

    public UpgradePowerTableScreenHandler(int syncId, class_1661 playerInventory, class_3914 context) {
        super(ModRegistry.UPGRADE_POWER_TABLE_SCREEN_HANDLER, syncId);
        this.context = context;

        // Equipment slot
        this.method_7621(new class_1735(inputInventory, 0, 27, 47));

        // Orb/second slot
        this.method_7621(new class_1735(inputInventory, 1, 76, 47) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Equipment is also allowed in this slot because a merge upgrade needs a second
                // copy of the same item here.
                return stack.method_7909() instanceof UpgradePowerOrbItem || UpgradeUtil.isUpgradeableEquipment(stack);
            }
        });

        // Output slot
        this.method_7621(new class_1735(outputInventory, 0, 134, 47) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                // Taking the result removes one item from each input. For example, a stack of
                // three orbs in slot 1 leaves two.
                inputInventory.method_5434(0, 1);
                inputInventory.method_5434(1, 1);
                super.method_7667(player, stack);
            }
        });

        // Player slots are added last so they take indices 3–38, which method_7601 hard-codes.
        addPlayerInventory(playerInventory);
    }

    @Override
    public void method_7609(class_1263 inventory) {
        super.method_7609(inventory);

        // Only the input inventory drives the result.
        if (inventory == inputInventory) {
            updateResult();
        }
    }

    private void updateResult() {
        // Reads both inputs inside the context callback. Every branch ends by calling method_7623
        // after the output is set.
        this.context.method_17393((world, pos) -> {
            class_1799 equipment = inputInventory.method_5438(0);
            class_1799 secondSlot = inputInventory.method_5438(1);

            // If either input is empty, the output is cleared.
            if (equipment.method_7960() || secondSlot.method_7960()) {
                outputInventory.method_5447(0, class_1799.field_8037);
                method_7623();
                return;
            }

            // The orb path is checked first. If the second slot holds an orb of the wrong level,
            // or equipment, the merge check runs next, and any other case clears the output.
            if (secondSlot.method_7909() instanceof UpgradePowerOrbItem orbItem
                    && UpgradeUtil.canUpgrade(equipment, orbItem.getOrbLevel())) {
                // Orb upgrade
                outputInventory.method_5447(0, UpgradeUtil.performUpgrade(equipment, orbItem.getOrbLevel()));
            } else if (UpgradeUtil.canMergeUpgrade(equipment, secondSlot)) {
                // Merge upgrade
                outputInventory.method_5447(0, UpgradeUtil.performMergeUpgrade(equipment, secondSlot));
            } else {
                outputInventory.method_5447(0, class_1799.field_8037);
            }

            method_7623();
        });
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Only the input inventory is handed back on close, because the output holds only a
        // preview computed from the inputs.
        this.context.method_17393((world, pos) -> method_7607(player, inputInventory));
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return method_17695(this.context, player, ModRegistry.UPGRADE_POWER_TABLE_BLOCK);
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        // Main inventory slots
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Main rows begin at player inventory index 9. For example, i=1, j=2 gives index
                // 20, drawn at x=44, y=102.
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Hotbar slots
        for (int i = 0; i < 9; ++i) {
            // Hotbar indices 0–8 sit on the bottom row at y=142.
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        // Returns a copy of the original stack when something moved, or an empty stack when
        // nothing could move.
        class_1735 slot = this.field_7761.get(invSlot);

        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            if (invSlot == 2) { // Output slot
                // The result goes into player slots 3 through 38 (the end index 39 is exclusive),
                // filling from the last slot.
                if (!this.method_7616(originalStack, 3, 39, true)) {
                    return class_1799.field_8037;
                }
                slot.method_7670(originalStack, newStack);
            } else if (invSlot == 0 || invSlot == 1) { // Input slots
                if (!this.method_7616(originalStack, 3, 39, false)) {
                    return class_1799.field_8037;
                }
            } else {
                // From player inventory
                if (originalStack.method_7909() instanceof UpgradePowerOrbItem) {
                    // The range 1 to 2 is end-exclusive, so orbs can only go into slot 1.
                    if (!this.method_7616(originalStack, 1, 2, false)) {
                        return class_1799.field_8037;
                    }
                } else if (UpgradeUtil.isUpgradeableEquipment(originalStack)) {
                    // Equipment tries slot 0 first, then slot 1, which lets a second copy land in
                    // slot 1 for a merge.
                    if (!this.method_7616(originalStack, 0, 2, false)) {
                        return class_1799.field_8037;
                    }
                } else {
                    // Items that are neither orbs nor equipment are not moved out of the player
                    // inventory.
                    return class_1799.field_8037;
                }
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // An unchanged count means nothing was transferred, so the method reports no move.
            if (originalStack.method_7947() == newStack.method_7947()) {
                return class_1799.field_8037;
            }

            // For the output slot, this call runs the override that consumes one item from each
            // input.
            slot.method_7667(player, originalStack);

            if (invSlot == 0 || invSlot == 1) {
                // Moving an item out of an input slot changes the inputs, so the preview is
                // rebuilt.
                method_7609(inputInventory);
            }
        }

        return newStack;
    }
}
