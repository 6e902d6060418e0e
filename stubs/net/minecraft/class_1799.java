// Stand-in for the game's item stack: the item it holds.
package net.minecraft;

import java.util.Set;

public record class_1799(class_1792 method_7909) {
	public boolean method_31573(Set<class_1792> tag) {
		return tag.contains(method_7909);
	}

	public boolean method_31574(class_1792 item) {
		return method_7909 == item;
	}
}
