/*
 * Holds every item, block and screen handler type, registering each in the static initializer in
 * field order when the class is first loaded. registerAll only adds entries to two item groups;
 * since calling it loads the class first, Java guarantees the registrations have already run.
 * registerBlock also registers a matching class_1747 item for each block, and RpgPowerForge calls
 * registerAll from onInitialize.
 */
package vao211.rpgpowerforge.registry;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import vao211.rpgpowerforge.RpgPowerForge;
import vao211.rpgpowerforge.block.UpgradePowerTableBlock;
import vao211.rpgpowerforge.item.BasicPowerOrbItem;
import vao211.rpgpowerforge.item.UpgradePowerOrbItem;
import vao211.rpgpowerforge.screen.UpgradePowerTableScreenHandler;

public class ModRegistry {
    /**
     * Every id registered here uses this namespace.
     */
    public static final String MOD_ID = RpgPowerForge.MOD_ID;

    /// ------ ITEM --------
    public static final class_1792 BASIC_POWER_ORB =
            registerItem("basic_power_orb", new BasicPowerOrbItem(new class_1792.class_1793()));

    /**
     * The level passed to each orb matches the number in its id, from 1 to 5, and drives that
     * orb's tooltip text.
     */
    public static final class_1792 UPGRADE_POWER_ORB_1 =
            registerItem("upgrade_power_orb_1",
                    new UpgradePowerOrbItem(new class_1792.class_1793(), 1));
    public static final class_1792 UPGRADE_POWER_ORB_2 =
            registerItem("upgrade_power_orb_2",
                    new UpgradePowerOrbItem(new class_1792.class_1793(), 2));
    public static final class_1792 UPGRADE_POWER_ORB_3 =
            registerItem("upgrade_power_orb_3",
                    new UpgradePowerOrbItem(new class_1792.class_1793(), 3));
    public static final class_1792 UPGRADE_POWER_ORB_4 =
            registerItem("upgrade_power_orb_4",
                    new UpgradePowerOrbItem(new class_1792.class_1793(), 4));
    public static final class_1792 UPGRADE_POWER_ORB_5 =
            registerItem("upgrade_power_orb_5",
                    new UpgradePowerOrbItem(new class_1792.class_1793(), 5));

    /// ------ BLOCK --------
    public static final class_2248 UPGRADE_POWER_TABLE_BLOCK =
            registerBlock("upgrade_power_table",
                    new UpgradePowerTableBlock(class_4970.class_2251.method_9630(class_2246.field_16329)));

    /// ------ SCREEN HANDLER --------
    public static final class_3917<UpgradePowerTableScreenHandler> UPGRADE_POWER_TABLE_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(MOD_ID, "upgrade_power_table"),
            new class_3917<>(UpgradePowerTableScreenHandler::new, class_7701.field_40182)
    );

    /**
     * Registers into class_7923.field_41178 under MOD_ID and the given name and returns what
     * method_10230 returns, which the static fields store; e.g. "upgrade_power_orb_2" becomes
     * rpgpowerforge:upgrade_power_orb_2.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, name), item);
    }

    /**
     * Registers a class_1747 item wrapping the block under the same name before the block itself,
     * so "upgrade_power_table" yields rpgpowerforge:upgrade_power_table in both field_41178 and
     * field_41175; the screen handler type reuses that path in field_41187.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerItem(name, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, name), block);
    }

    public static void registerAll() {
        // The listener runs when that group's entries are built, not at registration, and the call
        // order below sets the order in which the six orbs are listed.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(BASIC_POWER_ORB);
            entries.method_45421(UPGRADE_POWER_ORB_1);
            entries.method_45421(UPGRADE_POWER_ORB_2);
            entries.method_45421(UPGRADE_POWER_ORB_3);
            entries.method_45421(UPGRADE_POWER_ORB_4);
            entries.method_45421(UPGRADE_POWER_ORB_5);
        });

        // A separate group listener adds only the table, passing the block field itself to
        // method_45421.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(UPGRADE_POWER_TABLE_BLOCK);
        });
    }
}
