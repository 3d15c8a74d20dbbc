/*
 * Renders mimic entities. It bakes the MimicModelLayers.MIMIC layer into a MimicModel, always
 * returns the same texture, and passes both label hooks to the superclass's method_4071 check.
 */
package com.quavenia.client.renderer;

import com.quavenia.client.model.MimicModel;
import com.quavenia.entity.MimicEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class MimicRenderer extends class_927<MimicEntity, MimicModel> {
    private static final class_2960 TEXTURE = new class_2960("quavenia", "textures/entity/mimic.png");

    public MimicRenderer(class_5617.class_5618 context) {
        // The shadow radius of 0.0 means no shadow is drawn under the mimic.
        super(context, new MimicModel(context.method_32167(MimicModelLayers.MIMIC)), 0.0F);
    }

    @Override
    public class_2960 method_3931(MimicEntity entity) {
        return TEXTURE;
    }

    /**
     * This hook and method_3921 both return method_4071 for the entity, so they always give the
     * same answer.
     */
    protected boolean method_4055(MimicEntity livingEntity) {
        return super.method_4071(livingEntity);
    }

    protected boolean method_3921(MimicEntity entity) {
        return super.method_4071(entity);
    }
}
