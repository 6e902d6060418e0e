/*
 * Data generation entry point; its hook receives the generator but adds no providers, so running
 * data generation produces nothing from this mod.
 */
package net.prinoren.nextbrush;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class NextbrushDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
