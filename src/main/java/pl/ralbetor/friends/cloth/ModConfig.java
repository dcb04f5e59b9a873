/*
 * Holds the values AutoConfig stores under the name MOD_ID: two flags that default to true, and
 * the friends list, which starts empty and which the mixins compare ignoring case.
 */
package pl.ralbetor.friends.cloth;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import pl.ralbetor.friends.client.FriendsClient;

@Config(name = FriendsClient.MOD_ID)
public class ModConfig implements ConfigData {
	public boolean blockDamageOnFriends = true;
	public boolean showFriendTagOnNickname = true;
	
	public List<String> friendsList = new ArrayList<>();
}
