// Stand-in for the game's brush item, with the game's own plain brush.
package net.minecraft;

public class class_8162 extends class_1792 {
	public static final class_8162 BRUSH = new class_8162(new class_1793());

	public class_8162(class_1793 settings) {
		super(settings);
	}
}
