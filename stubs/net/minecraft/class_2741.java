// Stand-in for the game's block state properties: field_42836 is dusted, 0 to 3.
package net.minecraft;

public enum class_2741 {
	field_42836
}
