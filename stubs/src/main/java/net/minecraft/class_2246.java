// Stand-in for Minecraft 1.20.1's Blocks (class_2246): the blocks of the flat world and the containers.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248("air", false);
	public static final class_2248 field_10340 = new class_2248("stone", true);
	public static final class_2248 field_9987 = new class_2248("bedrock", true);
	public static final class_2248 field_10034 = new class_2248("chest", false);
	public static final class_2248 field_10380 = new class_2248("trapped_chest", false);
	public static final class_2248 field_16328 = new class_2248("barrel", true);
}
