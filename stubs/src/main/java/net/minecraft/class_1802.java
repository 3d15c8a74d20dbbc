// Stand-in for Minecraft 1.20.1's Items (class_1802): air and the items the mod names, under their vanilla ids.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = register("air");
	public static final class_1792 field_8118 = register("oak_planks");
	public static final class_1792 field_8477 = register("diamond");
	public static final class_1792 field_8606 = register("bone");
	public static final class_1792 field_8620 = register("iron_ingot");
	public static final class_1792 field_8687 = register("emerald");
	public static final class_1792 field_8695 = register("gold_ingot");

	private static class_1792 register(String name) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), new class_1792(new class_1792.class_1793()));
	}
}
