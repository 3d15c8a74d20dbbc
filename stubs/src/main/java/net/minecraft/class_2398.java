// Stand-in for Minecraft 1.20.1's ParticleTypes (class_2398): the particle types the mod uses, by id.
package net.minecraft;

public class class_2398 {
	public static final class_2960 field_11217 = new class_2960("minecraft", "block");
}
