// Stand-in for the game's armadillo: brushing it with the game's brush takes a scute off.
package net.minecraft;

public class class_9069 {
	public boolean method_5992(class_1657 player) {
		return player.method_6047().method_31574(class_8162.BRUSH);
	}
}
