// Stand-in for Minecraft 1.20.1's BlockStateParticleEffect (class_2388): a particle showing a block state.
package net.minecraft;

public record class_2388(class_2960 type, class_2680 state) {
	@Override public String toString() { return type + " " + state; }
}
