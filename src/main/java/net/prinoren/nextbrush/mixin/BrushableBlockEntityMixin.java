/*
 * Patches class_8174's method_49215 so that brushing with a DiamondBrushItem needs fewer brushes,
 * waits less between them, and moves the block state's class_2741.field_42836 property on each
 * change of the brush counter. All three hooks take the player parameter of method_49215 and check
 * only that player's main-hand stack, so a diamond brush held in the other hand gets the unchanged
 * behaviour. Priority 500 is below Mixin's default of 1000.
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
import net.minecraft.class_8174;
import net.prinoren.nextbrush.items.DiamondBrushItem;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_8174.class, priority = 500)
public class BrushableBlockEntityMixin extends class_2586 {

    /**
     * Shadow of the target's counter; it must keep this exact name and type to bind, and the
     * injected hook reads it after each write.
     */
    @Shadow
    private int field_42809;

    public BrushableBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    // Change brushCount requirement from 10 to 5 when brushed by a DiamondBrushItem
    @ModifyConstant(
            method = "method_49215",
            constant = @Constant(intValue = 10)
    )
    private int reduceRequiredBrushCount(int original, @Local(argsOnly = true) class_1657 player) {
        // With no ordinal given, every int literal 10 in method_49215 becomes 5 for this brush,
        // not just one comparison.
        if (player.method_6047().method_7909() instanceof DiamondBrushItem) {
            return 5;
        }
        return original;
    }
    //  Change the brush delay from 10 to 5 when using a DiamondBrushItem
    @ModifyConstant(
            method = "method_49215",
            constant = @Constant(longValue = 10)
    )
    private long speedUpBrushDelay(long original, @Local(argsOnly = true) class_1657 player) {
        // Likewise every long literal 10 in the method becomes 5; other items keep the original
        // value.
        if (player.method_6047().method_7909() instanceof DiamondBrushItem) {
            return 5;
        }
        return original;
    }
    //  Update block state faster when using a DiamondBrushItem
    @Inject(
            method = "method_49215",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/class_8174;field_42809:I",
                    opcode = Opcodes.PUTFIELD,
                    shift = At.Shift.AFTER
            )
    )
    private void updateBlockStateFaster(long tick, class_1657 player, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        if (player.method_6047().method_7909() instanceof DiamondBrushItem) {
            // Maps the new count to a step: 0 or below gives 0, 1 gives 1, 2 or 3 give 2, 4 and up
            // give 3; e.g. a count of 3 yields step 2, so with a requirement of 5 brushes step 3
            // appears at count 4.
            int visualStep = 0;
            if (this.field_42809 > 0) {
                if (this.field_42809 < 2) visualStep = 1;
                else if (this.field_42809 < 4) visualStep = 2;
                else visualStep = 3;
            }

            class_2680 currentState = this.method_11010();
            // States without the property are skipped, and a write happens only when the step
            // differs, avoiding redundant block updates.
            if (currentState.method_28498(class_2741.field_42836)) {
                int currentStep = currentState.method_11654(class_2741.field_42836);
                if (currentStep != visualStep) {
                    // Flag 3 combines notifying neighbours (1) with sending the change to clients
                    // (2).
                    this.field_11863.method_8652(this.method_11016(), currentState.method_11657(class_2741.field_42836, visualStep), 3);
                }
            }
        }
    }

}
