// Stand-in for Minecraft 1.20.1's SoundEvents (class_3417): the sounds the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14680 = of("entity.husk.ambient");
	/**
	 * These sound_ paths are not ids that Minecraft itself registers.
	 */
	public static final class_3414 field_14733 = of("sound_14733");
	public static final class_3414 field_14823 = of("block.chest.close");
	public static final class_3414 field_14929 = of("sound_14929");
	public static final class_3414 field_14982 = of("block.chest.open");
	public static final class_3414 field_15053 = of("sound_15053");
	public static final class_3414 field_15088 = of("sound_15088");
	public static final class_3414 field_15197 = of("entity.item.pickup");
	public static final class_3414 field_15215 = of("sound_15215");
	public static final class_3414 field_15233 = of("entity.iron_golem.step");
	public static final class_3414 field_15240 = of("sound_15240");

	private static class_3414 of(String path) { return new class_3414(new class_2960("minecraft", path)); }
}
