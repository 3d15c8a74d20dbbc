// Stand-in for Minecraft 1.20.1's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
	public static double method_15349(double y, double x) { return Math.atan2(y, x); }
	public static int method_15357(double v) { return (int) Math.floor(v); }
	public static float method_15363(float v, float min, float max) { return Math.max(min, Math.min(max, v)); }

	/** The same angle in degrees, within [-180, 180). */
	public static float method_15393(float degrees) {
		float d = degrees % 360.0f;
		return d >= 180.0f ? d - 360.0f : d < -180.0f ? d + 360.0f : d;
	}
}
