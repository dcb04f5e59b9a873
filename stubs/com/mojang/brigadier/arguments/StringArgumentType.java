// Stand-in for Brigadier's string argument: a single word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.CommandContext;

public class StringArgumentType {
	public static StringArgumentType word() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		// A missing name gives null; Brigadier throws.
		return context.arguments.get(name);
	}

	public boolean accepts(String word) {
		return word.matches("[0-9A-Za-z_\\-.+]+");
	}
}
