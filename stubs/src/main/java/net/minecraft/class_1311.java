// Stand-in for Minecraft 1.20.1's SpawnGroup (class_1311): MONSTER, and MISC for the player and items.
package net.minecraft;

public enum class_1311 {
	field_6302("monster"), MISC("misc");

	private final String name;
	class_1311(String name) { this.name = name; }
	@Override public String toString() { return name; }
}
