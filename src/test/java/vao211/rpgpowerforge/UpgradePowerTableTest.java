/*
 * Tests the table's block, menu and screen together. open() leaves its player in a static field
 * and returns the menu that player holds afterwards, so later steps can use the table again, move
 * the player or change the world. stack() builds one-item stacks, and item() reads which item sits
 * in a given menu slot.
 */
package vao211.rpgpowerforge;

import static org.junit.jupiter.api.Assertions.*;
import static vao211.rpgpowerforge.registry.ModRegistry.*;

import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import vao211.rpgpowerforge.client.screen.UpgradePowerTableScreen;
import vao211.rpgpowerforge.screen.UpgradePowerTableScreenHandler;

// Jobs 4, 7 and 8: the table opens its menu, the menu moves items, the client shows its screen.
class UpgradePowerTableTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_3965 HIT = new class_3965(POS);
    /**
     * Each open() replaces this field, so a test must call open() before using it.
     */
    static class_1657 player;

    // After a client start, a player two blocks from a table in a new server world uses it.
    static UpgradePowerTableScreenHandler open() {
        Launcher.start("client");
        class_3218 world = new class_3218(class_5819.method_43049(0));
        world.method_8501(POS, UPGRADE_POWER_TABLE_BLOCK.method_9564());
        player = new class_1657(world);
        player.method_5814(0, 64, 2);
        // The table is used with an empty hand. Any menu it opens ends up in player.field_7512,
        // which open() casts and returns.
        world.method_8320(POS).method_55781(world, player, HIT);
        return (UpgradePowerTableScreenHandler) player.field_7512;
    }

    static class_1799 stack(class_1935 item) {
        return new class_1799(item, 1);
    }

    static class_1792 item(UpgradePowerTableScreenHandler menu, int slot) {
        return menu.field_7761.get(slot).method_7677().method_7909();
    }

    @Test
    void usingTheTableOpensItsMenuOnTheServerOnly() {
        UpgradePowerTableScreenHandler first = open();
        class_1937 world = player.method_37908();
        // Using the table a second time, now holding field_8477, must still open a menu, and it
        // must be a new one rather than the first.
        world.method_8320(POS).method_55780(stack(class_1802.field_8477), world, player, class_1268.field_5808, HIT);
        assertNotSame(first, assertInstanceOf(UpgradePowerTableScreenHandler.class, player.field_7512));
        // The same use by a player in a world built with true must leave no menu open, so only the
        // server side opens it.
        class_1657 client = new class_1657(new class_1937(true, null));
        UPGRADE_POWER_TABLE_BLOCK.method_9564().method_55781(client.method_37908(), client, HIT);
        assertNull(client.field_7512);
    }

    @Test
    void clientShowsTheMenuWithItsScreen() {
        open();
        // After a client start, the screen shown for the opened menu must be this mod's screen.
        UpgradePowerTableScreen screen = (UpgradePowerTableScreen) class_310.method_1551().field_1755;
        assertEquals("Upgrade Power Table", screen.method_25440().getString());
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // There is exactly one draw: the texture at the screen origin, 176 by 166, which the test
        // context records as text.
        assertEquals(List.of("rpgpowerforge:textures/gui/upgrade_power_table.png at 0,0 size 176x166"), context.drawn);
        assertNotNull(getClass().getResource("/assets/rpgpowerforge/textures/gui/upgrade_power_table.png"));
        screen.method_17577().field_7761.get(0).method_53512(stack(class_1802.field_8802));
        screen.method_17577().field_7761.get(1).method_53512(stack(UPGRADE_POWER_ORB_1));
        assertSame(class_1802.field_8162, item(screen.method_17577(), 2));
    }

    @Test
    void shiftClickSortsItemsAndClosingGivesTheInputsBack() {
        UpgradePowerTableScreenHandler menu = open();
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, stack(UPGRADE_POWER_ORB_1));
        inventory.method_5447(1, stack(class_1802.field_8802));
        inventory.method_5447(2, stack(class_1802.field_8477));
        // The assertions show that menu slots 30 to 32 are inventory slots 0 to 2. The sword goes
        // to input 0 and the orb to input 1, while field_8477 stays in inventory slot 2 because no
        // input takes it.
        for (int slot = 30; slot < 33; slot++) menu.method_7601(player, slot);
        assertEquals(List.of(class_1802.field_8802, UPGRADE_POWER_ORB_1), List.of(item(menu, 0), item(menu, 1)));
        assertSame(class_1802.field_8477, inventory.method_5438(2).method_7909());
        // Closing the menu returns both inputs to the player, landing in inventory slots 0 and 1,
        // which the shift-clicks had emptied.
        menu.method_7595(player);
        assertSame(class_1802.field_8802, inventory.method_5438(0).method_7909());
        assertSame(UPGRADE_POWER_ORB_1, inventory.method_5438(1).method_7909());
    }

    @Test
    void menuStaysUsableOnlyWhileTheTableIsThereAndNear() {
        UpgradePowerTableScreenHandler menu = open();
        assertTrue(menu.method_7597(player));
        // Moving the player from 2 to 20 blocks away along z makes the menu unusable.
        player.method_5814(0, 64, 20);
        assertFalse(menu.method_7597(player));
        player.method_5814(0, 64, 2);
        // The player is back in range, but the table is replaced by field_10124. The menu must
        // still report unusable, so it checks both the distance and the block.
        player.method_37908().method_8501(POS, class_2246.field_10124.method_9564());
        assertFalse(menu.method_7597(player));
    }
}
