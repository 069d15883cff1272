/*
 * Checks which deaths drop basic power orbs. Each world's random source is a supplier of one fixed
 * float, so every case decides exactly which roll the drop logic sees. drops() turns whatever the
 * death leaves in the world into strings such as "1 orb".
 */
package vao211.rpgpowerforge;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import vao211.rpgpowerforge.registry.ModRegistry;

// Job 2: a mob's death, handed to the mod by the host, drops basic orbs.
class MobDropTest {
    // Kills a mob at 1, 2, 3; gives each drop, found there, as "count orb".
    static List<String> drops(class_1937 world, class_1299<?> type) {
        // The mod's main entrypoint must have run before the death below. Later starts in the same
        // JVM skip that step.
        Launcher.start("server");
        class_1309 mob = new class_1309(type, world);
        mob.method_5814(1, 2, 3);
        mob.method_6078(new class_1282());
        List<String> drops = new ArrayList<>();
        // Every entity found is cast to an item entity, so a death that spawned anything else
        // would make the test throw.
        for (class_1297 entity : world.method_27909()) {
            class_1799 stack = ((class_1542) entity).method_6983();
            assertEquals(List.of(1.0, 2.0, 3.0), List.of(entity.method_23317(), entity.method_23318(), entity.method_23321()));
            drops.add(stack.method_7947() + (stack.method_7909() == ModRegistry.BASIC_POWER_ORB ? " orb" : ""));
        }
        return drops;
    }

    @Test
    void listedMobsDropOneOrbOnARollUnderATenthAndBossesThree() {
        // 0.09 is under a tenth, so the slime drops one orb. Exactly 0.1 is not, so the wither
        // skeleton drops nothing. The wither drops three even at 0.99.
        assertEquals(List.of("1 orb"), drops(new class_3218(() -> 0.09F), class_1299.field_6069));
        assertEquals(List.of(), drops(new class_3218(() -> 0.1F), class_1299.field_6076));
        assertEquals(List.of("3 orb"), drops(new class_3218(() -> 0.99F), class_1299.field_6119));
    }

    @Test
    void otherMobsAndClientWorldsDropNothing() {
        assertEquals(List.of(), drops(new class_3218(() -> 0F), class_1299.field_6051));
        // The world built with true stands for a client world, and a slime dying there drops
        // nothing even with a roll of 0.
        assertEquals(List.of(), drops(new class_1937(true, () -> 0F), class_1299.field_6069));
    }
}
