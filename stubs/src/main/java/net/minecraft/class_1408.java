// Stand-in for Minecraft 1.20.1's EntityNavigation (class_1408): the stand-in never makes a path, so stopping has none to clear.
package net.minecraft;

public class class_1408 {
	public void method_6340() {}
}
