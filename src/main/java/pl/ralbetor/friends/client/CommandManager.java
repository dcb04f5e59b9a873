/*
 * Registers the client-side /friendsmod command tree with its tab completions. The bare command
 * opens the screen built by ClothUtils. The add and remove subcommands pass one word to Utils and
 * pick their reply from the boolean it returns, and list prints the stored names. Completions for
 * add come from the client's player entries minus the local player, while remove offers the stored
 * list. Every branch uses ClothInit.modConfig, so ClothInit.init has to run first.
 */
package pl.ralbetor.friends.client;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;

import pl.ralbetor.friends.cloth.ClothInit;
import pl.ralbetor.friends.cloth.ClothUtils;
import pl.ralbetor.friends.utils.Utils;

public class CommandManager {
	public static void init() {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
			dispatcher.register(ClientCommandManager
				.literal("friendsmod").executes((context) -> {
					// The screen is built and set inside mc.execute, which hands the work to the
					// client to run; field_1755 is given as the parent screen that ClothConfig
					// goes back to on close.
					FriendsClient.mc.execute(() -> FriendsClient.mc.method_63588(() -> FriendsClient.mc.method_1507(ClothUtils.buildScreen(FriendsClient.mc.field_1755))));
					return 1;
				}).then(ClientCommandManager
					.literal("add")
					.then(ClientCommandManager
						.argument("username", StringArgumentType.word())
						.suggests((context, builder) -> CommandManager.suggestOnlinePlayers(builder))
						.executes((context) -> {
							String name = StringArgumentType.getString(context, "username");
							// StringArgumentType.word() stops at the first space, so each call
							// handles exactly one name; a false result is reported as the player
							// already being a friend.
							if (Utils.addToFriends(name))
								context.getSource().sendFeedback(class_2561.method_43470("Added friend: " + name).method_27692(class_124.field_1060));
							else context.getSource().sendFeedback(class_2561.method_43470("That player is already your friend").method_27692(class_124.field_1061));
							return 1;
						})))
					.then(ClientCommandManager
						.literal("remove")
						.then(ClientCommandManager
							.argument("username", StringArgumentType.word())
							.suggests((context, builder) -> CommandManager.suggestFriendList(builder))
							.executes((context) -> {
								String name = StringArgumentType.getString(context, "username");
								if (Utils.removeFromFriends(name))
									context.getSource().sendFeedback(class_2561.method_43470("Removed friend: " + name).method_27692(class_124.field_1060));
								else context.getSource().sendFeedback(class_2561.method_43470("No friend with that name exists").method_27692(class_124.field_1061));
								return 1;
							})))
					.then(ClientCommandManager
						.literal("list")
						.executes((context) -> {
							// Empty strings are dropped before joining: ['Alex', '', 'Sam'] prints
							// Alex and Sam on separate lines, while [''] joins to an empty string
							// and gets the empty-list message.
							String friendList = String.join("\n", ClothInit.modConfig.friendsList.stream().filter(name -> !name.isEmpty()).toList());
							if (friendList.isEmpty())
								context.getSource().sendFeedback(class_2561.method_43470("Your friends list is empty").method_27692(class_124.field_1054));
							else context.getSource().sendFeedback(class_2561.method_43470("Your friends:\n" + friendList));
							return 1;
						}))
			)
		);
	}
	
	/**
	 * Keeps names whose lowercase form starts with the lowercased text typed so far, so 'st'
	 * matches 'Steve'. Stream.toList() returns an unmodifiable list, hence the ArrayList copy that
	 * lets the local player's own name be removed. When method_1562 is null nothing is suggested.
	 */
	private static CompletableFuture<Suggestions> suggestOnlinePlayers(SuggestionsBuilder builder) {
		if (FriendsClient.mc.method_1562() != null) {
			List<String> players = FriendsClient.mc.method_1562().method_2880().stream()
				.map(playerInfo -> playerInfo.method_2966().name())
				.toList();
			List<String> filteredPlayers = new ArrayList<>(players.stream()
				.filter(name -> name.toLowerCase().startsWith(builder.getRemaining().toLowerCase()))
				.toList());
			
			if (FriendsClient.mc.field_1724 != null)
				filteredPlayers.remove(FriendsClient.mc.field_1724.method_7334().name());
			
			for (String entry : filteredPlayers)
				builder.suggest(entry);
		}
		
		return builder.buildFuture();
	}
	
	/**
	 * Offers every stored entry, blank ones included, without comparing it to the typed text.
	 */
	private static CompletableFuture<Suggestions> suggestFriendList(SuggestionsBuilder builder) {
		for (String friend : ClothInit.modConfig.friendsList)
			builder.suggest(friend);
		
		return builder.buildFuture();
	}
}
