/*
 * Entry point that runs on mod load: it registers the mod's entities and world generation, then
 * adds a spawn egg item for ModEntities.MIMIC to the item registry and logs a startup message.
 */
package com.quavenia;

import com.quavenia.init.ModEntities;
import com.quavenia.init.ModWorldGen;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaveNia implements ModInitializer {
	public static final String MOD_ID = "quavenia";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModEntities.register();
		ModWorldGen.register();

		// The egg is registered as quavenia:mimic_spawn_egg, and the two hex values are its base
		// and spot colors.
		class_2378.method_10230(class_7923.field_41178,
				new class_2960("quavenia", "mimic_spawn_egg"),
				new class_1826(ModEntities.MIMIC, 0x8B4513, 0xAA0000, new class_1792.class_1793())
		);

		LOGGER.info("QuaveNia loaded! Beware of chests...");
	}
}
