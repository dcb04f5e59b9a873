package pl.ralbetor.friends.utils;

import me.shedaniel.autoconfig.AutoConfig;

import pl.ralbetor.friends.cloth.ClothInit;
import pl.ralbetor.friends.cloth.ModConfig;

/**
 * The Utils class is used to do stuff with the friends list. Like adding or removing usernames.
 */
public class Utils {

    /**
     * Add the username to friends.
     *
     * @param username The username to be added
     * @return false if the username is already in the list, true otherwise
     */
    public static boolean addToFriends(String username) {
        // Only absent names are added, in any letter case as the mixins match them, so this path
        // adds no duplicates and skips saving when nothing changes.
        if (ClothInit.modConfig.friendsList.stream().noneMatch(username::equalsIgnoreCase)) {
            ClothInit.modConfig.friendsList.add(username);
            // Saved right away so the change persists without a separate saveConfig call.
            AutoConfig.getConfigHolder(ModConfig.class).save();
            return true;
        }

        return false;
    }

    /**
     * Remove a username from the friends list.
     *
     * @param username The username to remove
     * @return false if the username is not in the list, true otherwise
     */
    public static boolean removeFromFriends(String username) {
        // Names match in any letter case; absent names leave the file untouched and return false.
        if (ClothInit.modConfig.friendsList.stream().anyMatch(username::equalsIgnoreCase)) {
            ClothInit.modConfig.friendsList.removeIf(username::equalsIgnoreCase);
            AutoConfig.getConfigHolder(ModConfig.class).save();
            return true;
        }

        return false;
    }

    /**
     * Save the config file.
     */
    public static void saveConfig() {
        AutoConfig.getConfigHolder(ModConfig.class).save();
    }
}
