/*
 * Runs after class_1007.method_62604 finishes. When the friend tag option is on, it prefixes the
 * state's field_53337 text with '[Friend] ' for entities whose name matches a stored friend,
 * ignoring case. Because the injection is at TAIL, the prefix goes in front of whatever value the
 * original method left in field_53337.
 */
package pl.ralbetor.friends.mixins;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11890;
import net.minecraft.class_124;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.ralbetor.friends.cloth.ClothInit;

@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {
	@Inject(method = "method_62604", at = @At("TAIL"))
	private void addFriendTag(class_11890 player, class_10055 state, float tickDelta, CallbackInfo ci) {
		// The null check on method_5477 comes before getString, so entities without a name are
		// skipped.
		if (player.method_5477() != null && ClothInit.modConfig.showFriendTagOnNickname) {
			String playerName = player.method_5477().getString();
			if (ClothInit.modConfig.friendsList.stream().map(String::toLowerCase).toList().contains(playerName.toLowerCase()))
				state.field_53337 = class_2561.method_43470("[Friend] ").method_27692(class_124.field_1060).method_10852(state.field_53337);
		}
	}
}
