/*
 * Tests orb and merge upgrades through the table menu, and the config-driven scaling behind them.
 * output() reads the result slot as soon as both inputs are set. upgraded() builds a stack at a
 * given level by applying UpgradeUtil.performUpgrade with every orb level from 1 upward. Results
 * depend on the Dungeon Difficulty config held in a static field, which one test swaps out and
 * restores.
 */
package vao211.rpgpowerforge;

import static org.junit.jupiter.api.Assertions.*;
import static vao211.rpgpowerforge.UpgradePowerTableTest.*;
import static vao211.rpgpowerforge.registry.ModRegistry.*;

import java.util.ArrayList;
import java.util.List;

import net.dungeon_difficulty.DungeonDifficulty;
import net.dungeon_difficulty.config.Config;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import vao211.rpgpowerforge.screen.UpgradePowerTableScreenHandler;
import vao211.rpgpowerforge.util.UpgradeUtil;

// Jobs 5 and 6: orb and merge upgrades through the menu, and the scaling rules they rest on.
class UpgradeTest {
    static final class_1792 SWORD = class_1802.field_8802;
    static final class_9274 MAINHAND = class_9274.field_49217;

    // The output's main-hand modifiers as "attribute=value".
    static List<String> output(UpgradePowerTableScreenHandler menu, class_1799 first, class_1799 second) {
        // Slot 2 is read right after the inputs are set, so the menu must have its result ready by
        // then. An empty list means the result has no main-hand modifiers.
        menu.field_7761.get(0).method_53512(first);
        menu.field_7761.get(1).method_53512(second);
        return modifiers(menu.field_7761.get(2).method_7677(), MAINHAND);
    }

    static List<String> modifiers(class_1799 stack, class_9274 slot) {
        List<String> found = new ArrayList<>();
        // The stack's field_49636 is read with class_9285.field_49326 as the fallback, the same
        // getter ItemScaling uses with a fallback of 0.
        stack.method_57825(class_9334.field_49636, class_9285.field_49326).method_60618(slot, (attribute, modifier) ->
                found.add(attribute.method_40230().get().method_29177().path() + "=" + modifier.comp_2449()));
        return found;
    }

    static class_1799 upgraded(class_1792 item, int level) {
        class_1799 stack = stack(item);
        // Levels climb one orb at a time. upgraded(item, 3) applies orb 1, then orb 2, then orb 3,
        // each to the previous result.
        for (int orb = 1; orb <= level; orb++) stack = UpgradeUtil.performUpgrade(stack, orb);
        return stack;
    }

    @Test
    void orbUpgradeScalesTheEquipmentAndUsesUpTheInputs() {
        UpgradePowerTableScreenHandler menu = open();
        // The default weapon rule adds a tenth of the base: 6.0 × 0.1 = 0.6, which rounds to 0.5
        // in 0.5 units, so the damage becomes 6.5. Attack speed is untouched.
        assertEquals(List.of("generic.attack_damage=6.5", "generic.attack_speed=-2.4"),
                output(menu, stack(SWORD), new class_1799(UPGRADE_POWER_ORB_1, 2)));
        class_1735 result = menu.field_7761.get(2);
        // Taking the result consumes the sword and one of the two orbs, so slot 0 becomes
        // field_8162 and a level-1 orb remains in slot 1.
        result.method_7667(player, result.method_7671(1));
        assertEquals(List.of(class_1802.field_8162, UPGRADE_POWER_ORB_1), List.of(item(menu, 0), item(menu, 1)));
        // An unscaled sword with a level-2 orb gives no main-hand modifiers, matching the tooltip
        // rule that each orb needs equipment one level below.
        assertEquals(List.of(), output(menu, stack(SWORD), stack(UPGRADE_POWER_ORB_2)));
    }

    @Test
    void twoEqualPiecesAtLevelFiveOrMoreMerge() {
        UpgradePowerTableScreenHandler menu = open();
        assertEquals("generic.attack_damage=9.5", output(menu, upgraded(SWORD, 5), upgraded(SWORD, 5)).get(0));
        // Two level-4 swords are below the merge level, and a sword paired with field_8102 are not
        // equal pieces, so neither pair gives a result with main-hand modifiers.
        assertEquals(List.of(), output(menu, upgraded(SWORD, 4), upgraded(SWORD, 4)));
        assertEquals(List.of(), output(menu, upgraded(SWORD, 5), upgraded(class_1802.field_8102, 5)));
    }

    @Test
    void weaponsArmorAndShieldsAreScaledInTheirOwnSlots() {
        // This registers a bare tool whose only modifier is +4 attack damage in slot field_49219.
        // The weapon rule still scales it there: 4 + 0.4 rounds to 4.5.
        class_1792 handTool = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test", "tool"),
                new class_1831(new class_1792.class_1793().method_57348(class_9285.method_57480().method_57487(class_5134.field_23721,
                        new class_1322(null, 4, class_1322.class_1323.field_6328), class_9274.field_49219).method_57486())));
        assertEquals(List.of("generic.attack_damage=4.5"), modifiers(upgraded(handTool, 1), class_9274.field_49219));
        // The default armor rule adds 1, so field_8523 goes from 6.0 to 7.0 in slot field_49222.
        assertEquals(List.of("generic.armor=7.0"), modifiers(upgraded(class_1802.field_8523, 1), class_9274.field_49222));
        // field_8255 ends up with armor 1.0, listed under slot field_49219.
        assertEquals(List.of("generic.armor=1.0"), modifiers(upgraded(class_1802.field_8255, 1), class_9274.field_49219));
        // A level-1 upgrade of field_8477 gives an empty stack.
        assertTrue(upgraded(class_1802.field_8477, 1).method_7960());
    }

    @Test
    void additiveModeAndRegexKeysFollowTheConfig() {
        Config config = DungeonDifficulty.config.value;
        // The config is shared static state, so the finally block puts the original back even when
        // an assertion fails.
        try {
            DungeonDifficulty.config.value = new Config();
            // With merging off, the increase becomes a separate modifier: 6.0 stays as it is, and
            // 0.5 is listed after attack speed.
            DungeonDifficulty.config.value.meta.merge_item_modifiers = false;
            assertEquals(List.of("generic.attack_damage=6.0", "generic.attack_speed=-2.4", "generic.attack_damage=0.5"),
                    modifiers(upgraded(SWORD, 1), MAINHAND));
            assertEquals(List.of(), modifiers(upgraded(class_1802.field_8102, 1), MAINHAND));
            // Both the plain id and the pattern attack_spe+d pick attack_speed: -2.4 + 1 = -1.4,
            // which rounds to -1.5. The new rule replaces the default weapon rules, so attack
            // damage stays at 6.0.
            for (String key : List.of("attack_speed", "attack_spe+d")) {
                DungeonDifficulty.config.value = new Config();
                DungeonDifficulty.config.value.loot_scaling.weapons = List.of(new Config.ItemModifier(null,
                        new Config.AttributeModifier(key, Config.Operation.ADDITION, 1)));
                assertEquals(List.of("generic.attack_damage=6.0", "generic.attack_speed=-1.5"),
                        modifiers(upgraded(SWORD, 1), MAINHAND));
            }
        } finally {
            DungeonDifficulty.config.value = config;
        }
    }
}
