// Stand-in for Minecraft's hit result.
package net.minecraft;

public abstract class class_239 {
}
