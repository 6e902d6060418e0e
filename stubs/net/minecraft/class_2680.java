// Stand-in for the game's block state: its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(Map<class_2741, Integer> values) {
	public boolean method_28498(class_2741 property) {
		return values.containsKey(property);
	}

	public int method_11654(class_2741 property) {
		// A missing property throws NullPointerException here, not the game's
		// IllegalArgumentException.
		return values.get(property);
	}

	public class_2680 method_11657(class_2741 property, int value) {
		Map<class_2741, Integer> changed = new HashMap<>(values);
		changed.put(property, value);
		return new class_2680(changed);
	}
}
