/*
 * Entry point that logs start-up, registers the mod's content, hooks the death-drop listener and
 * then logs that loading finished.
 */
package vao211.rpgpowerforge;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import vao211.rpgpowerforge.event.ModDropEvents;
import vao211.rpgpowerforge.registry.ModRegistry;

public class RpgPowerForge implements ModInitializer {

	public static final String MOD_ID = "rpgpowerforge";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing RPG Power Forge...");

		// Calling into ModRegistry first also runs its static initializers, so every item, block
		// and handler type is registered before the drop listener that uses BASIC_POWER_ORB is
		// hooked.
		ModRegistry.registerAll();

		ModDropEvents.register();

		LOGGER.info("RPG Power Forge loaded successfully!");
	}
}
