// Stand-in for Minecraft 1.20.1's ServerWorld (class_3218): the server side of the world.
package net.minecraft;

public class class_3218 extends class_1937 implements class_5425 {
	public class_3218() { super(false); }

	/**
	 * This always returns count, where Minecraft returns how many players the particles were sent
	 * to.
	 */
	public int method_14199(class_2388 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		print("particle " + particle + " count " + count);
		return count;
	}
}
