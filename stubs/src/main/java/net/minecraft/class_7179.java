// Stand-in for Minecraft 1.20.1's Transformation (class_7179): what a bone's keyframes change.
package net.minecraft;

public record class_7179(class_7183 target, class_7186... keyframes) {
	/** Interpolations: LINEAR and CUBIC. */
	public enum class_7181 { field_37884, field_37885 }

	/** Targets: TRANSLATE, ROTATE and SCALE. */
	public enum class_7183 { field_37886, field_37887, field_37888 }
}
