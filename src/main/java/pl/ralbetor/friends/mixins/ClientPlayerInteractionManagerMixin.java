/*
 * Hooks the start of class_636.method_2918. When blocking is on and the target is a class_1657
 * whose name matches a stored friend ignoring case, it cancels the call so the rest of the method
 * never runs. Example: with friendsList ['Steve'] and a target named 'STEVE', both lowercase to
 * 'steve' and the call is cancelled.
 */
package pl.ralbetor.friends.mixins;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.ralbetor.friends.cloth.ClothInit;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
	@Inject(method = "method_2918", at = @At("HEAD"), cancellable = true)
	public void onAttack(class_1657 player, class_1297 target, CallbackInfo ci) {
		if (ClothInit.modConfig.blockDamageOnFriends)
			if (target instanceof class_1657 playerTarget) {
				String targetName = playerTarget.method_5477().getString();
				if (ClothInit.modConfig.friendsList.stream().map(String::toLowerCase).toList().contains(targetName.toLowerCase())) {
					ci.cancel();
				}
			}
	}
}
