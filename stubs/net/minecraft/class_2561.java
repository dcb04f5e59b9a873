// Stand-in for Minecraft's text and mutable text: a string, its colour and the texts appended to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
	private final String text;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_124 color;

	private class_2561(String text) {
		this.text = text;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public static class_2561 method_30163(String text) {
		return new class_2561(text);
	}

	public class_2561 method_27692(class_124 color) {
		this.color = color;
		return this;
	}

	public class_2561 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	public String getString() {
		return toString().replaceAll("§.", "");
	}

	/** Each part after the § code of its colour; an appended text without one takes its parent's. */
	@Override
	public String toString() {
		return show(null);
	}

	private String show(class_124 parentColor) {
		class_124 shown = color != null ? color : parentColor;
		StringBuilder string = new StringBuilder(shown != null ? "§" + shown.code + text : text);
		siblings.forEach(sibling -> string.append(sibling.show(shown)));
		return string.toString();
	}
}
