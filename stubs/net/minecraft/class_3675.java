// Stand-in for Minecraft's input keys: the unbound key and its code.
package net.minecraft;

public record class_3675(int method_1444) {
	public static final class_3675 field_16237 = new class_3675(-1);
}
