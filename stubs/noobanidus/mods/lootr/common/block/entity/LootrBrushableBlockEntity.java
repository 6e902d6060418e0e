// Stand-in for Lootr's brushable block entity: one stroke per 10 ticks, done at 10 strokes.
package noobanidus.mods.lootr.common.block.entity;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Returns true at every counted stroke from the tenth onward.
 */
public class LootrBrushableBlockEntity extends class_2586 {
	private int brushCount;
	private long nextTick;

	public LootrBrushableBlockEntity(class_2338 pos, class_2680 state) {
		super(null, pos, state);
	}

	public boolean IBrushable$brush(long tick, class_1657 player, class_2350 side) {
		if (tick < nextTick) {
			return false;
		}
		nextTick = tick + 10L;
		brushCount++;
		return brushCount >= 10;
	}
}
