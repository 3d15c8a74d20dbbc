// Stand-in for Minecraft 1.20.1's BlockState (class_2680): the state of a block in the world.
package net.minecraft;

public record class_2680(class_2248 block) {
	/**
	 * World and pos are ignored here, where Minecraft tests the block's shape at pos.
	 */
	public boolean method_26212(class_1936 world, class_2338 pos) { return block.solid; }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public boolean method_27852(class_2248 b) { return block == b; }
	@Override public String toString() { return block.name; }
}
