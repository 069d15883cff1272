/*
 * Block whose two overridden hooks that receive a player, one of them also given a stack and hand,
 * both pass state.method_26196(world, pos) to player.method_17355, but only when world.field_9236
 * is false. method_17454 builds a class_747 whose lambda creates an UpgradePowerTableScreenHandler
 * from the sync id, the player inventory and a class_3914 context for this world and position,
 * titled with TITLE.
 */
package vao211.rpgpowerforge.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;
import net.minecraft.class_9062;

import vao211.rpgpowerforge.screen.UpgradePowerTableScreenHandler;

public class UpgradePowerTableBlock extends class_2248 {
    /**
     * Built once from a translation key and shared by every factory the block creates.
     */
    private static final class_2561 TITLE =
            class_2561.method_43471("container.rpgpowerforge.upgrade_power_table");

    public UpgradePowerTableBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(
            class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_3965 hit
    ) {
        // The open call runs only when field_9236 is false, yet the same class_1269 result is
        // returned in both cases.
        if (!world.field_9236) {
            player.method_17355(state.method_26196(world, pos));
        }
        return class_1269.field_5812;
    }

    @Override
    protected class_9062 method_55765(
            class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit
    ) {
        // Same path as the stackless hook: the held stack and hand are ignored, so any item in
        // hand leads to the same call.
        if (!world.field_9236) {
            player.method_17355(state.method_26196(world, pos));
        }
        return class_9062.field_47728;
    }

    @Override
    protected class_3908 method_17454(
            class_2680 state, class_1937 world, class_2338 pos
    ) {
        // The lambda defers handler creation until the factory is invoked; it captures world and
        // pos so each handler's class_3914 context refers back to this table's location.
        return new class_747(
                (syncId, playerInventory, player) -> new UpgradePowerTableScreenHandler(
                        syncId,
                        playerInventory,
                        class_3914.method_17392(world, pos)
                ),
                TITLE
        );
    }
}
