// Stand-in for Minecraft 1.20.1's Keyframe (class_7186): a time in seconds, a vector and how to get there.
package net.minecraft;

import org.joml.Vector3f;

public record class_7186(float time, Vector3f target, class_7179.class_7181 interpolation) {
}
