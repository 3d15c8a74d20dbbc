package com.quavenia;

import com.quavenia.entity.MimicEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.client.main.Main;

/** Starts the host as `mvn exec:java` does, and plays typed commands on it. */
final class Play {
	static Main host(long seed, String... commands) {
		Main host = new Main();
		try {
			host.load();
		} catch (Exception e) {
			// Wrapping the checked exception spares every test a throws clause.
			throw new IllegalStateException(e);
		}
		// The seed is set before any command runs, so the same seed and commands replay the same
		// world.
		host.run("seed " + seed);
		for (String c : commands) host.run(c);
		return host;
	}

	static MimicEntity mimic(Main host) { return (MimicEntity) host.mob(); }

	static class_2487 nbt(class_1297 entity) { return entity.method_5647(new class_2487()); }

	/** Ticks one at a time and gives back all that was printed. */
	static List<String> ticks(Main host, int n) {
		List<String> all = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			// Each tick is run on its own so that every tick's lines are collected.
			host.run("tick");
			all.addAll(host.world.log);
		}
		return all;
	}

	static boolean printed(Main host, String text) { return host.world.log.stream().anyMatch(l -> l.contains(text)); }
}
