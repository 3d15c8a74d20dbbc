/*
 * Adds the mimic to Overworld biome spawn lists and attaches MimicSpawnRules.canSpawn as its
 * placement check.
 */
package com.quavenia.init;

import com.quavenia.QuaveNia;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;

public class ModWorldGen {
    public static void register() {
        // Spawn weight 40, with minimum and maximum group size both 1, so mimics appear singly.
        BiomeModifications.addSpawn(
            BiomeSelectors.foundInOverworld(),
            class_1311.field_6302,
            ModEntities.MIMIC,
            40,
            1,
            1
        );
        // Each candidate spawn is also filtered through canSpawn.
        class_1317.method_20637(
            ModEntities.MIMIC,
            class_1317.class_1319.field_6317,
            class_2902.class_2903.field_13203,
            MimicSpawnRules::canSpawn
        );
        QuaveNia.LOGGER.info("Mimic spawn registered! Weight: 40");
    }
}
