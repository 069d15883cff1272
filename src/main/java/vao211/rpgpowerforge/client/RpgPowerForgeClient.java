/*
 * Client entry point that passes ModRegistry's table handler type and the UpgradePowerTableScreen
 * constructor to class_3929.method_17542; reading that field also runs ModRegistry's static
 * registrations if they have not run yet.
 */
package vao211.rpgpowerforge.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

import vao211.rpgpowerforge.client.screen.UpgradePowerTableScreen;
import vao211.rpgpowerforge.registry.ModRegistry;

@Environment(EnvType.CLIENT)
public class RpgPowerForgeClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        class_3929.method_17542(
                ModRegistry.UPGRADE_POWER_TABLE_SCREEN_HANDLER,
                UpgradePowerTableScreen::new
        );
    }
}
