// Stand-in for the game's creative item group, which is its own builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_1761 {
	public Supplier<class_1799> icon;
	public class_2561 title;
	private BiConsumer<Object, Entries> entries;

	public interface Entries {
		void method_45421(class_1792 item);
	}

	public List<class_1792> entries() {
		List<class_1792> items = new ArrayList<>();
		// The callback gets null where the game passes its display context, so it must not read
		// the context here.
		entries.accept(null, items::add);
		return items;
	}

	public class_1761 method_47320(Supplier<class_1799> icon) {
		this.icon = icon;
		return this;
	}

	public class_1761 method_47321(class_2561 title) {
		this.title = title;
		return this;
	}

	public class_1761 method_47317(BiConsumer<Object, Entries> entries) {
		this.entries = entries;
		return this;
	}

	public class_1761 method_47324() {
		return this;
	}
}
