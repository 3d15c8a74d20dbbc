/*
 * Checks natural spawning through the host's spawn command. A try succeeds beside a chest, barrel
 * or trapped chest close enough, and at y 40 in some tries without one; elsewhere it fails.
 */
package com.quavenia;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class SpawnTest {
	/** One natural spawn try at X Y Z, as the host's spawn command makes it, on the blocks set. */
	private static boolean spawns(long seed, String at, String... blocks) {
		Main host = Play.host(seed, "player 100 64 0.5");
		for (String b : blocks) host.run("block " + b);
		host.run("spawn " + at);
		return Play.printed(host, "spawned quavenia:mimic");
	}

	/** How many of n tries in a row spawn a mimic. */
	private static int tries(int n, String at, String block) {
		// One seeded host serves all n tries, so each try draws further along the same random
		// sequence.
		Main host = Play.host(1, "player 100 64 0.5", "block " + block);
		int spawned = 0;
		for (int i = 0; i < n; i++) {
			host.run("spawn " + at);
			if (Play.printed(host, "spawned")) spawned++;
		}
		return spawned;
	}

	@Test
	void aMimicSpawnsNaturallyBesideAChestEvenInDaylight() {
		Main host = Play.host(1, "player 100 64 0.5", "block 3 65 2 chest", "spawn 0 64 0");
		assertTrue(Play.printed(host, "spawned quavenia:mimic at 0.5 64.0 0.5"));
		assertTrue(Play.mimic(host).isDisguised());
	}

	@Test
	void whereItMaySpawn() {
		// A barrel 4 blocks aside and 2 up, or a trapped chest 4 aside and 2 down, allows a spawn;
		// a chest 5 off or 3 up, a floor of bedrock or chest, or a try at y 63 do not.
		assertTrue(spawns(1, "0 64 0", "-4 66 4 barrel"));
		assertTrue(spawns(1, "0 64 0", "4 62 -4 trapped_chest"));
		assertFalse(spawns(1, "0 64 0", "5 64 0 chest"));
		assertFalse(spawns(1, "0 64 0", "0 67 0 chest"));
		assertFalse(spawns(1, "0 64 0", "0 63 0 bedrock", "2 64 0 chest"));
		assertFalse(spawns(1, "0 64 0", "0 63 0 chest"));
		assertFalse(spawns(1, "0 63 0", "2 64 0 chest"));
		assertFalse(spawns(1, "0 64 0"));
		assertEquals(0, tries(100, "0 64 0", "0 70 0 stone"));
		assertEquals(0, tries(100, "0 50 0", "0 50 0 air"));
		// At y 40 with no container, 30 to 90 of 300 tries must spawn, that is 10% to 30%.
		int dark = tries(300, "0 40 0", "0 40 0 air");
		assertTrue(dark > 30 && dark < 90, dark + " of 300");
	}
}
