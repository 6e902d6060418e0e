/*
 * Checks the mod against the stub game and loader, with the plain brush as the baseline.
 * Entrypoints run once before all tests and fill static registries and tags that every test
 * shares, and assertBrushing hands a freshly placed block entity to strokes, which logs the dusted
 * value after each stroke.
 */
package net.prinoren.nextbrush;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.fabricmc.loader.Launch;
import net.minecraft.*;
import net.prinoren.nextbrush.items.DiamondBrushItem;
import net.prinoren.nextbrush.items.ModItems;
import noobanidus.mods.lootr.common.block.entity.LootrBrushableBlockEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs in the loader stand-in (surefire's argLine), so the mixins apply. */
class NextbrushTest {
	private static final class_1792 DIAMOND = new class_1792(new class_1792.class_1793());

	interface Brusher<B> {
		boolean brush(B block, long tick, class_1657 player);
	}

	@BeforeAll
	static void load() throws Exception {
		Launch.launch(false);
	}

	@Test
	void loadingRegistersTheBrushAndItsTab() {
		class_1792 brush = class_7923.field_41178.entries.get(class_2960.method_60655("nextbrush", "diamond_brush"));
		assertInstanceOf(DiamondBrushItem.class, brush);
		assertEquals(312, brush.maxDamage);
		class_1761 tab = class_7923.field_44687.entries.get(class_2960.method_60655("nextbrush", "nextbrush_items"));
		assertSame(brush, tab.icon.get().method_7909());
		assertEquals("Nextbrush Items\n  Diamond Brush\n", Launch.creativeScreen());
	}

	@Test
	void clientAndDatagenEntrypointsRun() throws Exception {
		// Index 1 holds the client or datagen entrypoint only while exactly one main entrypoint is
		// found, since launch lists every main one first.
		assertInstanceOf(NextbrushClient.class, Launch.launch(false).get(1));
		assertInstanceOf(NextbrushDataGenerator.class, Launch.launch(true).get(1));
	}

	@Test
	void brushingSuspiciousBlocks() {
		assertBrushing(state -> new class_8174(new class_2338(), state), (block, tick, player) -> block.method_49215(tick, player, class_2350.UP));
	}

	@Test
	void brushingLootrBlocks() {
		assertBrushing(state -> new LootrBrushableBlockEntity(new class_2338(), state), (block, tick, player) -> block.IBrushable$brush(tick, player, class_2350.UP));
	}

	@Test
	void armadilloGivesScuteToAnyBrush() {
		// The stub armadillo accepts only the plain brush, so this first assertion holds only if
		// mixins extend that check to the diamond brush.
		assertTrue(new class_9069().method_5992(new class_1657(new class_1799(ModItems.DIAMOND_BRUSH))));
		assertTrue(new class_9069().method_5992(new class_1657(new class_1799(class_8162.BRUSH))));
		assertFalse(new class_9069().method_5992(new class_1657(new class_1799(DIAMOND))));
	}

	@Test
	void diamondBrushIsRepairedWithTaggedItems() {
		// The tag is static and stays filled for later tests; the stub item refuses every repair,
		// so the true result rests on code beyond the stub item.
		class_3489.field_28995.add(DIAMOND);
		class_1799 brush = new class_1799(ModItems.DIAMOND_BRUSH);
		assertTrue(ModItems.DIAMOND_BRUSH.method_7878(brush, new class_1799(DIAMOND)));
		assertFalse(ModItems.DIAMOND_BRUSH.method_7878(brush, new class_1799(class_8162.BRUSH)));
	}

	private static <B extends class_2586> void assertBrushing(Function<class_2680, B> place, Brusher<B> brusher) {
		class_2680 clean = new class_2680(Map.of(class_2741.field_42836, 0));
		// The diamond brush finishes in 5 strokes and raises dusted to 1, 2, 2, 3, 3, though the
		// stub entities never set that value themselves.
		assertEquals(List.of(1, 2, 2, 3, 3), strokes(place.apply(clean), brusher, ModItems.DIAMOND_BRUSH, 5));
		assertEquals(Collections.nCopies(10, 0), strokes(place.apply(clean), brusher, class_8162.BRUSH, 10));
		// Without the dusted property the block must still finish in 5 strokes, and each read
		// gives null because the map has no such key.
		assertEquals(Collections.nCopies(5, null), strokes(place.apply(new class_2680(Map.of())), brusher, ModItems.DIAMOND_BRUSH, 5));
	}

	/** n strokes n ticks apart, each followed by one a tick too soon; done at the last. Gives the dusted steps. */
	private static <B extends class_2586> List<Integer> strokes(B block, Brusher<B> brusher, class_1792 item, int n) {
		class_1657 player = new class_1657(new class_1799(item));
		List<Integer> steps = new ArrayList<>();
		for (int stroke = 1; stroke <= n; stroke++) {
			assertEquals(stroke == n, brusher.brush(block, stroke * n, player));
			// With n = 5 the strokes land at ticks 5, 10, 15, 20 and 25 and the probes at 9, 14
			// and so on, so a cooldown under n ticks fails this.
			assertFalse(brusher.brush(block, stroke * n + n - 1, player));
			// Reads the state that brushing wrote into the entity's own world, or else the state
			// the entity was placed with.
			steps.add(block.method_11010().values().get(class_2741.field_42836));
		}
		return steps;
	}
}
