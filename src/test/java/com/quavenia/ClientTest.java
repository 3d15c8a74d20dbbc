/*
 * Starts seeded hosts through Play and reads the lines a render command logs: one per model part
 * plus a label line. Disguised, every part sits at zero rotation with the tongue hidden, and
 * entity statuses 60 and 61 each set off a short shake. Awake, the tongue shows and each animation
 * id gives its own pose. The last test sets ids directly and ticks the entity to see which
 * animation states run.
 */
package com.quavenia;

import static com.quavenia.entity.MimicEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quavenia.entity.MimicEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_7094;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ClientTest {
	/** A part's line in the last render: rotation at words 3-5, pivot 7-9, scale 11-13, then visible or hidden. */
	private static String[] part(Main host, String name) {
		// The space after the name keeps "Chest" from matching the "Chest_Top" line; orElseThrow
		// fails the test when the part was not rendered.
		return host.world.log.stream().filter(l -> l.startsWith("part " + name + " ")).findFirst().orElseThrow().split(" ");
	}

	private static float value(Main host, String name, int word) { return Float.parseFloat(part(host, name)[word]); }

	/**
	 * Reads the object host.copies holds for the current mob; the animation checks below use it
	 * rather than the mob itself.
	 */
	private static MimicEntity copy(Main host) { return (MimicEntity) host.copies.get(Play.mimic(host)); }

	@Test
	void disguisedItRendersAsAStillChestThatShakesAfterAStatus() {
		Main host = Play.host(4, "player 100 64 0.5", "egg 0 64 0", "tick", "render");
		assertTrue(Play.printed(host, "texture quavenia:textures/entity/mimic.png (in resources), label hidden"));
		assertEquals("hidden", part(host, "Tonngue")[14]);
		for (String p : List.of("root", "Chest", "Chest_Top", "Tonngue", "TongueL"))
			assertEquals(List.of("0.0", "0.0", "0.0"), List.of(part(host, p)).subList(3, 6), p);

		Set<String> shakes = new HashSet<>();
		// Waits at most 5000 ticks for one shake of each kind: a status line with 60 and one with
		// 61.
		for (int t = 0; t < 5000 && shakes.size() < 2; t++) {
			host.run("tick");
			if (!Play.printed(host, "entity status 6")) continue;
			String status = host.world.log.stream().filter(l -> l.startsWith("entity status")).findFirst().orElseThrow();
			// Four ticks after the status the shake is under way; sixteen more and all three
			// angles must be back to zero.
			host.run("tick 4");
			host.run("render");
			if (status.contains(" 60 ")) assertNotEquals(0, value(host, "Chest_Top", 3), "ACTION1 lifts the lid");
			else assertNotEquals(0, value(host, "Chest", 4), "ACTION2 turns the chest");
			shakes.add(status);
			host.run("tick 16");
			host.run("render");
			assertEquals(0, value(host, "Chest_Top", 3) + value(host, "Chest", 4) + value(host, "Chest", 5));
		}
		assertEquals(2, shakes.size());
	}

	@Test
	void awakeItShowsItsTongueAndEachMoveHasItsPose() {
		// The attack from 14.5 blocks wakes it while the player looks toward it.
		Main host = Play.host(4, "player 14.5 64 0.5", "look 0.5 64.4 0.5", "egg 0 64 0", "attack 1", "tick", "render");
		assertEquals("visible", part(host, "Tonngue")[14]);
		assertTrue(value(host, "Chest_Top", 3) <= -32.5);
		assertNotEquals(0, value(host, "Tonngue", 5));
		Set<Byte> posed = new HashSet<>();
		for (int t = 0; t < 150; t++) {
			host.run("tick");
			host.run("render");
			float lid = value(host, "Chest_Top", 3);
			// A move counts as posed only once its telltale value shows: lid rotation under -60
			// for a jump, over -30 for a bite, X scale over 1.01 on landing; otherwise a running
			// angry idle keeps the lid between -37.05 and -32.45.
			switch (copy(host).getAnimId()) {
				case ANIM_JUMP -> { if (lid < -60) posed.add(ANIM_JUMP); }
				case ANIM_ATTACK -> { if (lid > -30) posed.add(ANIM_ATTACK); }
				case ANIM_LAND_TRANSITION -> { if (value(host, "Chest", 11) > 1.01f) posed.add(ANIM_LAND_TRANSITION); }
				default -> {
					if (copy(host).idleAngryAnimationState.method_41327()) assertTrue(lid >= -37.05 && lid <= -32.45, lid + " at " + t);
				}
			}
		}
		assertEquals(Set.of(ANIM_JUMP, ANIM_ATTACK, ANIM_LAND_TRANSITION), posed);
	}

	@Test
	void aNamedMimicShowsItsLabelOnlyWhileAwake() {
		// Seed 2 gives the passive kind, which a use wakes; moving the player 40 blocks off lets
		// it hide again within 60 ticks.
		Main host = Play.host(2, "player 3.5 64 0.5", "egg 0 64 0", "name", "tick", "render");
		assertTrue(Play.printed(host, "label hidden"));
		host.run("use");
		host.run("tick");
		host.run("render");
		assertTrue(Play.printed(host, "label drawn"));
		host.run("player 40 64 0.5");
		host.run("tick 60");
		host.run("render");
		assertTrue(Play.printed(host, "label hidden"));
	}

	@Test
	void eachAnimationIdRunsItsOwnState() {
		MimicEntity copy = copy(Play.host(4, "player 100 64 0.5", "egg 0 64 0", "hurt 1", "tick"));
		Map<Byte, class_7094> states = Map.of(ANIM_ANGRY, copy.idleAngryAnimationState, ANIM_JUMP, copy.jumpAnimationState,
				ANIM_ATTACK, copy.attackAnimationState, ANIM_LAND_TRANSITION, copy.landTransitionAnimationState);
		// JUMP comes again after ANGRY to check switching back to a move, and IDLE while awake
		// must run the angry state.
		for (byte id : new byte[] {ANIM_JUMP, ANIM_ATTACK, ANIM_LAND_TRANSITION, ANIM_ANGRY, ANIM_JUMP, ANIM_IDLE}) {
			copy.setAnimId(id);
			copy.method_5773();
			byte expected = id == ANIM_IDLE ? ANIM_ANGRY : id;
			// Exactly one of the four states runs, the one for the id just set.
			states.forEach((state, s) -> assertEquals(state == expected, s.method_41327(), "state " + state + " for id " + id));
			assertTrue(copy.tongueAnimationState.method_41327());
			assertFalse(copy.idleAnimationState.method_41327());
		}
		// Disguised, only the plain idle state runs; every move state and the tongue stop.
		copy.setDisguised(true);
		copy.method_5773();
		assertTrue(copy.idleAnimationState.method_41327());
		states.values().forEach(s -> assertFalse(s.method_41327()));
		assertFalse(copy.tongueAnimationState.method_41327());
	}
}
