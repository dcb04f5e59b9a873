// Stand-in for Minecraft's client interaction manager: an attack, with the mixins injected at HEAD.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_636 {
	public void method_2918(class_1657 player, class_1297 target) {
		if (!Main.inject(class_636.class, "method_2918", "HEAD", player, target))
			target.hits++;
	}
}
