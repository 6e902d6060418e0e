// Stand-in for the game's brushable block entity: one stroke per 10 ticks, done at 10 strokes.
package net.minecraft;

public class class_8174 extends class_2586 {
	private int field_42809;
	private long nextTick;

	public class_8174(class_2338 pos, class_2680 state) {
		super(null, pos, state);
	}

	public boolean method_49215(long tick, class_1657 player, class_2350 side) {
		if (tick < nextTick) {
			return false;
		}
		nextTick = tick + 10L;
		field_42809++;
		return field_42809 >= 10;
	}
}
