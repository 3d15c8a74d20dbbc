// Stand-in for Minecraft 1.20.1's ItemStack (class_1799): an item and a count.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	private final int count;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() { return count <= 0 || item == class_1802.field_8162; }
	public class_1799 method_7972() { return new class_1799(item, count); }

	/**
	 * Writes only id and Count; Minecraft also writes the stack's tag when present.
	 */
	public class_2487 method_7953(class_2487 nbt) {
		nbt.method_10582("id", item.toString());
		nbt.method_10567("Count", (byte) count);
		return nbt;
	}

	public static class_1799 method_7915(class_2487 nbt) {
		class_1792 item = class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id")));
		return new class_1799(item == null ? class_1802.field_8162 : item, nbt.method_10571("Count"));
	}

	@Override public String toString() { return count + " " + item; }
}
