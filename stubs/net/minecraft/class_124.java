// Stand-in for Minecraft's text formatting: the colours that the mod uses, with their § codes.
package net.minecraft;

public enum class_124 {
	field_1060('a'), field_1061('c'), field_1054('e');

	public final char code;

	class_124(char code) {
		this.code = code;
	}
}
