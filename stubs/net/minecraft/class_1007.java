// Stand-in for Minecraft's player renderer: fills the render state, with the mixins injected at TAIL.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_1007 extends class_897 {
	public void method_62604(class_11890 player, class_10055 state, float tickDelta) {
		state.field_53337 = player.method_5477();
		state.field_53529 = player.method_5477().getString();
		Main.inject(class_1007.class, "method_62604", "TAIL", player, state, tickDelta);
	}
}
