// Stand-in for the game's tool materials: diamond and its durability.
package net.minecraft;

public enum class_1834 {
	field_8930;

	public int method_8025() {
		return 1561;
	}
}
