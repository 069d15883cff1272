/*
 * Starts the mod through the launcher and checks what its entrypoints leave behind: registry
 * entries, item-group contents, the datagen pack, and English names and tooltips. tab() replays
 * one group's modify-entries event into a fresh entries object and reads the items back in
 * insertion order. tooltip() collects an item's tooltip lines, each as its text followed by its
 * formatting list.
 */
package vao211.rpgpowerforge;

import static org.junit.jupiter.api.Assertions.*;
import static vao211.rpgpowerforge.registry.ModRegistry.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

// Jobs 1, 3 and 9: loading, tooltips and names, data generation.
class ModLoadTest {
    static List<class_1792> tab(class_5321<?> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Calling the invoker runs every listener registered for that group in registration order,
        // so the returned list follows the order in which the mod adds its items.
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.getDisplayStacks().stream().map(class_1799::method_7909).toList();
    }

    static List<String> tooltip(class_1792 item) {
        List<class_2561> lines = new ArrayList<>();
        // The other arguments are null, so the mod's tooltip code must build its lines without
        // them.
        item.method_7851(new class_1799(item, 1), null, lines, null);
        // The cast assumes every line is a class_5250. A gold line reads, for example, "Upgrades
        // equipment to level 3[field_1065]".
        return lines.stream().map(line -> line.getString() + ((class_5250) line).formattings).toList();
    }

    @Test
    void loadRegistersTheContentAndFillsTheTabsInOrder() {
        Launcher.start("server");
        List<class_1792> orbs = new ArrayList<>();
        for (String id : List.of("basic_power_orb", "upgrade_power_orb_1", "upgrade_power_orb_2",
                "upgrade_power_orb_3", "upgrade_power_orb_4", "upgrade_power_orb_5", "upgrade_power_table")) {
            orbs.add(class_7923.field_41178.method_10223(class_2960.method_60655(MOD_ID, id)));
        }
        // remove(6) takes the table out of the list and returns it. The table alone must fill
        // field_40197, and the six orbs must fill field_41062 in the id order listed above.
        assertEquals(List.of(orbs.remove(6)), tab(class_7706.field_40197));
        assertEquals(orbs, tab(class_7706.field_41062));
        class_2960 table = class_2960.method_60655(MOD_ID, "upgrade_power_table");
        assertSame(UPGRADE_POWER_TABLE_BLOCK, class_7923.field_41175.method_10223(table));
        assertSame(UPGRADE_POWER_TABLE_SCREEN_HANDLER, class_7923.field_41187.method_10223(table));
    }

    @Test
    void datagenCreatesOnePackWithNoProviders() {
        // Each start builds a new generator, so this one pack with an empty provider list is
        // exactly what the mod's datagen entrypoint created.
        var packs = Launcher.start("datagen").packs;
        assertEquals(1, packs.size());
        assertEquals(List.of(), packs.get(0).providers);
    }

    @Test
    void orbTooltipsAndNamesReadInEnglish() {
        Launcher.start("server");
        // The second line is a blank line: its text is empty and it has no formatting, hence "[]".
        assertEquals(List.of("Raw power taken from fallen foes.[field_1064]", "[]", "Dropped by:[field_1065, field_1067]",
                "Wither Skeleton, Slime, Pillager, Vindicator: 1 orb, 10% chance[field_1080]",
                "Ender Dragon, Wither, Warden: always 3 orbs[field_1061]"), tooltip(BASIC_POWER_ORB));
        assertEquals(List.of("Upgrades equipment to level 3[field_1065]", "Requires equipment at level 2[field_1080]"),
                tooltip(UPGRADE_POWER_ORB_3));
        assertTrue(UPGRADE_POWER_ORB_3.method_7886(null));
        assertFalse(BASIC_POWER_ORB.method_7886(null));
        assertEquals("Upgrade Power Orb V", class_2561.method_43471("item.rpgpowerforge.upgrade_power_orb_5").getString());
    }
}
