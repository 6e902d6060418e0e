/*
 * Client entry point whose initializer is empty, so no client-only setup runs.
 */
package net.prinoren.nextbrush;

import net.fabricmc.api.ClientModInitializer;

public class NextbrushClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
