// Stand-in for AutoConfig: one holder for each registered config class, loaded through its serializer.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

	public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
		// A second registration replaces the holder; AutoConfig throws.
		holders.put(type, new ConfigHolder<>(serializer.apply(type.getAnnotation(Config.class), type)));
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
		// Unregistered classes give null; AutoConfig throws.
		return (ConfigHolder<T>) holders.get(type);
	}

	public static class ConfigHolder<T> {
		private final GsonConfigSerializer<T> serializer;
		private final T config;

		ConfigHolder(GsonConfigSerializer<T> serializer) {
			this.serializer = serializer;
			config = serializer.deserialize();
		}

		public T getConfig() {
			return config;
		}

		public void save() {
			serializer.serialize(config);
		}
	}
}
