// Stand-in for Minecraft 1.20.1's World (class_1937): a flat world of blocks and entities, no chunks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1936 {
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819(System.nanoTime());
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	/** Statuses sent to entities, waiting for their client copies. */
	public final List<Map.Entry<class_1297, Byte>> statuses = new ArrayList<>();
	/** What the world printed since the host last cleared it. */
	public final List<String> log = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }

	public void print(String line) {
		log.add(line);
		System.out.println(line);
	}

	/** Blocks set are kept; anywhere else is stone below y 64 and air from 64 up. */
	public class_2680 method_8320(class_2338 pos) {
		class_2680 s = blocks.get(pos);
		return s != null ? s : (pos.y() < 64 ? class_2246.field_10340 : class_2246.field_10124).getDefaultState();
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
		return true;
	}

	/** 15 under open sky up to y 320, else 0. */
	public int method_22335(class_2338 pos, int ambientDarkness) {
		for (int y = pos.y() + 1; y < 320; y++) if (!method_8320(new class_2338(pos.x(), y, pos.z())).method_26215()) return 0;
		return 15;
	}

	public boolean method_8649(class_1297 entity) { return entities.add(entity); }

	public List<class_1657> method_18456() { return method_8390(class_1657.class, null, p -> true); }

	public class_1657 method_18460(class_1297 from, double max) {
		return method_18456().stream().filter(p -> !p.method_7325() && from.method_5858(p) <= max * max)
				.min(Comparator.comparingDouble(from::method_5858)).orElse(null);
	}

	/** Entities of the class, not removed, meeting the box (any box when null), that pass. */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> !e.method_31481() && (box == null || e.method_5829().method_994(box)) && predicate.test(e)).toList();
	}

	public void method_8421(class_1297 entity, byte status) { statuses.add(Map.entry(entity, status)); }

	public void playSound(class_1297 source, class_3414 sound, float volume, float pitch) {
		if (sound != null) print("sound " + sound.id() + " volume " + volume + " pitch " + pitch);
	}

	/** Every entity but the players ticks; removed ones leave. */
	public void tick() {
		for (class_1297 e : new ArrayList<>(entities)) if (!(e instanceof class_1657) && !e.method_31481()) e.method_5773();
		entities.removeIf(class_1297::method_31481);
	}
}
