// Stand-in for Fabric Loader's client launch, or data generation with -Dfabric-api.datagen.
package net.fabricmc.loader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import knot.KnotLoader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1761;
import net.minecraft.class_7923;

public class Launch {
	public static void main(String[] args) throws Exception {
		boolean datagen = System.getProperty("fabric-api.datagen") != null;
		launch(datagen);
		if (!datagen) {
			System.out.print(creativeScreen());
		}
	}

	/** Runs the "main" entrypoints, then the "client" or "fabric-datagen" ones; returns them. */
	@SuppressWarnings("unchecked")
	public static List<Object> launch(boolean datagen) throws Exception {
		List<Object> entrypoints = new ArrayList<>();
		List<Map<String, Object>> mods = KnotLoader.mods();
		for (String kind : List.of("main", datagen ? "fabric-datagen" : "client")) {
			for (Map<String, Object> mod : mods) {
				for (String name : ((Map<String, List<String>>) mod.get("entrypoints")).get(kind)) {
					// Only a plain class name with a public no-argument constructor works here,
					// while Fabric Loader's default adapter also takes a Class::member reference
					// to a static field or method, and entries given as objects that name an
					// adapter.
					Object entrypoint = Class.forName(name).getConstructor().newInstance();
					entrypoints.add(entrypoint);
					if (entrypoint instanceof ModInitializer main) {
						main.onInitialize();
					} else if (entrypoint instanceof ClientModInitializer client) {
						client.onInitializeClient();
					} else {
						((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
					}
				}
			}
		}
		return entrypoints;
	}

	/** Each item group's title and items, in English. */
	public static String creativeScreen() {
		StringBuilder screen = new StringBuilder();
		for (class_1761 group : class_7923.field_44687.entries.values()) {
			screen.append(translate(group.title.key())).append('\n');
			List<?> items = group.entries();
			class_7923.field_41178.entries.forEach((id, item) -> {
				if (items.contains(item)) {
					screen.append("  ").append(translate("item." + id.namespace() + "." + id.path())).append('\n');
				}
			});
		}
		return screen.toString();
	}

	private static String translate(String key) {
		InputStream lang = Launch.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
		return lang == null ? key : (String) KnotLoader.json(lang).getOrDefault(key, key);
	}
}
