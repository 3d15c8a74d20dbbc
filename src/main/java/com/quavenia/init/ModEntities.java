/*
 * Registers the mimic entity type and gives it its default attributes.
 */
package com.quavenia.init;

import com.quavenia.QuaveNia;
import com.quavenia.entity.MimicEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {
    /**
     * Built once at class load, under the id quavenia:mimic, with a 0.875 by 0.875 size and a
     * tracking range of 8 chunks. The same instance is used for attributes here and for spawn
     * setup in ModWorldGen.
     */
    public static final class_1299<MimicEntity> MIMIC = class_2378.method_10230(
            class_7923.field_41177,
            new class_2960("quavenia", "mimic"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, MimicEntity::new)
                    .dimensions(class_4048.method_18385(0.875f, 0.875f))
                    .trackRangeChunks(8)
                    .build()
    );

    public static void register() {
        // Ties the attribute set from MimicEntity.createMimicAttributes to MIMIC in Fabric's
        // default attribute registry.
        FabricDefaultAttributeRegistry.register(MIMIC, MimicEntity.createMimicAttributes());
        QuaveNia.LOGGER.info("Mimic entity registered!");
    }
}
