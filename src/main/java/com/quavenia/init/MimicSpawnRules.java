/*
 * Decides whether a MimicEntity may appear at a position; ModWorldGen hands canSpawn over as the
 * spawn predicate. The checks run in a fixed order, and the first one that returns decides, so
 * placing the nearby-block scan before the later tests lets it override them.
 */
package com.quavenia.init;

import com.quavenia.entity.MimicEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public class MimicSpawnRules {
    /**
     * The block beneath pos must pass method_26212 and not be field_9987, and pos itself must pass
     * method_26215. After that, finding a matching block nearby accepts the spawn at once;
     * otherwise the spawn needs method_22335 at most 7 and a Y below 50.
     */
    public static boolean canSpawn(class_1299<MimicEntity> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        class_2338 below = pos.method_10074();
        if (!world.method_8320(below).method_26212(world, below) ||
            world.method_8320(below).method_27852(class_2246.field_9987)) {
            return false;
        }
        if (!world.method_8320(pos).method_26215()) {
            return false;
        }
        if (hasChestNearby(world, pos, 4)) {
            return true;
        }
        if (world.method_22335(pos, 0) > 7) {
            return false;
        }
        if (pos.method_10264() < 50) {
            // This is a random gate: the spawn passes only when the drawn float is below 0.2.
            return random.method_43057() < 0.2f;
        }
        return false;
    }

    private static boolean hasChestNearby(class_1936 world, class_2338 pos, int radius) {
        // The corners are pos offset by (-radius, -2, -radius) and (radius, 2, radius); with
        // radius 4 that scans 9 by 5 by 9, or 405 positions, and stops at the first match.
        for (class_2338 checkPos : class_2338.method_10097(
                pos.method_10069(-radius, -2, -radius),
                pos.method_10069(radius, 2, radius))) {
            class_2680 state = world.method_8320(checkPos);
            if (state.method_27852(class_2246.field_10034) ||
                state.method_27852(class_2246.field_10380) ||
                state.method_27852(class_2246.field_16328)) {
                return true;
            }
        }
        return false;
    }
}
