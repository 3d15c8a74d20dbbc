/*
 * Describes the mimic's geometry and poses it each frame. getTexturedModelData builds a part tree
 * with a Chest part holding the Chest_Top and Tonngue children, and the constructor receives the
 * baked root and looks those parts up by name. The pose method resets every part, then plays
 * either the disguised or the revealed animation set depending on the entity's isDisguised state.
 */
package com.quavenia.client.model;

import com.quavenia.entity.MimicEntity;
import com.quavenia.entity.animation.MimicAnimations;

import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class MimicModel extends class_5597<MimicEntity> {
    private final class_630 root;
    private final class_630 Chest;
    private final class_630 Chest_Top;
    /**
     * The field spelling matches the part name "Tonngue" defined below; the lookup only works
     * while both stay the same.
     */
    private final class_630 Tonngue;

    public MimicModel(class_630 root) {
        this.root = root;
        this.Chest = root.method_32086("Chest");
        // Chest_Top and Tonngue are children of Chest, not of root, so they are looked up from
        // Chest.
        this.Chest_Top = Chest.method_32086("Chest_Top");
        this.Tonngue = Chest.method_32086("Tonngue");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // The pivot y of 24.0458 plus the first box's y range of -9.0458 to 0 places the chest
        // body between model y 15 and 24.0458. The last box repeats the third box's size with a
        // 0.2 inflation and its own texture offset.
        class_5610 Chest = partdefinition.method_32117("Chest", class_5606.method_32108().method_32101(0, 1).method_32097(-7.0F, -9.0458F, -7.1F, 14.0F, 9.0F, 14.0F)
                .method_32101(0, 43).method_32097(-5.0F, -10.0458F, -5.1F, 10.0F, 7.0F, 10.0F)
                .method_32101(56, 0).method_32097(-5.0F, -14.0458F, -5.6F, 10.0F, 4.0F, 9.0F)
                .method_32101(56, 13).method_32098(-5.0F, -14.0458F, -5.6F, 10.0F, 4.0F, 9.0F, new class_5605(0.2F)), class_5603.method_32090(0.0F, 24.0458F, 0.1F));

        class_5610 Chest_Top = Chest.method_32117("Chest_Top", class_5606.method_32108().method_32101(8, 60).method_32097(-1.0F, -1.625F, -15.0F, 2.0F, 4.0F, 1.0F), class_5603.method_32090(0.0F, -9.1708F, 6.9F));
        // A z rotation of -3.1416, about minus pi, turns this cube half a turn; cube_r3 uses the
        // same rotation.
        Chest_Top.method_32117("cube_r1", class_5606.method_32108().method_32101(88, 42).method_32097(-5.0F, -3.5F, -5.0F, 10.0F, 4.5F, 10.0F), class_5603.method_32091(0.0F, -3.3F, -7.05F, 0.0F, 0.0F, -3.1416F));
        Chest_Top.method_32117("cube_r2", class_5606.method_32108().method_32101(56, 13).method_32098(-5.0F, -5.0F, 0.0F, 10.0F, 4.0F, 9.0F, new class_5605(0.2F))
                .method_32101(56, 26).method_32097(-5.0F, -5.0F, 0.0F, 10.0F, 4.0F, 9.0F), class_5603.method_32091(0.0F, -1.125F, -11.9F, 0.0F, 0.0F, 3.098F));
        Chest_Top.method_32117("cube_r3", class_5606.method_32108().method_32101(0, 24).method_32097(-7.0F, 0.0F, -13.5F, 14.0F, 5.0F, 14.0F), class_5603.method_32091(0.0F, 0.125F, -0.5F, 0.0F, 0.0F, -3.1416F));

        class_5610 Tonngue = Chest.method_32117("Tonngue", class_5606.method_32108().method_32101(54, 57).method_32097(-2.5F, -5.0F, -0.75F, 5.0F, 5.0F, 2.0F), class_5603.method_32090(0.0F, -0.2958F, 0.15F));
        Tonngue.method_32117("TongueL", class_5606.method_32108().method_32101(0, 60).method_32097(-1.5F, -6.0F, -0.5F, 3.0F, 6.0F, 1.0F)
                .method_32101(40, 57).method_32097(-3.5F, -9.0F, -0.5F, 7.0F, 14.0F, 0.0F), class_5603.method_32090(0.0F, -5.0F, -0.25F));

        // Every texture offset used above, such as (88, 42), must fit inside this 128 by 128
        // texture.
        return class_5607.method_32110(meshdefinition, 128, 128);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void method_2819(MimicEntity entity, float limbAngle, float limbDist, float age, float yaw, float pitch) {
        // Parts are reset to their baked pose first so that transforms from the previous frame do
        // not build up.
        this.method_32008().method_32088().forEach(class_630::method_41923);

        if (entity.isDisguised()) {

            // The tongue is hidden while the mimic is disguised.
            Tonngue.field_3665 = false;
            // Each update call moves parts only while its animation state is running, so the
            // listed calls take effect only for states that have been started.
            this.method_43781(entity.idleAnimationState, MimicAnimations.IDLE, age);
            // A single action state plays ACTION1 or ACTION2, picked by isAction1.
            this.method_43781(entity.actionAnimationState,
                    entity.isAction1() ? MimicAnimations.ACTION1 : MimicAnimations.ACTION2,
                    age);
        } else {
            Tonngue.field_3665 = true;

            // While revealed, the tongue shows and five separate states drive the angry
            // animations.
            this.method_43781(entity.idleAngryAnimationState, MimicAnimations.IDLE_ANGRY, age);
            this.method_43781(entity.jumpAnimationState, MimicAnimations.JUMP_WALK, age);
            this.method_43781(entity.attackAnimationState, MimicAnimations.ATTACK, age);
            this.method_43781(entity.tongueAnimationState, MimicAnimations.TONGUE_LOOP, age);
            this.method_43781(entity.landTransitionAnimationState, MimicAnimations.LAND_TRANSITION, age);
        }
    }
}
