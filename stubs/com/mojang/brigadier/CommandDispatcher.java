// Stand-in for Brigadier's dispatcher: the command tree, its builders, and the context that a command gets.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>(null, null);

	public void register(Node<S> command) {
		root.then(command);
	}

	/** Runs a command line without its slash; an unknown or incomplete one is an error. */
	public int execute(String line, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		String[] words = line.split(" ", -1);
		Node<S> node = walk(words, words.length, context);
		if (node == null || node.command == null)
			throw new IllegalArgumentException("Unknown or incomplete command: " + line);
		return node.command.applyAsInt(context);
	}

	/** What may follow the last word of a partial command line. */
	public Suggestions getCompletionSuggestions(String line, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		String[] words = line.split(" ", -1);
		Node<S> node = walk(words, words.length - 1, context);
		SuggestionsBuilder builder = new SuggestionsBuilder(words[words.length - 1]);
		if (node != null)
			for (Node<S> child : node.children)
				if (child.type == null && child.name.startsWith(builder.getRemaining()))
					builder.suggest(child.name);
				else if (child.suggestions != null)
					child.suggestions.apply(context, builder);
		return builder.build();
	}

	/** The node that the first count words lead to, or null. */
	private Node<S> walk(String[] words, int count, CommandContext<S> context) {
		Node<S> node = root;
		for (int i = 0; i < count && node != null; i++)
			node = node.child(words[i], context);
		return node;
	}

	/** A literal, or an argument of a type; a builder of the tree as well. */
	public static class Node<S> {
		private final String name;
		private final StringArgumentType type;
		private final List<Node<S>> children = new ArrayList<>();
		private ToIntFunction<CommandContext<S>> command;
		private BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<Suggestions>> suggestions;

		public Node(String name, StringArgumentType type) {
			this.name = name;
			this.type = type;
		}

		public Node<S> then(Node<S> child) {
			children.add(child);
			return this;
		}

		public Node<S> executes(ToIntFunction<CommandContext<S>> command) {
			this.command = command;
			return this;
		}

		public Node<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<Suggestions>> provider) {
			suggestions = provider;
			return this;
		}

		/** The child that takes this word: a literal of that name first, else an argument. */
		private Node<S> child(String word, CommandContext<S> context) {
			for (Node<S> child : children)
				if (child.type == null && child.name.equals(word))
					return child;
			for (Node<S> child : children)
				if (child.type != null && child.type.accepts(word)) {
					context.arguments.put(child.name, word);
					return child;
				}
			return null;
		}
	}

	public static class CommandContext<S> {
		private final S source;
		public final Map<String, String> arguments = new HashMap<>();

		public CommandContext(S source) {
			this.source = source;
		}

		public S getSource() {
			return source;
		}
	}
}
