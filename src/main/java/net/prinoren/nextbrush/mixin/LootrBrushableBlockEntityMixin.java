/*
 * Applies the same three diamond-brush changes to Lootr's brushable block entity. The target is
 * named by string with remap=false, so the method name IBrushable$brush and the field brushCount
 * are matched exactly as written rather than through Minecraft's mappings. Each hook takes the
 * player parameter of that method and checks only that player's main-hand stack for a
 * DiamondBrushItem; any other item leaves Lootr's values and block updates as they were.
 */
package net.prinoren.nextbrush.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.prinoren.nextbrush.items.DiamondBrushItem;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(
        targets = "noobanidus/mods/lootr/common/block/entity/LootrBrushableBlockEntity",
        remap = false
)
public class LootrBrushableBlockEntityMixin extends class_2586 {

    /**
     * Bound by name to Lootr's counter, which the injected hook below reads right after each
     * write.
     */
    @Shadow
    private int brushCount;

    public LootrBrushableBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    // Change brushCount requirement from 10 to 5 when brushed by a DiamondBrushItem
    @ModifyConstant(
            method = "IBrushable$brush",
            constant = @Constant(intValue = 10)
    )
    private int reduceRequiredBrushCount(int original, @Local(argsOnly = true) class_1657 player) {
        // Every int literal 10 in IBrushable$brush is swapped for 5 here, so the change is not
        // limited to a single comparison.
        if (player.method_6047().method_7909() instanceof DiamondBrushItem) {
            return 5;
        }
        return original;
    }

    // Change the brush delay from 10 to 5 when using a DiamondBrushItem
    @ModifyConstant(
            method = "IBrushable$brush",
            constant = @Constant(longValue = 10L)
    )
    private long speedUpBrushDelay(long original, @Local(argsOnly = true) class_1657 player) {
        // Every long literal 10L in the method becomes 5 while the main hand holds a
        // DiamondBrushItem.
        if (player.method_6047().method_7909() instanceof DiamondBrushItem) {
            return 5;
        }
        return original;
    }

    // Update block state faster when using a DiamondBrushItem
    @Inject(
            method = "IBrushable$brush",
            at = @At(
                    value = "FIELD",
                    target = "Lnoobanidus/mods/lootr/common/block/entity/LootrBrushableBlockEntity;brushCount:I",
                    opcode = Opcodes.PUTFIELD,
                    shift = At.Shift.AFTER
            )
    )
    private void updateBlockStateFaster(long tick, class_1657 player, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        if (player.method_6047().method_7909() instanceof DiamondBrushItem) {

            // Same mapping as the vanilla mixin: a count of 0 or below gives 0, 1 gives 1, 2 or 3
            // give 2, 4 and up give 3; e.g. a count of 1 gives step 1.
            int visualStep = 0;
            if (this.brushCount > 0) {
                if (this.brushCount < 2) visualStep = 1;
                else if (this.brushCount < 4) visualStep = 2;
                else visualStep = 3;
            }

            class_2680 currentState = this.method_11010();
            if (currentState.method_28498(class_2741.field_42836)) {
                int currentStep = currentState.method_11654(class_2741.field_42836);
                if (currentStep != visualStep) {
                    // Flag 3 notifies neighbours and syncs clients; this write happens only when
                    // the property exists and the step changed.
                    this.field_11863.method_8652(this.method_11016(), currentState.method_11657(class_2741.field_42836, visualStep), 3);
                }
            }
        }
    }

}
