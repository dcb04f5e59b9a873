// Stand-in for Minecraft's player-like entity.
package net.minecraft;

public abstract class class_11890 extends class_1297 {
}
