// Stand-in for Minecraft's player: its profile, and the messages that it is shown.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_11890 {
	private final GameProfile profile;

	public class_1657(GameProfile profile) {
		this.profile = profile;
	}

	public GameProfile method_7334() {
		return profile;
	}

	@Override
	public class_2561 method_5477() {
		return class_2561.method_43470(profile.name());
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println((actionBar ? "[actionbar] " : "[chat] ") + message);
	}
}
