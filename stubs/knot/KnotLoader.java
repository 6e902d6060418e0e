// Stand-in for Fabric Loader's class loader: the system class loader, child-first and through Mixin.
package knot;

import com.google.gson.Gson;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotLoader extends ClassLoader {
	static KnotLoader instance;
	static IMixinTransformer transformer;

	public KnotLoader(ClassLoader parent) {
		super(parent);
		instance = this;
	}

	static byte[] bytes(String name) throws IOException, ClassNotFoundException {
		try (InputStream in = instance.getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		}
	}

	public static List<Map<String, Object>> mods() throws IOException {
		List<Map<String, Object>> mods = new ArrayList<>();
		for (URL url : Collections.list(instance.getResources("fabric.mod.json"))) {
			mods.add(json(url.openStream()));
		}
		return mods;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> json(InputStream in) {
		return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (Stream.of("net.minecraft.", "net.fabricmc.", "noobanidus.", "net.prinoren.").noneMatch(name::startsWith)) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) {
				return loaded;
			}
			try {
				byte[] bytes = bytes(name);
				if (transformer == null) {
					// Booted lazily: in the constructor the JVM is still making this loader.
					MixinBootstrap.init();
					MixinExtrasBootstrap.init();
					// Each mixins entry is cast to a list of config names, while Fabric Loader
					// also accepts objects that give a config and an environment, which this cast
					// would reject.
					for (Map<String, Object> mod : mods()) {
						((List<String>) mod.get("mixins")).forEach(Mixins::addConfiguration);
					}
					Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
					gotoPhase.setAccessible(true);
					gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
					gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
				}
				bytes = transformer.transformClassBytes(name, name, bytes);
				return defineClass(name, bytes, 0, bytes.length);
			} catch (ReflectiveOperationException | IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
}
