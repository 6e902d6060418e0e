/*
 * Redirects each class_1799.method_31574(class_1792) call inside class_9069's method_5992 so the
 * check passes for any item that is a class_8162, letting subclasses such as DiamondBrushItem pass
 * it too.
 */
package net.prinoren.nextbrush.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_8162;
import net.minecraft.class_9069;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_9069.class)
public class ArmadilloEntityMixin {
    @Redirect(
            method = "method_5992",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z")
    )
    private boolean isInstanceOfBrushItem(class_1799 stack, class_1792 item) {
        // The item argument is ignored, so every redirected check tests for class_8162 whatever
        // item it originally named.
        return stack.method_7909() instanceof class_8162;
    }

}
