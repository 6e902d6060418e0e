/*
 * Registers the mod's items in the item registry under the mod's namespace; the static field
 * registers the diamond brush when the class first loads, and registerModItems is the call that
 * triggers that load.
 */
package net.prinoren.nextbrush.items;

import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.prinoren.nextbrush.Nextbrush;

public class ModItems {

    /**
     * Max damage is class_1834.field_8930's method_8025 value divided by 5 with integer division,
     * e.g. a base of 102 gives 20.
     */
    public static final class_1792 DIAMOND_BRUSH = registerItem("diamond_brush", new DiamondBrushItem(new class_1792.class_1793().method_7895(class_1834.field_8930.method_8025() / 5)));

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Nextbrush.MOD_ID, name), item);
    }

    public static void registerModItems() {
        Nextbrush.LOGGER.info("Registering mod items for " + Nextbrush.MOD_ID);
    }
}
