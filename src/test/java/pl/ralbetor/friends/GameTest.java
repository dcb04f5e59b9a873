/*
 * End-to-end tests that launch the console game in a separate JVM, feed it one command per line on
 * standard input, and compare its printed transcript or the saved config file. JUnit makes a new
 * instance for each test method by default, so each test gets a fresh directory under target/ as
 * the child's working directory, and config/friends.json starts absent. A test that calls play
 * twice, as the last one does, sees the first run's saved state in the second.
 */
package pl.ralbetor.friends;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** Plays the stand-in game, which loads the mod from fabric.mod.json, in a new folder under target/. */
class GameTest {
	private final Path dir = Files.createTempDirectory(Files.createDirectories(Path.of("target")), "game");

	/**
	 * An explicit constructor is needed so that the checked exception thrown by the field
	 * initializer above can be declared.
	 */
	GameTest() throws Exception {
	}

	private String play(String... lines) throws Exception {
		// Runs the same java binary and classpath as the test run, so the child finds the stub
		// game, the mod and its fabric.mod.json; stderr is merged into the output that is read.
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
			"net.minecraft.client.main.Main").directory(dir.toFile()).redirectErrorStream(true).start();
		// Closing stdin makes readLine return null after the last line, which ends the game loop;
		// without it, readAllBytes would block forever.
		game.getOutputStream().write(String.join("\n", lines).getBytes());
		game.getOutputStream().close();
		return new String(game.getInputStream().readAllBytes(), "UTF-8");
	}

	private String config() throws Exception {
		// Whitespace is stripped so that the pretty-printed JSON compares as one compact string;
		// spaces inside values are removed too.
		return Files.readString(dir.resolve("config/friends.json")).replaceAll("\\s", "");
	}

	@Test
	void startLoadsADefaultConfigAndRegistersCommandsAndKeys() throws Exception {
		// The game starts with an implicit "join Player", so there is a local player to receive
		// chat; the default config has blocking on, and the key turns it off and saves.
		assertEquals("[chat] §eYour friends list is empty\n[actionbar] §cBlock damage for friends is now disabled\n",
			play("/friendsmod list", "press key.friends.toggledamage"));
		assertEquals("{\"blockDamageOnFriends\":false,\"showFriendTagOnNickname\":true,\"friendsList\":[]}", config());
	}

	@Test
	void configScreenOpensFromTheCommandAndModMenuAndReturnsToItsParent() throws Exception {
		String screen = "[screen] Friends\n1 Block damage for friends: true\n2 Show friend tag for your friends: true\n3 Your friends: []\n";
		// ModMenu opens the screen with no parent, and the command opens a second one on top; the
		// first save returns to the first screen, printed again because it is a different object,
		// and the second save returns to none.
		assertEquals(screen + screen + screen + "[screen] none\n", play("mods", "/friendsmod", "save", "save"));
	}

	@Test
	void configScreenSavesItsEntries() throws Exception {
		// "set N text" edits the Nth printed entry, counting from 1; lists are typed
		// comma-separated.
		play("/friendsmod", "set 1 false", "set 2 false", "set 3 Steve,Alex", "save");
		assertEquals("{\"blockDamageOnFriends\":false,\"showFriendTagOnNickname\":false,\"friendsList\":[\"Steve\",\"Alex\"]}", config());
	}

	@Test
	void addAndRemoveChangeTheListOnce() throws Exception {
		assertEquals("[chat] §aAdded friend: Steve\n[chat] §cThat player is already your friend\n"
			+ "[chat] §aRemoved friend: Steve\n[chat] §cNo friend with that name exists\n",
			play("/friendsmod add Steve", "/friendsmod add Steve", "/friendsmod remove Steve", "/friendsmod remove Steve"));
	}

	@Test
	void listSkipsBlankEntries() throws Exception {
		// Everything up to the screen closing is dropped; the empty middle entry from
		// "Steve,,Alex" is saved but not listed.
		assertEquals("[chat] Your friends:\nSteve\nAlex\n", play("/friendsmod", "set 3 Steve,,Alex", "save", "/friendsmod list")
			.replaceAll("(?s).*\\[screen\\] none\n", ""));
	}

	@Test
	void addSuggestsOtherPlayersByPrefixAndRemoveEveryEntry() throws Exception {
		// Add matches by case-insensitive prefix ("ST" gives Steve and stella) and leaves out the
		// local Player; remove offers every entry, including the empty one after "Zed,", hence the
		// trailing ", ".
		assertEquals("[suggestions] Steve, stella\n[suggestions] Steve, stella, Alex\n[suggestions] Zed, \n",
			play("join Steve", "join stella", "join Alex", "tab /friendsmod add ST", "tab /friendsmod add ",
				"/friendsmod", "set 3 Zed,", "save", "tab /friendsmod remove q").replaceAll("\\[screen\\].*\n|\\d .*\n", ""));
	}

	@Test
	void addFriendKeyTogglesThePlayerUnderTheCrosshair() throws Exception {
		// A bare "look" clears the crosshair target, so the third press prints nothing.
		assertEquals("[actionbar] §aAdded Steve to the friends list\n[actionbar] §cRemoved Steve from the friends list\n",
			play("join Steve", "look Steve", "press key.friends.addfriend", "press key.friends.addfriend", "look", "press key.friends.addfriend"));
	}

	@Test
	void attacksOnFriendsAreCancelledWhileBlockingIsOn() throws Exception {
		// Names match case-insensitively: "steve" was added, so attacking Steve is cancelled until
		// the key disables blocking.
		assertEquals("[attack] cancelled\n[attack] hit Alex\n[actionbar] §cBlock damage for friends is now disabled\n[attack] hit Steve\n",
			play("join Steve", "join Alex", "/friendsmod add steve", "attack Steve", "attack Alex", "press key.friends.toggledamage", "attack Steve")
				.replaceAll("\\[chat\\].*\n", ""));
	}

	@Test
	void friendNametagsGetAGreenTagWhileShown() throws Exception {
		// Both the tag and the name are coloured green, and "STEVE" matches Steve; with the tag
		// option off, the plain name returns.
		assertEquals("[nametag] §a[Friend] §aSteve\n[nametag] Alex\n[nametag] Steve\n",
			play("join Steve", "join Alex", "/friendsmod add STEVE", "render Steve", "render Alex", "/friendsmod", "set 2 false", "save", "render Steve")
				.replaceAll("\\[(chat|screen)\\].*\n|\\d .*\n", ""));
	}

	@Test
	void changesLastToTheNextStart() throws Exception {
		// A second process in the same directory loads what the first saved, so Steve is listed
		// and, with blocking off, the attack lands.
		play("/friendsmod add Steve", "press key.friends.toggledamage");
		assertEquals("[chat] Your friends:\nSteve\n[attack] hit Steve\n", play("/friendsmod list", "join Steve", "attack Steve"));
	}
}
