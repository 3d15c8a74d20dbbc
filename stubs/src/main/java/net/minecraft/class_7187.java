// Stand-in for Minecraft 1.20.1's AnimationHelper (class_7187): builds keyframe vectors and applies an animation to a model.
package net.minecraft;

import java.util.List;
import java.util.Map;
import org.joml.Vector3f;

public class class_7187 {
	/** Applies each bone's transformations at the running time, interpolating linearly between keyframes. */
	public static void method_41827(class_5597<?> model, class_7184 animation, long runningTime, float scale, Vector3f temp) {
		float t = runningTime / 1000.0f;
		t = animation.looping() && animation.length() > 0 ? t % animation.length() : Math.min(t, animation.length());
		for (Map.Entry<String, List<class_7179>> bone : animation.boneAnimations().entrySet()) {
			class_630 part = model.method_41909(bone.getKey()).orElse(null);
			if (part == null) continue;
			for (class_7179 tr : bone.getValue()) {
				class_7186[] k = tr.keyframes();
				int i = 0;
				while (i < k.length - 1 && k[i + 1].time() <= t) i++;
				class_7186 a = k[i], b = k[Math.min(i + 1, k.length - 1)];
				float f = b.time() > a.time() ? class_3532.method_15363((t - a.time()) / (b.time() - a.time()), 0, 1) : 0;
				a.target().lerp(b.target(), f, temp).mul(scale);
				switch (tr.target()) {
					case field_37886 -> { part.field_3657 += temp.x; part.field_3656 += temp.y; part.field_3655 += temp.z; }
					case field_37887 -> { part.field_3654 += temp.x; part.field_3675 += temp.y; part.field_3674 += temp.z; }
					case field_37888 -> { part.field_37938 += temp.x; part.field_37939 += temp.y; part.field_37940 += temp.z; }
				}
			}
		}
	}

	/** Model space has y pointing down. */
	public static Vector3f method_41823(float x, float y, float z) { return new Vector3f(x, -y, z); }
	public static Vector3f method_41829(float x, float y, float z) { return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z)); }
	/** Scale keyframes hold the change from 1. */
	public static Vector3f method_41822(double x, double y, double z) { return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1)); }
}
