// Stand-in for Minecraft 1.20.1's SpawnRestriction (class_1317): per entity type, where and when it may spawn naturally.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1317 {
	public record Entry(class_1319 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {}

	public static final Map<class_1299<?>, Entry> RESTRICTIONS = new LinkedHashMap<>();

	public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
		// A second registration for the same type replaces the first here, whereas Minecraft
		// throws an exception.
		RESTRICTIONS.put(type, new Entry(location, heightmap, predicate));
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
		Entry e = RESTRICTIONS.get(type);
		return e == null || ((class_4306<T>) e.predicate()).test(type, world, reason, pos, random);
	}

	public enum class_1319 { field_6317 }

	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
	}
}
