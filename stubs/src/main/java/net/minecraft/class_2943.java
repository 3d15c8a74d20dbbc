// Stand-in for Minecraft 1.20.1's TrackedDataHandlerRegistry (class_2943), with TrackedDataHandler folded in: the kinds of tracked values.
package net.minecraft;

public final class class_2943<T> {
	public static final class_2943<Byte> field_13319 = new class_2943<>();
	public static final class_2943<Boolean> field_13323 = new class_2943<>();
}
