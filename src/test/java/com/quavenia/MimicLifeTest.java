/*
 * Follows a mimic's life through seeded Play hosts, judging it by position, target, health,
 * sounds, printed status lines and the NBT read through Play.nbt. Disguised, it sits still, steals
 * nearby items and now and then moves beside a chest. Players can wake it in several ways, checked
 * below. Awake, it turns, jumps and bites until its target is gone, then hides again. The last
 * tests cover its drops on death and a save and reload.
 */
package com.quavenia;

import static com.quavenia.entity.MimicEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quavenia.entity.MimicEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class MimicLifeTest {
	/**
	 * Counts the entries of the StolenItems list, asked for as a list of compounds (tag type 10).
	 */
	private static int stolen(Main host) { return Play.nbt(Play.mimic(host)).method_10554("StolenItems", 10).size(); }

	private static List<String> items(Main host) {
		// Each item entity the world returns for an always-true filter, as count and id, for
		// example "1 minecraft:diamond".
		return host.world.method_8390(class_1542.class, null, e -> true).stream().map(e -> e.method_6983().toString()).toList();
	}

	@Test
	void theSpawnEggGivesADisguisedMimicAtTheBlockCentreSquaredToTheWorld() {
		Set<Byte> types = new HashSet<>();
		// Six seeds must give both kinds between them, and a seed must give the same kind again.
		for (long seed = 1; seed <= 6; seed++) {
			MimicEntity mimic = Play.mimic(Play.host(seed, "player 100 64 0.5", "egg 3 64 -2"));
			assertTrue(mimic.isDisguised());
			// An egg on block 3 64 -2 puts it at the block's centre, 3.5 and -1.5, with a yaw that
			// is a multiple of 90.
			assertEquals(List.of(3.5, 64.0, -1.5), List.of(mimic.method_23317(), mimic.method_23318(), mimic.method_23321()));
			assertTrue(mimic.method_36454() % 90 == 0);
			types.add(mimic.getMimicType());
			assertEquals(mimic.getMimicType(), Play.mimic(Play.host(seed, "player 100 64 0.5", "egg 3 64 -2")).getMimicType());
		}
		assertEquals(Set.of(TYPE_AGGRESSIVE, TYPE_PASSIVE), types);
	}

	@Test
	void disguisedItStaysPutAndSilentAndShakesNowAndThen() {
		Main host = Play.host(4, "player 100 64 0.5", "egg 0 64 0");
		List<String> printed = Play.ticks(host, 1000);
		MimicEntity mimic = Play.mimic(host);
		assertEquals(List.of(0.5, 64.0, 0.5), List.of(mimic.method_23317(), mimic.method_23318(), mimic.method_23321()));
		assertTrue(printed.stream().noneMatch(l -> l.startsWith("sound")), printed::toString);
		assertTrue(printed.stream().anyMatch(l -> l.matches("entity status 6[01] to quavenia:mimic")));
	}

	@Test
	void disguisedItStealsOneItemLyingNearbyEvery60TicksUpToTwelve() {
		// The bone at x 3.9 lies 3.4 blocks off and is never taken, so the first 60 ticks steal
		// nothing.
		Main host = Play.host(4, "player 100 64 0.5", "egg 0 64 0", "drop 3.9 64 0.5 minecraft:bone", "tick 60");
		assertEquals(0, stolen(host));
		for (int i = 0; i < 14; i++) host.run("drop 1.5 64 0.5 minecraft:diamond");
		// Steals come every 60 ticks: at tick 119 nothing yet, at 120 the first diamond.
		host.run("tick 59");
		assertEquals(0, stolen(host));
		host.run("tick 1");
		assertEquals(1, stolen(host));
		assertTrue(Play.printed(host, "sound minecraft:entity.item.pickup"));
		// 720 ticks hold 12 more chances, but the count stops at 12, so 2 of the 14 diamonds stay
		// beside the bone.
		host.run("tick 720");
		assertEquals(12, stolen(host));
		assertEquals(List.of("1 minecraft:bone", "1 minecraft:diamond", "1 minecraft:diamond"), items(host).stream().sorted().toList());
	}

	@Test
	void nowAndThenItHopsNextToAChest() {
		Main host = Play.host(4, "player 100 64 0.5", "block 6 64 0 chest", "egg 0 64 0");
		MimicEntity mimic = Play.mimic(host);
		// The move falls between tick 1200 and 7199; one tick before, it has not moved, and 60
		// ticks later it sits disguised within 2 blocks of the chest at x 6.
		int next = Play.nbt(mimic).method_10550("NextRelocateTime");
		assertTrue(next >= 1200 && next < 7200);
		host.run("tick " + (next - 1));
		assertEquals(0.5, mimic.method_23317());
		host.run("tick 60");
		assertTrue(mimic.isDisguised());
		assertTrue(Math.abs(mimic.method_23317() - 6) <= 2 && Math.abs(mimic.method_23321()) <= 2.5, () -> mimic.method_23317() + " " + mimic.method_23321());
	}

	@Test
	void anAggressiveMimicWakesWhenASurvivalPlayerComesWithinFourBlocks() {
		// At x 5 the player is 4.5 blocks off and does not wake it; at 3.5, 3 blocks off, it does.
		Main host = Play.host(4, "player 5 64 0.5", "look 0.5 64.4 0.5", "egg 0 64 0", "tick 20");
		MimicEntity mimic = Play.mimic(host);
		assertTrue(mimic.isDisguised());
		host.run("player 3.5 64 0.5");
		host.run("tick");
		assertFalse(mimic.isDisguised());
		assertSame(host.player, mimic.method_5968());
		assertEquals(ANIM_ANGRY, mimic.getAnimId());
		assertTrue(Play.printed(host, "sound minecraft:block.chest.open"));
		assertTrue(mimic.method_18798().field_1352 > 0 && mimic.method_18798().field_1351 > 0);
	}

	@Test
	void whoWakesItAndWhomItTargets() {
		for (String mode : List.of("creative", "spectator"))
			assertTrue(Play.mimic(Play.host(4, "player 2.5 64 0.5 " + mode, "egg 0 64 0", "tick 20")).isDisguised(), mode);

		// Seed 2 gives the passive kind: a player 2 blocks off leaves it hidden, but a use wakes
		// it and makes the player its target.
		Main host = Play.host(2, "player 2.5 64 0.5", "egg 0 64 0", "tick 20");
		MimicEntity passive = Play.mimic(host);
		assertTrue(passive.isPassive() && passive.isDisguised());
		host.run("use");
		assertFalse(passive.isDisguised());
		assertSame(host.player, passive.method_5968());

		// An attack targets the player even from 14.5 blocks; a hurt wakes it either way but
		// targets the player at 10.5 blocks and not at 12.5.
		host = Play.host(2, "player 15 64 0.5", "egg 0 64 0", "attack 1");
		assertSame(host.player, Play.mimic(host).method_5968());
		host = Play.host(2, "player 11 64 0.5", "egg 0 64 0", "hurt 1");
		assertFalse(Play.mimic(host).isDisguised());
		assertSame(host.player, Play.mimic(host).method_5968());
		host = Play.host(2, "player 13 64 0.5", "egg 0 64 0", "hurt 1");
		assertFalse(Play.mimic(host).isDisguised());
		assertNull(Play.mimic(host).method_5968());
	}

	@Test
	void disguisedItSneaksTowardAPlayerWhoIsNotLookingAtIt() {
		// With the player looking away, it closes in while disguised: after 100 ticks it is past x
		// 2 and faces +x (yaw -90).
		Main host = Play.host(4, "player 10.5 64 0.5", "look 20 65 0.5", "egg 0 64 0", "tick 100");
		MimicEntity mimic = Play.mimic(host);
		assertTrue(mimic.isDisguised());
		assertTrue(mimic.method_23317() > 2);
		assertEquals(-90, mimic.method_36454());
		// Once looked at, it stops: 40 ticks to settle, then no movement over 300 ticks.
		host.run("look " + mimic.method_23317() + " 64.4 0.5");
		host.run("tick 40");
		double x = mimic.method_23317();
		host.run("tick 300");
		assertEquals(x, mimic.method_23317());
	}

	@Test
	void awakeItTurnsToItsTargetJumpsAndBites() {
		Main host = Play.host(4, "player 14.5 64 0.5", "look 0.5 64.4 0.5", "egg 0 64 0", "attack 1");
		MimicEntity mimic = Play.mimic(host);
		Set<Byte> anims = new HashSet<>();
		int lastBite = -100;
		for (int t = 0; t < 200; t++) {
			float health = host.player.method_6032();
			host.run("tick");
			anims.add(mimic.getAnimId());
			if (t == 10) assertEquals(-90, mimic.method_36454());
			if (host.player.method_6032() < health) {
				// Each bite takes 3 health, or what is left if less.
				assertEquals(Math.min(3, health), health - host.player.method_6032());
				assertTrue(t - lastBite >= 19); // the cooldown counts down in the tick that sets it
				lastBite = t;
			}
		}
		assertTrue(lastBite > 0);
		assertEquals(Set.of(ANIM_ANGRY, ANIM_JUMP, ANIM_ATTACK, ANIM_LAND_TRANSITION), anims);
	}

	@Test
	void aBiteWaitsForItsCooldown() {
		// The player comes within 1.5 blocks only after the egg; the first bite costs 3 of 20
		// health, the second, inside the cooldown, none.
		Main host = Play.host(4, "player 100 64 0.5", "egg 0 64 0", "player 1.5 64 0.5");
		MimicEntity mimic = Play.mimic(host);
		assertTrue(mimic.method_6121(host.player));
		assertFalse(mimic.method_6121(host.player));
		assertEquals(17, host.player.method_6032());
		assertEquals(ANIM_ATTACK, mimic.getAnimId());
	}

	@Test
	void itJumpsShorterAtAPlayerLookingAtIt() {
		double[] jump = new double[2];
		for (int looking = 0; looking < 2; looking++) {
			// The two runs differ only in where the player looks; the jump's horizontal speed must
			// be smaller when looking at the mimic.
			Main host = Play.host(4, "player 6.5 64 0.5", looking == 1 ? "look 0.5 64.4 0.5" : "look 20 64 0.5", "egg 0 64 -8", "attack 1");
			MimicEntity mimic = Play.mimic(host);
			for (int t = 0; t < 60 && mimic.getAnimId() != ANIM_JUMP; t++) host.run("tick");
			jump[looking] = Math.hypot(mimic.method_18798().field_1352, mimic.method_18798().field_1350);
		}
		assertTrue(jump[1] > 0 && jump[1] < jump[0], jump[0] + " " + jump[1]);

		Main host = Play.host(4, "player 10.5 64 0.5", "egg 0 64 0");
		MimicEntity mimic = Play.mimic(host);
		// From 10.5 blocks, a look at the mimic or at a point 4.5 blocks beside it counts as
		// looking; 19.5 blocks beside or away does not.
		for (String look : List.of("0.5 64.4 0.5", "0.5 64 5", "0.5 64 20", "20 64 0.5")) {
			host.run("look " + look);
			assertEquals(look.startsWith("0.5 64.4") || look.equals("0.5 64 5"), mimic.isPlayerLookingAt(host.player), look);
		}
	}

	@Test
	void withItsTargetGoneItTurnsSquareLandsAndHidesAgain() {
		// It wakes at 3 blocks, then the player goes to 40; a tick later it is still awake but
		// WantToDisguise is set.
		Main host = Play.host(4, "player 3.5 64 0.5", "egg 0 64 0", "tick 3", "player 40 64 0.5", "tick");
		MimicEntity mimic = Play.mimic(host);
		assertFalse(mimic.isDisguised());
		assertTrue(Play.nbt(mimic).method_10577("WantToDisguise"));
		List<String> printed = Play.ticks(host, 40);
		assertTrue(mimic.isDisguised() && mimic.method_24828());
		assertTrue(mimic.method_36454() % 90 == 0);
		assertNull(mimic.method_5968());
		assertTrue(printed.contains("sound minecraft:block.chest.close volume 0.6 pitch 1.0"));
	}

	@Test
	void afterKillingAPlayerItSwallowsTheLootAroundBeforeHiding() {
		// The player dies to one bite with 2 health; the diamond about 6.4 blocks off and the bone
		// 6.5 off are swallowed, the emerald 19.5 off stays.
		Main host = Play.host(4, "player 1.5 64 0.5", "drop 5 64 5 minecraft:diamond", "drop -6 64 0 minecraft:bone", "drop 20 64 0 minecraft:emerald", "egg 0 64 0");
		host.player.method_6033(2);
		host.run("use");
		host.run("tick 100");
		assertTrue(host.player.method_29504());
		assertTrue(Play.mimic(host).isDisguised());
		assertEquals(2, stolen(host));
		assertEquals(List.of("1 minecraft:emerald"), items(host));
	}

	@Test
	void killedByAPlayerItDropsWhatItStoleItsLootAndExperience() {
		// Attack 30 kills it by the player, so experience of 10 to 15 is printed, and a tick later
		// the stolen diamond drops with 2 to 4 oak planks.
		Main host = Play.host(4, "player 100 64 0.5", "drop 1.5 64 0.5 minecraft:diamond", "egg 0 64 0", "tick 60", "attack 30");
		assertTrue(Play.printed(host, "sound minecraft:sound_15088"));
		assertTrue(Play.printed(host, "sound minecraft:block.chest.close"));
		int xp = Integer.parseInt(host.world.log.stream().filter(l -> l.startsWith("experience ")).findFirst().orElseThrow().substring(11));
		assertTrue(xp >= 10 && xp <= 15);
		host.run("tick");
		List<String> items = items(host);
		assertTrue(items.contains("1 minecraft:diamond"));
		assertTrue(items.stream().anyMatch(i -> i.matches("[234] minecraft:oak_planks")), items::toString);

		// Killed by hurt instead, with no player, it gives no experience and drops only what it
		// stole.
		host = Play.host(4, "player 100 64 0.5", "drop 1.5 64 0.5 minecraft:diamond", "egg 0 64 0", "tick 60", "hurt 30");
		assertFalse(Play.printed(host, "experience"));
		host.run("tick");
		assertEquals(List.of("1 minecraft:diamond"), items(host));
	}

	@Test
	void savedAndLoadedItKeepsItsState() {
		Main host = Play.host(4, "player 100 64 0.5", "drop 1.5 64 0.5 minecraft:diamond", "egg 0 64 0", "tick 70");
		MimicEntity mimic = Play.mimic(host);
		host.run("save");
		// The save puts its NBT text first in the log, and the mob afterwards is a new object with
		// the same NBT.
		String saved = host.world.log.get(0);
		for (String key : List.of("Disguised:1b", "MimicType:0b", "RelocateTimer:70", "NextRelocateTime:", "WantToDisguise:0b", "StolenItems:[{id:\"minecraft:diamond\",Count:1b}]"))
			assertTrue(saved.contains(key), key);
		MimicEntity back = Play.mimic(host);
		assertNotSame(mimic, back);
		assertEquals(Play.nbt(mimic).toString(), Play.nbt(back).toString());

		// Saved while awake but wanting to disguise, it comes back disguised with the idle
		// animation.
		host = Play.host(4, "player 3.5 64 0.5", "egg 0 64 0", "tick 3", "player 40 64 0.5", "tick", "save");
		assertTrue(host.world.log.get(0).contains("WantToDisguise:1b"));
		assertTrue(Play.mimic(host).isDisguised());
		assertEquals(ANIM_IDLE, Play.mimic(host).getAnimId());
	}
}
