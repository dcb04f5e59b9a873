/*
 * Mixes into class_897 so that, inside method_3936, the call to method_3926 has its text argument
 * rewritten before it runs, reading ClothInit.modConfig on every call.
 */
package pl.ralbetor.friends.mixins;

import net.minecraft.class_10017;
import net.minecraft.class_10055;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import pl.ralbetor.friends.cloth.ClothInit;

@Mixin(class_897.class)
public class EntityRendererMixin {

    // Prefixes the rendered nametag with a green "[Friend] " tag for players on the friends list
    @ModifyArgs(method = "method_3936", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_897;method_3926(Lnet/minecraft/class_10017;Lnet/minecraft/class_2561;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V"))
    private void modifyNametag(Args args) {
        // With this option off, every argument passes through unchanged.
        if (ClothInit.modConfig.showFriendTagOnNickname) {
            class_10017 entityRenderState = args.get(0);
            // Matching ignores case, so a list entry "Steve" matches field_53529 "steve"; the
            // lowered copy of the list is rebuilt on every call, and an empty list matches
            // nothing.
            if (entityRenderState instanceof class_10055 playerEntityRenderState && ClothInit.modConfig.friendsList.stream().map(String::toLowerCase).toList().contains(playerEntityRenderState.field_53529.toLowerCase())) {
                class_2561 originalText = args.get(1);
                class_2561 modifiedText = class_2561.method_43470("[Friend] ").method_27692(class_124.field_1060).method_10852(originalText);
                // Only index 1, the text, is replaced; index 0, the render state, stays as passed.
                args.set(1, modifiedText);
            }
        }
    }

}
