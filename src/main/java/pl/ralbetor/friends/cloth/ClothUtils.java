/*
 * Builds the ClothConfig screen with one General category holding two toggles and an editable
 * string list, each seeded from ClothInit.modConfig. Edits reach modConfig only through the save
 * consumers. The saving runnable then writes the config holder registered in ClothInit.
 */
package pl.ralbetor.friends.cloth;

import java.util.Collections;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothUtils {
	public static class_437 buildScreen(class_437 parent) {
		ConfigBuilder builder = ConfigBuilder.create()
			.setParentScreen(parent)
			.setTitle(class_2561.method_30163("Friends"));
		
		ConfigEntryBuilder entryBuilder = builder.entryBuilder();
		ConfigCategory mainCategory = builder.getOrCreateCategory(class_2561.method_30163("General"));
		
		// setDefaultValue(true) matches the field initializer in ModConfig, so resetting restores
		// what a fresh config would hold.
		mainCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Block damage for friends"), ClothInit.modConfig.blockDamageOnFriends)
			.setDefaultValue(true)
			.setTooltip(
				class_2561.method_30163("Whether to block damage for friends or not")
			)
			.setSaveConsumer(newValue -> ClothInit.modConfig.blockDamageOnFriends = newValue)
			.build());
		
		mainCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Show friend tag for your friends"), ClothInit.modConfig.showFriendTagOnNickname)
			.setDefaultValue(true)
			.setTooltip(
				class_2561.method_30163("Whether to show a [Friend] tag before the nametag of your friends")
			)
			.setSaveConsumer(newValue -> ClothInit.modConfig.showFriendTagOnNickname = newValue)
			.build());
		
		// On save the consumer replaces friendsList with the list ClothConfig hands back, so code
		// holding the old list reference will not see the edits.
		mainCategory.addEntry(entryBuilder.startStrList(class_2561.method_30163("Your friends"), ClothInit.modConfig.friendsList)
			.setDefaultValue(Collections.emptyList())
			.setTooltip(
				class_2561.method_30163("The list of your friends. You can add them here or by using /friendsmod add")
			)
			.setSaveConsumer(newValue -> ClothInit.modConfig.friendsList = newValue)
			.build());
		
		builder.setSavingRunnable(() -> AutoConfig.getConfigHolder(ModConfig.class).save());
		
		return builder.build();
	}
}
