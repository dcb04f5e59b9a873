// Stand-in for Cloth Config's builder: a config screen of every category's entries, with Save & Quit.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class ConfigBuilder {
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private class_437 parent;
	private class_2561 title;
	private Runnable savingRunnable;

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory());
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public class_437 build() {
		return new Screen();
	}

	public class Screen extends class_437 {
		public final List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();

		private Screen() {
			super(ConfigBuilder.this.title);
			// All categories' entries become one flat list in category order; Cloth Config shows
			// categories as separate tabs.
			categories.values().forEach(category -> entries.addAll(category.entries));
		}

		/** Hands each value to its save consumer, saves, and returns to the parent screen. */
		public void saveAndQuit() {
			entries.forEach(ConfigEntryBuilder.Entry::save);
			savingRunnable.run();
			class_310.method_1551().method_1507(parent);
		}
	}
}
