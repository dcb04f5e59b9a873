// Stand-in for Minecraft's player render state: the player's name.
package net.minecraft;

public class class_10055 extends class_10017 {
	public String field_53529;
}
