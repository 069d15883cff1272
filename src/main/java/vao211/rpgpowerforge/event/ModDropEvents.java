/*
 * After a living entity dies, rolls orb drops by entity type and spawns the resulting stacks at
 * coordinates read from the dead entity. register adds one listener to Fabric's AFTER_DEATH event,
 * so calling it a second time would add a second listener and double every drop.
 */
package vao211.rpgpowerforge.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import vao211.rpgpowerforge.registry.ModRegistry;

public class ModDropEvents {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Returns early unless the entity's world is a class_3218, which also yields the typed
            // world that the random roll and dropItem need.
            if (!(entity.method_37908() instanceof class_3218 world)) return;

            class_1299<?> type = entity.method_5864();

            // Common mobs: 10% chance of one basic orb
            if ((type == class_1299.field_6076 ||
                    type == class_1299.field_6069 ||
                    type == class_1299.field_6105 ||
                    type == class_1299.field_6117) &&
                    world.field_9229.method_43057() < 0.1f) {

                // method_43057 yields a float and only draws below 0.1f drop, e.g. 0.07 drops one
                // orb and 0.25 drops nothing; each death rolls on its own.
                dropItem(world, entity, new class_1799(ModRegistry.BASIC_POWER_ORB, 1));
            }

            // Bosses: always three basic orbs
            if (type == class_1299.field_6116 ||
                    type == class_1299.field_6119 ||
                    type == class_1299.field_38095) {

                // This check is independent of the one above and has no random roll, so a type
                // listed in both would receive both drops.
                dropItem(world, entity, new class_1799(ModRegistry.BASIC_POWER_ORB, 3));
            }
        });
    }

    /**
     * Builds a class_1542 holding the stack at the three coordinates read from the entity and
     * hands it to world.method_8649; the stack's count sets how many orbs appear.
     */
    private static void dropItem(class_3218 world, class_1309 entity, class_1799 stack) {
        class_1542 itemEntity = new class_1542(
                world,
                entity.method_23317(),
                entity.method_23318(),
                entity.method_23321(),
                stack
        );

        world.method_8649(itemEntity);
    }
}
