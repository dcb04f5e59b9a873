// Stand-in for the game and its mod loader: loads the mod from its fabric.mod.json and plays it from a console.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_1657;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_437;
import net.minecraft.class_636;
import net.minecraft.class_640;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.util.Annotations;

public class Main {
	/** The listed mixins, by the class that each targets. */
	private static final Map<String, List<Class<?>>> mixins = new HashMap<>();

	/** Calls each mixin handler injected into this method at this point; true when one cancels the call. */
	public static boolean inject(Class<?> target, String method, String at, Object... args) {
		try {
			for (Class<?> mixin : mixins.getOrDefault(target.getName(), List.of()))
				for (Method handler : mixin.getDeclaredMethods()) {
					Inject inject = handler.getAnnotation(Inject.class);
					// Only the first injection point of each @Inject is checked, and method names
					// must match exactly, with no descriptors.
					if (inject == null || !List.of(inject.method()).contains(method) || !inject.at()[0].value().equals(at))
						continue;
					CallbackInfo callback = new CallbackInfo(method, inject.cancellable());
					Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
					handlerArgs[args.length] = callback;
					handler.setAccessible(true);
					// Each handler runs on a fresh instance of its mixin class, called by
					// reflection; Mixin merges the handler into the target class, so there it runs
					// on the target object.
					handler.invoke(mixin.getConstructor().newInstance(), handlerArgs);
					if (callback.isCancelled())
						return true;
				}
			return false;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static JsonObject read(String resource) {
		return new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8), JsonObject.class);
	}

	public static void main(String[] args) throws Exception {
		class_310 client = new class_310();
		JsonObject mod = read("fabric.mod.json");
		// Each mixins entry is read as a config file name; Fabric Loader also accepts an object
		// with config and environment keys.
		for (JsonElement configName : mod.getAsJsonArray("mixins")) {
			JsonObject config = read(configName.getAsString());
			// Only the config's client list is applied; Mixin also applies its mixins and server
			// lists.
			for (JsonElement mixinName : config.getAsJsonArray("client")) {
				String name = config.get("package").getAsString() + "." + mixinName.getAsString();
				ClassNode node = new ClassNode();
				new ClassReader(Main.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")).accept(node, ClassReader.SKIP_CODE);
				for (Type target : Annotations.<List<Type>>getValue(Annotations.getInvisible(node, Mixin.class)))
					mixins.computeIfAbsent(target.getClassName(), key -> new ArrayList<>()).add(Class.forName(name));
			}
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		List<ModMenuApi> modMenu = new ArrayList<>();
		// A missing entrypoint key fails here; Fabric Loader treats it as empty.
		for (JsonElement name : entrypoints.getAsJsonArray("modmenu"))
			modMenu.add((ModMenuApi) Class.forName(name.getAsString()).getConstructor().newInstance());

		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		// Listeners get null as the registry access.
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
		FabricClientCommandSource source = message -> client.field_1724.method_7353(message, false);
		Map<String, class_1657> world = new HashMap<>();
		class_437 shown = null;
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = "join Player"; line != null && !line.equals("quit"); line = input.readLine()) {
			String[] words = line.split(" ", 2);
			String arg = words.length > 1 ? words[1] : "";
			try {
				switch (line.startsWith("/") ? "/" : words[0]) {
				case "/" -> dispatcher.execute(line.substring(1), source);
				case "tab" -> System.out.println("[suggestions] " + String.join(", ", dispatcher.getCompletionSuggestions(arg.substring(1), source).list()));
				case "join" -> {
					GameProfile profile = new GameProfile(arg);
					client.method_1562().method_2880().add(new class_640(profile));
					world.put(arg, new class_1657(profile));
					if (client.field_1724 == null)
						client.field_1724 = world.get(arg);
				}
				case "look" -> client.field_1765 = world.containsKey(arg) ? new class_3966(world.get(arg)) : null;
				case "press" -> KeyBindingHelper.KEYS.stream().filter(key -> key.translationKey.equals(arg)).forEach(class_304::press);
				case "attack" -> {
					class_1657 target = world.get(arg);
					int hits = target.hits;
					new class_636().method_2918(client.field_1724, target);
					System.out.println(target.hits > hits ? "[attack] hit " + arg : "[attack] cancelled");
				}
				case "render" -> {
					class_10055 state = new class_10055();
					new class_1007().method_62604(world.get(arg), state, 0);
					System.out.println("[nametag] " + state.field_53337);
				}
				case "mods" -> modMenu.forEach(api -> client.method_1507(api.getModConfigScreenFactory().create(client.field_1755)));
				case "set" -> {
					String[] entry = arg.split(" ", 2);
					((ConfigBuilder.Screen) client.field_1755).entries.get(Integer.parseInt(entry[0]) - 1).set(entry.length > 1 ? entry[1] : "");
				}
				case "save" -> ((ConfigBuilder.Screen) client.field_1755).saveAndQuit();
				default -> System.out.println("[error] Unknown line: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("[error] " + e.getMessage());
			}
			client.tick();
			if (client.field_1755 != shown) {
				shown = client.field_1755;
				System.out.println("[screen] " + (shown == null ? "none" : shown.title));
				if (shown instanceof ConfigBuilder.Screen config)
					for (int i = 0; i < config.entries.size(); i++)
						System.out.println((i + 1) + " " + config.entries.get(i).name + ": " + config.entries.get(i).value);
			}
		}
	}
}
