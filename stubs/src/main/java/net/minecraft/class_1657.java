// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): creative and spectator flags; no AI, does not fall.
package net.minecraft;

public class class_1657 extends class_1309 {
	public boolean creative, spectator;

	public class_1657(class_1299<? extends class_1657> type, class_1937 world) { super(type, world); }

	public boolean method_7337() { return creative; }
	public boolean method_7325() { return spectator; }
	@Override public double method_23320() { return method_23318() + 1.62; }
}
