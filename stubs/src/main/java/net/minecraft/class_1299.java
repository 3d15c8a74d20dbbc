// Stand-in for Minecraft 1.20.1's EntityType (class_1299): a factory, a spawn group and dimensions.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> field_6097 = register("player", class_1657::new, 0.6f, 1.8f);
	public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, 0.25f, 0.25f);

	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final class_4048 dimensions;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
	}

	private static <T extends class_1297> class_1299<T> register(String name, class_4049<T> factory, float width, float height) {
		return class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", name),
				new class_1299<>(factory, class_1311.MISC, class_4048.method_18385(width, height)));
	}

	/**
	 * Always calls the factory, unlike Minecraft, which returns null when the type's required
	 * features are disabled.
	 */
	public T method_5883(class_1937 world) { return factory.create(this, world); }
	public class_4048 method_18386() { return dimensions; }
	public class_1311 getSpawnGroup() { return spawnGroup; }
	@Override public String toString() { return String.valueOf(class_7923.field_41177.method_10221(this)); }

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
