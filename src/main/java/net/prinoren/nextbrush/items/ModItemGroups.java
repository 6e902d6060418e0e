/*
 * Builds and registers the mod's creative item group under the id nextbrush:nextbrush_items, with
 * the diamond brush as both icon and sole entry. Registration runs in the static initializer, and
 * the icon and entries lambdas read ModItems.DIAMOND_BRUSH only when invoked, so the group can be
 * registered before ModItems has loaded.
 */
package net.prinoren.nextbrush.items;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.prinoren.nextbrush.Nextbrush;

public class ModItemGroups {
    public static final class_1761 NextbrushItemGroup =
            class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(Nextbrush.MOD_ID, "nextbrush_items"), FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.DIAMOND_BRUSH))
                    .method_47321(class_2561.method_43471("itemgroup.nextbrush.nextbrush_items"))
                    .method_47317((displayContext, entries) -> {
                        entries.method_45421(ModItems.DIAMOND_BRUSH);
                    }).method_47324());
    /**
     * Only logs, but calling it loads this class and so runs the registration above.
     */
    public static void registerItemGroups() {
        Nextbrush.LOGGER.info("Registering item groups for " + Nextbrush.MOD_ID);
    }

}
