// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487): named bytes, ints, doubles, strings, compounds and lists.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class class_2487 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean method_10545(String key) { return values.containsKey(key); }
	/**
	 * Accepts any object here, where Minecraft accepts only NBT elements.
	 */
	public Object method_10566(String key, Object element) { return values.put(key, element); }
	public void method_10567(String key, byte v) { values.put(key, v); }
	public void method_10556(String key, boolean v) { method_10567(key, (byte) (v ? 1 : 0)); }
	public void method_10569(String key, int v) { values.put(key, v); }
	public void method_10549(String key, double v) { values.put(key, v); }
	public void method_10582(String key, String v) { values.put(key, v); }

	private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }
	public byte method_10571(String key) { return number(key).byteValue(); }
	public boolean method_10577(String key) { return method_10571(key) != 0; }
	public int method_10550(String key) { return number(key).intValue(); }
	public double method_10574(String key) { return number(key).doubleValue(); }
	public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }

	/** Lists hold compounds (type 10); any other type, or no list, gives an empty one. */
	public class_2499 method_10554(String key, int type) { return type == 10 && values.get(key) instanceof class_2499 l ? l : new class_2499(); }

	@Override public String toString() {
		StringJoiner j = new StringJoiner(",", "{", "}");
		// Strings are written here without escaping quotes or backslashes, unlike Minecraft's SNBT
		// output.
		values.forEach((k, v) -> j.add(k + ":" + (v instanceof Byte ? v + "b" : v instanceof Double ? v + "d" : v instanceof String ? "\"" + v + "\"" : v)));
		return j.toString();
	}
}
