/*
 * Registers two keybinds, both unbound until the user assigns them, and checks them at the end of
 * every client tick. One toggles the class_1657 taken from field_1765, when that is a class_3966,
 * in and out of the friends list. The other flips blockDamageOnFriends and saves it. Each result
 * is shown through field_1724.method_7353 with true as its second argument, and only when
 * field_1724 is not null.
 */
package pl.ralbetor.friends.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3966;

import pl.ralbetor.friends.cloth.ClothInit;
import pl.ralbetor.friends.utils.Utils;

public class KeybindManager {
	/**
	 * Both keybinds share this category, whose identifier uses MOD_ID as both namespace and path.
	 */
	private static final class_304.class_11900 friendsCategory = new class_304.class_11900(class_2960.method_60655(FriendsClient.MOD_ID, FriendsClient.MOD_ID));
	
	public static void init() {
		class_304 toggleFriendKeybind = KeyBindingHelper.registerKeyBinding(
			new class_304("key.friends.addfriend",
				class_3675.field_16237.method_1444(), // Unbound by default
				friendsCategory));
		
		class_304 togglePvPKeybind = KeyBindingHelper.registerKeyBinding(
			new class_304("key.friends.toggledamage",
				class_3675.field_16237.method_1444(), // Unbound by default
				friendsCategory));
		
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (toggleFriendKeybind.method_1436()) {
				if (client.field_1765 instanceof class_3966 entityHit) {
					if (entityHit.method_17782() instanceof class_1657 playerEntity) {
						String targetName = playerEntity.method_5477().getString();
						// Toggle logic: a false result from addToFriends is taken to mean the name
						// is already listed, so it is removed instead. A press on a friend removes
						// them, and a press on anyone else adds them.
						if (Utils.addToFriends(targetName)) {
							if (FriendsClient.mc.field_1724 != null)
								FriendsClient.mc.field_1724.method_7353(class_2561.method_43470("Added " + targetName + " to the friends list").method_27692(class_124.field_1060), true);
						}
						else {
							Utils.removeFromFriends(targetName);
							if (FriendsClient.mc.field_1724 != null)
								FriendsClient.mc.field_1724.method_7353(class_2561.method_43470("Removed " + targetName + " from the friends list").method_27692(class_124.field_1061), true);
						}
					}
				}
			}
			
			if (togglePvPKeybind.method_1436()) {
				// The flip is saved straight away through Utils.saveConfig, and the message that
				// follows reports the new value.
				ClothInit.modConfig.blockDamageOnFriends = !ClothInit.modConfig.blockDamageOnFriends;
				Utils.saveConfig();
				
				if (FriendsClient.mc.field_1724 != null) {
					if (ClothInit.modConfig.blockDamageOnFriends)
						FriendsClient.mc.field_1724.method_7353(class_2561.method_43470("Block damage for friends is now enabled").method_27692(class_124.field_1060), true);
					else
						FriendsClient.mc.field_1724.method_7353(class_2561.method_43470("Block damage for friends is now disabled").method_27692(class_124.field_1061), true);
				}
			}
		});
	}
}
