// Stand-in for Minecraft 1.20.1's Item (class_1792), printed by its registry id.
package net.minecraft;

public class class_1792 {
	public class_1792(class_1793 settings) {}

	@Override public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

	/** Item.Settings: the stand-in's items need none. */
	public static class class_1793 {
	}
}
