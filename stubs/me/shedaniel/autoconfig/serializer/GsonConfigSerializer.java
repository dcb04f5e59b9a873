// Stand-in for AutoConfig's Gson serializer: config/<name>.json, a new default one where there is none.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T> {
	private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	private final Path path;
	private final Class<T> type;

	public GsonConfigSerializer(Config definition, Class<T> type) {
		// Resolved against the working directory, not the loader's config folder.
		path = Path.of("config", definition.name() + ".json");
		this.type = type;
	}

	public void serialize(T config) {
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, gson.toJson(config));
		} catch (IOException e) {
			// Errors become IllegalStateException, not AutoConfig's SerializationException.
			throw new IllegalStateException(e);
		}
	}

	public T deserialize() {
		try {
			if (Files.exists(path))
				return gson.fromJson(Files.readString(path), type);
			T config = type.getConstructor().newInstance();
			serialize(config);
			return config;
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
