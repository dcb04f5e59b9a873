/*
 * Client entry point: stores the client instance in the static mc used across the mod, then sets
 * up config, keybinds and commands, with config first so modConfig is loaded before any tick
 * handler or command reads it.
 */
package pl.ralbetor.friends.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;

import pl.ralbetor.friends.cloth.ClothInit;

public class FriendsClient implements ClientModInitializer {
	public static final String MOD_ID = "friends";
	public static class_310 mc;
	
	@Override
	public void onInitializeClient() {
		mc = class_310.method_1551();
		
		ClothInit.init();
		KeybindManager.init();
		CommandManager.init();
	}
}
