/*
 * Brush item built on class_8162, with the repair rule as its only change: an ingredient stack is
 * accepted when it is in the class_3489.field_28995 tag.
 */
package net.prinoren.nextbrush.items;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3489;
import net.minecraft.class_8162;

public class DiamondBrushItem extends class_8162 {
    public DiamondBrushItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return ingredient.method_31573(class_3489.field_28995);
    }
}
