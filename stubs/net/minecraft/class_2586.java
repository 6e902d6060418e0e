// Stand-in for the game's block entity, in a world of its own.
package net.minecraft;

public class class_2586 {
	protected class_1937 field_11863 = new class_1937();
	private final class_2338 pos;
	private final class_2680 state;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.pos = pos;
		this.state = state;
	}

	public class_2338 method_11016() {
		return pos;
	}

	public class_2680 method_11010() {
		return field_11863.states.getOrDefault(pos, state);
	}
}
