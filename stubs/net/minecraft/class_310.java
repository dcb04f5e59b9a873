// Stand-in for Minecraft's client: the screen, the local player, the crosshair target and the task queue.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static class_310 instance;
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final class_634 networkHandler = new class_634();
	public class_437 field_1755;
	public class_1657 field_1724;
	public class_239 field_1765;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void method_63588(Runnable task) {
		tasks.add(task);
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
	}

	public class_634 method_1562() {
		return networkHandler;
	}

	/** One client tick: the queued tasks, then the end-of-tick listeners. */
	public void tick() {
		while (!tasks.isEmpty())
			tasks.poll().run();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
