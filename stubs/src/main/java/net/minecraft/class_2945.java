// Stand-in for Minecraft 1.20.1's DataTracker (class_2945): an entity's values that its client copy receives.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_2945 {
	private static int nextId;
	private final Map<Integer, Object> values = new TreeMap<>();

	public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2943<T> handler) { return new class_2940<>(nextId++, handler); }

	public <T> void method_12784(class_2940<T> data, T value) { values.put(data.id(), value); }

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) { return (T) values.get(data.id()); }

	public <T> void method_12778(class_2940<T> data, T value) { values.put(data.id(), value); }

	/** Copies every value into another tracker, as the server sends them to the client. */
	public void copyTo(class_2945 other) { other.values.putAll(values); }

	@Override public String toString() { return values.toString(); }
}
