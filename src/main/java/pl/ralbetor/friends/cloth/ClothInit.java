/*
 * Registers ModConfig with AutoConfig's Gson serializer and exposes the loaded instance as
 * modConfig; init must run before anything reads it.
 */
package pl.ralbetor.friends.cloth;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class ClothInit {
	public static ModConfig modConfig;
	
	public static void init() {
		AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
		
		modConfig = AutoConfig.getConfigHolder(ModConfig.class).getConfig();
	}
}
