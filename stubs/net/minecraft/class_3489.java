// Stand-in for the game's item tags: sets of items that the game's data fills.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3489 {
	public static final Set<class_1792> field_28995 = new HashSet<>();
}
