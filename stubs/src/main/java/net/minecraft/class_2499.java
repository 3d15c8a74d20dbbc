// Stand-in for Minecraft 1.20.1's NbtList (class_2499): a list of compounds.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2487> {
	/**
	 * An out-of-range index throws here, where Minecraft returns an empty compound.
	 */
	public class_2487 method_10602(int index) { return get(index); }
}
