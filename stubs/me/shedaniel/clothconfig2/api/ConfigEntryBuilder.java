// Stand-in for Cloth Config's entry builder; an entry is its own builder, holding a value that can be changed.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public Entry<Boolean> startBooleanToggle(class_2561 name, boolean value) {
		return new Entry<>(name, value, Boolean::valueOf);
	}

	/** Typed as names separated by commas; empty names are kept. */
	public Entry<List<String>> startStrList(class_2561 name, List<String> value) {
		return new Entry<>(name, value, text -> text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(",", -1))));
	}

	public static class Entry<V> {
		public final class_2561 name;
		public V value;
		private final Function<String, V> parser;
		private Consumer<V> saveConsumer;

		Entry(class_2561 name, V value, Function<String, V> parser) {
			this.name = name;
			this.value = value;
			this.parser = parser;
		}

		public Entry<V> setDefaultValue(V defaultValue) {
			return this;
		}

		public Entry<V> setTooltip(class_2561 tooltip) {
			return this;
		}

		public Entry<V> setSaveConsumer(Consumer<V> saveConsumer) {
			this.saveConsumer = saveConsumer;
			return this;
		}

		public Entry<V> build() {
			return this;
		}

		public void set(String text) {
			value = parser.apply(text);
		}

		void save() {
			saveConsumer.accept(value);
		}
	}
}
