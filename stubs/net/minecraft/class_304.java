// Stand-in for Minecraft's key binding, and its category.
package net.minecraft;

public class class_304 {
	public final String translationKey;
	private int timesPressed;

	public class_304(String translationKey, int code, class_11900 category) {
		this.translationKey = translationKey;
	}

	public void press() {
		timesPressed++;
	}

	/** True once for each press not yet handled. */
	public boolean method_1436() {
		if (timesPressed == 0)
			return false;
		timesPressed--;
		return true;
	}

	public record class_11900(class_2960 id) {
	}
}
