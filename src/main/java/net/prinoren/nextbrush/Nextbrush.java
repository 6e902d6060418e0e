/*
 * Mod entry point; it calls the item group holder and then the item holder so that their static
 * initializers run and register the group and the diamond brush at startup.
 */
package net.prinoren.nextbrush;

import net.fabricmc.api.ModInitializer;
import net.prinoren.nextbrush.items.ModItemGroups;
import net.prinoren.nextbrush.items.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Nextbrush implements ModInitializer {
	public static final String MOD_ID = "nextbrush";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);



	@Override
	public void onInitialize() {
		ModItemGroups.registerItemGroups();
		ModItems.registerModItems();
	}
}
