/*
 * Holds the layer key quavenia:mimic, variant "main", which ties the registered mimic geometry to
 * the renderer that bakes it.
 */
package com.quavenia.client.renderer;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class MimicModelLayers {
    public static final class_5601 MIMIC = new class_5601(
            new class_2960("quavenia", "mimic"),
            "main"
    );
}
