// Stand-in for Minecraft 1.20.1's Goal (class_1352): a piece of AI that a GoalSelector starts, ticks and stops.
package net.minecraft;

public abstract class class_1352 {
	public abstract boolean method_6264();
	public boolean method_6266() { return method_6264(); }
	public void start() {}
	public void method_6270() {}
	public void method_6268() {}
}
