/*
 * Starts a host with no commands and checks what the mod registered at start. On the main side:
 * the mimic type with its size, health and attributes, its spawn egg, one overworld spawn entry
 * and a spawn restriction. On the client side: a model layer and a renderer whose baked model and
 * texture belong to the mimic.
 */
package com.quavenia;

import static org.junit.jupiter.api.Assertions.*;

import com.quavenia.client.model.MimicModel;
import com.quavenia.client.renderer.MimicRenderer;
import com.quavenia.entity.MimicEntity;
import com.quavenia.init.ModEntities;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void modStartRegistersTheMimicItsEggItsSpawnAndItsRestriction() {
		Main host = Play.host(1);
		class_1299<?> type = class_7923.field_41177.method_10223(new class_2960("quavenia:mimic"));
		assertSame(ModEntities.MIMIC, type);
		assertEquals(class_1311.field_6302, type.getSpawnGroup());
		assertEquals(new class_4048(0.875f, 0.875f), type.method_18386());
		// A fresh mob from the type's factory has 30 health, and the two attributes read 3 and 20
		// against 2 and 16 in class_1588's hostile defaults.
		MimicEntity mimic = (MimicEntity) type.method_5883(host.world);
		assertEquals(30, mimic.method_6032());
		assertEquals(3, mimic.method_26825(class_5134.field_23721));
		assertEquals(20, mimic.method_26825(class_5134.field_23717));

		class_1792 egg = class_7923.field_41178.method_10223(new class_2960("quavenia:mimic_spawn_egg"));
		// The egg item must give back the very same type object.
		assertSame(type, ((class_1826) egg).method_8015(null));

		// Exactly one spawn entry was added: overworld only, monster group, weight 40, groups of
		// one.
		assertEquals(1, BiomeModifications.SPAWNS.size());
		BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
		assertTrue(spawn.selector().test(new BiomeSelectionContext("minecraft:overworld")));
		assertFalse(spawn.selector().test(new BiomeSelectionContext("minecraft:the_nether")));
		assertEquals(class_1311.field_6302, spawn.group());
		assertSame(type, spawn.type());
		assertEquals(40, spawn.weight());
		assertEquals(1, spawn.minGroupSize());
		assertEquals(1, spawn.maxGroupSize());
		assertTrue(class_1317.RESTRICTIONS.containsKey(type));
	}

	@Test
	void clientStartRegistersARendererThatBakesTheMimicModel() {
		Play.host(1);
		assertTrue(EntityModelLayerRegistry.PROVIDERS.containsKey(new class_5601(new class_2960("quavenia", "mimic"), "main")));
		// Builds the renderer from a new context, then walks its baked model: Chest holds
		// Chest_Top and Tonngue, which holds TongueL.
		MimicRenderer renderer = (MimicRenderer) EntityRendererRegistry.FACTORIES.get(ModEntities.MIMIC).create(new class_5617.class_5618());
		class_630 chest = ((MimicModel) renderer.field_4737).method_32008().method_32086("Chest");
		assertTrue(chest.method_41919("Chest_Top"));
		assertTrue(chest.method_32086("Tonngue").method_41919("TongueL"));
		assertEquals(new class_2960("quavenia", "textures/entity/mimic.png"), renderer.method_3931(null));
	}
}
