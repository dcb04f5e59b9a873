// Stand-in for Minecraft's entity: a name, and the hits that it has taken.
package net.minecraft;

public abstract class class_1297 {
	public int hits;

	public abstract class_2561 method_5477();
}
