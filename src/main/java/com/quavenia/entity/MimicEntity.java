/*
 * Runs a hostile mob that hides motionless at a block center and turns into a leaping attacker
 * when a player comes near, clicks it or hurts it, then hides again once it loses its target. Four
 * tracked values (disguised flag, animation id, action flag and mimic type) are written on the
 * server and read by tickClient to drive the animation states. Plain int timers live only on the
 * server and count down in tickServer. Each tick, tickServer runs exactly one of
 * tickDisguiseTransition, tickDisguised or tickActive, while MimicJumpAttackGoal reads the
 * package-visible cooldown timers and calls tryJumpToTarget. Picked-up item stacks are kept in
 * stolenItems, written to and read from the compound, and dropped on death.
 */
package com.quavenia.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7094;

import org.jetbrains.annotations.Nullable;

public class MimicEntity extends class_1588 {

    // ---- DataTracker entries ----
    private static final class_2940<Boolean> DISGUISED   = class_2945.method_12791(MimicEntity.class, class_2943.field_13323);
    /**
     * Holds one of the ANIM_* bytes; the server writes it and tickClient compares it against
     * lastAnimId to decide which animation state to restart.
     */
    private static final class_2940<Byte>    ANIM_ID     = class_2945.method_12791(MimicEntity.class, class_2943.field_13319);
    /**
     * True selects action1; tickDisguised sets it just before sending status byte 60 or 61, and it
     * starts as true.
     */
    private static final class_2940<Boolean> ACTION_TYPE = class_2945.method_12791(MimicEntity.class, class_2943.field_13323);
    /**
     * Holds TYPE_AGGRESSIVE or TYPE_PASSIVE, picked by a coin flip in method_5943 and saved as a
     * byte under "MimicType".
     */
    private static final class_2940<Byte>    MIMIC_TYPE  = class_2945.method_12791(MimicEntity.class, class_2943.field_13319);

    // ---- Animation IDs ----
    public static final byte ANIM_IDLE              = 0;
    /**
     * Base pose while revealed: every animReturnTimer chain ends here, and tickClient's default
     * branch also maps any unknown id to the angry state.
     */
    public static final byte ANIM_ANGRY             = 1;
    public static final byte ANIM_JUMP              = 2;
    public static final byte ANIM_ATTACK            = 3;
    /**
     * Follows ANIM_JUMP for LAND_TRANSITION_TICKS before the server returns to ANIM_ANGRY;
     * tickDisguiseTransition also shows it while the mimic is still falling.
     */
    public static final byte ANIM_LAND_TRANSITION   = 4;

    // Mimic types
    public static final byte TYPE_AGGRESSIVE        = 0;
    /**
     * A passive mimic never reveals itself through proximity or sneak leaps, only through a
     * main-hand click, damage, or a player target being assigned.
     */
    public static final byte TYPE_PASSIVE           = 1;


    // ---- AnimationStates (server-synced via animId) ----
    public final class_7094 idleAnimationState    = new class_7094();
    public final class_7094 idleAngryAnimationState = new class_7094();
    public final class_7094 jumpAnimationState    = new class_7094();
    public final class_7094 attackAnimationState  = new class_7094();
    /**
     * Started by status bytes 60 and 61 in method_5711 and stopped by tickClient once
     * clientActionTimer runs out 15 ticks later.
     */
    public final class_7094 actionAnimationState  = new class_7094();       // one-shot action1/action2
    public final class_7094 tongueAnimationState  = new class_7094();
    public final class_7094 landTransitionAnimationState = new class_7094();

    // Constantes de duración de anims
    private static final int JUMP_ANIM_TICKS   = 25;
    private static final int ATTACK_ANIM_TICKS = 10;
    private static final int LAND_TRANSITION_TICKS = 8;

    // ---- Timers ----
    private int disguisedActionTimer = 0;
    /**
     * Counts up only while disguised; when it reaches nextRelocateTime it resets and a chest leap
     * is attempted.
     */
    private int relocateTimer        = 0;
    private int nextRelocateTime     = 0;
    /**
     * Ticks left in the current one-shot animation; when it reaches zero on the server, the id
     * moves to the next step of the chain.
     */
    private int animReturnTimer      = 0;
    /**
     * Package-visible so MimicJumpAttackGoal can read it; set to 20 after each landed hit.
     */
    int         attackCooldownTimer  = 0;
    int         jumpCooldownTimer    = 0;
    /**
     * Counts consecutive ticks spent standing over a dead player target; at 30 the mimic gathers
     * loot and hides. While it is non-zero, ambient sounds are also suppressed.
     */
    private int lootCollectDelay     = 0;
    /**
     * While positive, tickDisguised neither zeroes velocity nor snaps, and method_5773 does not
     * freeze rotation, so a disguised leap (20 ticks for a chest, 15 for a sneak) keeps its
     * motion.
     */
    private int chestJumpTicks       = 0;
    private int sneakJumpCooldown    = 0; // cooldown entre saltos sigilosos
    /**
     * Ground flag from the previous server tick, compared against the current one to detect the
     * tick of landing.
     */
    private boolean wasOnGround      = true;
    /**
     * After a disguised landing, snapping waits these 3 ticks so the body settles first.
     */
    private int landingSettleTimer   = 0;
    /**
     * While true, tickServer runs only tickDisguiseTransition, and both the target predicate and
     * the jump goal stay inactive.
     */
    private boolean wantToDisguise   = false; // Está intentando volver a camuflarse
    private int disguiseTransitionTimer = 0;
    /**
     * Number of grounded ticks spent easing the yaw toward a multiple of 90 degrees before the
     * disguise completes.
     */
    private static final int DISGUISE_TRANSITION_TICKS = 15;

    // Client-only: local timer for disguised action auto-reset
    private int clientActionTimer = 0;

    // Client-only: previous animId for transition detection
    private byte lastAnimId = -1;

    // ---- Stolen items ----
    private final List<class_1799> stolenItems = new ArrayList<>();
    /**
     * Both pickup paths stop at this size, and loading reads no more than this many stacks.
     */
    private static final int MAX_STOLEN_ITEMS = 12;

    // ---- Constantes de interacción ----
    private static final double ACTIVATION_RANGE    = 4.0;
    /**
     * Squared so it can be compared with the squared distance from method_5858 without a square
     * root.
     */
    private static final double ACTIVATION_RANGE_SQ = ACTIVATION_RANGE * ACTIVATION_RANGE; // 16
    private static final double SNEAK_RANGE         = 20.0; // rango para saltos sigilosos
    private static final double SNEAK_RANGE_SQ      = SNEAK_RANGE * SNEAK_RANGE; // 400
    /**
     * 625, that is 25 blocks; past this the active mimic gives up and the jump goal stops
     * continuing.
     */
    private static final double MAX_CHASE_RANGE_SQ  = 25.0 * 25.0;
    /**
     * The relocate interval, in ticks, ranges from 1200 to 7199 (about 1 to 6 minutes).
     */
    private static final int    MIN_RELOCATE_TIME   = 1200;
    private static final int    MAX_RELOCATE_TIME   = 7200;
    /**
     * Threshold on the dot product of two unit vectors, which is the cosine of the angle between
     * them; 0.55 allows about 56.6 degrees either side of the look direction.
     */
    private static final double LOOK_THRESHOLD      = 0.55;
    // Rango para recoger items del suelo mientras camuflado
    private static final double ITEM_COLLECT_RANGE  = 2.5;

    public MimicEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        // Gives each new mimic its own relocate deadline; method_5749 replaces it when a saved
        // value is present.
        this.nextRelocateTime = calcNextRelocate();
    }

    private int calcNextRelocate() {
        // Base plus a bounded random offset, for example 1200 + 3000 = 4200 ticks.
        return MIN_RELOCATE_TIME + field_5974.method_43048(MAX_RELOCATE_TIME - MIN_RELOCATE_TIME);
    }

    public static class_5132.class_5133 createMimicAttributes() {
        // Starts from class_1588's builder and overrides six values; no method in this class reads
        // them back directly.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23719, 0.001)
                .method_26868(class_5134.field_23717, 20.0)
                .method_26868(class_5134.field_23724, 4.0)
                .method_26868(class_5134.field_23718, 0.8);
    }

    /**
     * Returns false on the client and for as long as the mimic is disguised.
     */
    public boolean method_6034() { return !this.method_37908().field_9236 && !isDisguised(); }

    // ============================================================
    // DataTracker
    // ============================================================

    @Override
    protected void method_5693() {
        // Super must register its entries first. A fresh mimic starts disguised and idle, and
        // stays aggressive until method_5943 rolls its type.
        super.method_5693();
        this.field_6011.method_12784(DISGUISED,   true);
        this.field_6011.method_12784(ANIM_ID,     ANIM_IDLE);
        this.field_6011.method_12784(ACTION_TYPE, true);
        this.field_6011.method_12784(MIMIC_TYPE,  TYPE_AGGRESSIVE);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // 50/50 type roll, then snapping before super so the spawned mimic already sits centered
        // and facing a multiple of 90 degrees.
        this.setMimicType(this.field_5974.method_43056() ? TYPE_AGGRESSIVE : TYPE_PASSIVE);
        snapToBlockCenter();
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    // ---- Disguised ----
    public boolean isDisguised()                  { return this.field_6011.method_12789(DISGUISED); }
    public void setDisguised(boolean v)           { this.field_6011.method_12778(DISGUISED, v); }

    // ---- AnimId ----
    public byte getAnimId()                       { return this.field_6011.method_12789(ANIM_ID); }
    public void setAnimId(byte id)                { this.field_6011.method_12778(ANIM_ID, id); }

    // ---- ActionType ----
    public boolean isAction1()                       { return this.field_6011.method_12789(ACTION_TYPE); }
    public void    setActionType(boolean action1)    { this.field_6011.method_12778(ACTION_TYPE, action1); }

    // ---- Mimic Type ----
    public byte getMimicType()                       { return this.field_6011.method_12789(MIMIC_TYPE); }
    public void setMimicType(byte t)                 { this.field_6011.method_12778(MIMIC_TYPE, t); }
    /**
     * Compares against exactly 0; a stored byte other than 0 or 1 makes both isAggressive and
     * isPassive false, so that mimic reveals only through damage or a target assignment.
     */
    public boolean isAggressive()                    { return getMimicType() == TYPE_AGGRESSIVE; }
    public boolean isPassive()                       { return getMimicType() == TYPE_PASSIVE; }

    // ============================================================
    // Colisión y alineación
    // ============================================================

    public boolean method_49108() { return true; }

    public boolean method_30948() { return this.method_5805(); }

    public boolean method_5810()         { return false; }
    public boolean method_5740()       { return false; }
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) { return false; }

    public class_4048 method_18377(class_4050 pose) {
        // The same 0.875-wide, 0.875-tall box is returned for every pose.
        return class_4048.method_18385(0.875f, 0.875f);
    }

    // ============================================================
    // Interacción
    // ============================================================

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Clic con la mano principal sobre un mimic pasivo camuflado: revelarlo
        if (isDisguised() && isPassive() && hand == class_1268.field_5808 && !this.method_37908().field_9236) {
            activate(player);
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage while hidden always reveals the mimic. A player source goes through activate
        // (leap and target), while any other source reveals it in place without a leap and targets
        // the nearest targetable player within 12 blocks, if there is one.
        if (isDisguised() && !this.method_37908().field_9236) {
            if (source.method_5529() instanceof class_1657 player) {
                activate(player);
            } else {
                setDisguised(false);
                wantToDisguise = false;
                disguiseTransitionTimer = 0;
                setAnimId(ANIM_ANGRY);
                chestJumpTicks = 0;
                this.method_5783(class_3417.field_14982, 1.5f, 0.5f);
                class_1657 nearest = this.method_37908().method_18460(this, 12.0);
                if (nearest != null && canTargetPlayer(nearest)) {
                    this.method_5980(nearest);
                }
            }
        }
        // Reached only when not disguised and mid-transition, because both reveal paths above
        // already clear wantToDisguise; a hit cancels the hiding and, if it came from a player,
        // retargets that player.
        if (wantToDisguise && !this.method_37908().field_9236) {
            wantToDisguise = false;
            disguiseTransitionTimer = 0;
            if (source.method_5529() instanceof class_1657 player) {
                this.method_5980(player);
            }
        }
        // The damage itself is always handled by super, whether or not the mimic was disguised.
        return super.method_5643(source, amount);
    }

    // ============================================================
    // AI Goals
    // ============================================================
    protected void method_5959() {
        // The jump goal sits at priority 1, after the goal at 0.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new MimicJumpAttackGoal(this));
        this.field_6185.method_6277(1, new class_1399(this));
        // The predicate ignores the candidate player and checks only the mimic's own state, so
        // automatic targeting never picks a player while the mimic is hidden or transitioning;
        // method_5980 would otherwise reveal it.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, 10, true, false,
                p -> !isDisguised() && !wantToDisguise));
    }

    // ============================================================
    // Tick principal
    // ============================================================

    @Override
    public void method_5773() {
        // PREVENIR DESALINEACIÓN Y ESTIRAMIENTOS (Render Jitter)
        // Minecraft interpola las rotaciones (bodyYaw, yaw) entre los ticks de lógica
        // y los de renderizado, causando que el mob se "alargue" o gire al estar camuflado.
        // Solución: Forzamos las variables de render (prev y current) para evitar interpolación.
        if (this.isDisguised() && this.chestJumpTicks <= 0) {
            // Skipped during a leap so airborne rotation still updates. Values saved before super
            // are restored afterward into both the current and previous fields, undoing any turn
            // made during super's tick.
            float savedYaw = this.method_36454();
            float savedBodyYaw = this.method_43078();
            float savedHeadYaw = this.method_5791();
            float savedPitch = this.method_36455();

            super.method_5773();

            this.method_36456(savedYaw);
            this.method_5636(savedBodyYaw);
            this.method_5847(savedHeadYaw);
            this.method_36457(savedPitch);
            this.field_5982 = savedYaw;
            this.field_6220 = savedBodyYaw;
            this.field_6259 = savedHeadYaw;
            this.field_6004 = savedPitch;
        } else {
            super.method_5773();
        }
        // The same flag chooses the side: the client only animates, and the server owns all state
        // changes.
        if (this.method_37908().field_9236) {
            tickClient();
        } else {
            tickServer();
        }
    }

    // ---- Server tick ----
    private void tickServer() {
        // Al terminar una anim, volver a la anim base
        if (animReturnTimer > 0) {
            // Chain example: a jump sets 25 ticks, then LAND_TRANSITION for 8, then ANGRY, so the
            // mimic is angry again 33 ticks after jumping. While disguised the timer still runs
            // out but the id is left alone.
            if (--animReturnTimer == 0) {
                if (!isDisguised()) {
                    if (getAnimId() == ANIM_JUMP) {
                        setAnimId(ANIM_LAND_TRANSITION);
                        animReturnTimer = LAND_TRANSITION_TICKS;
                    } else if (getAnimId() == ANIM_LAND_TRANSITION) {
                        setAnimId(ANIM_ANGRY);
                    } else {
                        setAnimId(ANIM_ANGRY);
                    }
                }
            }
        }

        // Cooldowns tick down every server tick in every state, including during the disguise
        // transition.
        if (attackCooldownTimer > 0) attackCooldownTimer--;
        if (jumpCooldownTimer > 0)   jumpCooldownTimer--;
        if (chestJumpTicks > 0)      chestJumpTicks--;
        if (sneakJumpCooldown > 0)   sneakJumpCooldown--;
        if (landingSettleTimer > 0)  landingSettleTimer--;

        boolean onGround = this.method_24828();
        // Landing is the first grounded tick after being airborne: a revealed mimic shows
        // particles and sound, while a disguised one starts the 3-tick settle before snapping.
        if (!wasOnGround && onGround && !isDisguised()) {
            spawnLandingEffects();
        }
        if (!wasOnGround && onGround && isDisguised()) {
            landingSettleTimer = 3;
        }
        wasOnGround = onGround;

        // The transition takes priority, and the return skips both the disguised and the active
        // logic for this tick.
        if (wantToDisguise) {
            tickDisguiseTransition();
            return;
        }

        if (isDisguised()) {
            tickDisguised();
        } else {
            tickActive();
        }
    }

    private void tickDisguiseTransition() {
        // Clears the target and stops navigation on every transition tick; passing null falls
        // through method_5980's override to super.
        this.method_5980(null);
        this.method_5942().method_6340();

        class_243 vel = this.method_18798();
        // Frenar el movimiento xz rápido
        double friction = 0.7;
        // Horizontal speed is multiplied by 0.7 each tick, for example 0.5 becomes 0.35 and then
        // 0.245, while vertical speed is kept so falling continues.
        this.method_18800(vel.field_1352 * friction, vel.field_1351, vel.field_1350 * friction);

        // Esperar a estar en el suelo para no caer alargado si hay desnivel
        if (!this.method_24828()) {
            // While airborne the timer is refilled to 15, so the easing phase always gets 15
            // grounded ticks, counted from the landing.
            if (!isDisguised()) setAnimId(ANIM_LAND_TRANSITION); // activar animación cayendo
            disguiseTransitionTimer = DISGUISE_TRANSITION_TICKS;
            return;
        }

        // Durante la transición hacia el camuflaje, rotar suavemente hacia los 90 grados más cercanos
        if (disguiseTransitionTimer > 0) {
            disguiseTransitionTimer--;
            if (!isDisguised()) setAnimId(ANIM_ANGRY); // usar la animación angry mientras se acomoda
            float currentYaw = this.method_36454();
            // Nearest multiple of 90: a yaw of 130 gives round(1.44) = 1, so 90, and a diff of
            // -40; each tick moves 20% of the remaining diff, so the first step goes to 122.
            float targetYaw = Math.round(currentYaw / 90.0f) * 90.0f;
            float diff = class_3532.method_15393(targetYaw - currentYaw);
            
            // Interpolación suave de rotación
            float step = diff * 0.2f;
            // Turns smaller than half a degree are left for the final snapToBlockCenter to finish.
            if (Math.abs(diff) > 0.5f) {
                float newYaw = currentYaw + step;
                this.method_36456(newYaw);
                this.method_5636(newYaw);
                this.method_5847(newYaw);
            }

            // Bloquear movimiento horizontal mientras esperamos el tick para alinearnos
            this.method_18800(0.0, vel.field_1351, 0.0);
            return;
        }

        // Fin de la transición, ahora nos fusionamos
        wantToDisguise = false;
        this.setDisguised(true);
        this.setAnimId(ANIM_IDLE);
        
        snapToBlockCenter(); // Aseguramos alineación perfecta exacta al bloque
        this.method_5783(class_3417.field_14823, 0.6f, 1.0f);
        disguisedActionTimer = 60 + field_5974.method_43048(100);
        animReturnTimer = 0;
        lootCollectDelay = 0;
        chestJumpTicks = 0;
        lastAnimId = -1;
        sneakJumpCooldown = 60;
        landingSettleTimer = 0;
    }

    private void tickDisguised() {
        // Outside a leap the mimic is pinned: navigation stopped, horizontal speed zeroed, and,
        // once grounded and settled, re-snapped every tick.
        if (chestJumpTicks <= 0) {
            this.method_5942().method_6340();
            class_243 vel = this.method_18798();
            this.method_18800(0.0, vel.field_1351, 0.0);
            if (this.method_24828() && landingSettleTimer <= 0) {
                snapToBlockCenter();
            }
        }
        // Forced every tick, overriding any id left behind by the animReturnTimer chain.
        setAnimId(ANIM_IDLE);
        lootCollectDelay = 0;

        // Posible Action1/Action2 cada 5-15s
        if (--disguisedActionTimer <= 0) {
            // When the countdown reaches zero it is refilled to 100..299 ticks, and an action
            // plays only 30% of the time; status byte 60 or 61 tells clients which one.
            disguisedActionTimer = 100 + field_5974.method_43048(200);
            if (field_5974.method_43057() < 0.3f) {
                boolean act1 = field_5974.method_43056();
                setActionType(act1);
                // Disparar evento con byte específico; el cliente setea actionAnimationState
                this.method_37908().method_8421(this, act1 ? (byte) 60 : (byte) 61);
            }
        }

        // Reubicación periódica junto a un cofre
        if (++relocateTimer >= nextRelocateTime) {
            // A fresh random deadline is drawn whether or not the chest leap succeeds.
            relocateTimer = 0;
            nextRelocateTime = calcNextRelocate();
            tryJumpToChest();
        }

        // Roba items del suelo cada 3 segundos
        tickCollectNearbyItems();

        // Verificar si un jugador se acerca para activarse (solo para agresivos)
        // Pacíficos solo se activan con clic directo del jugador (manejado en method_5992)
        if (isAggressive()) {
            // The sneak check runs first and ignores players within ACTIVATION_RANGE, leaving
            // those players to the activation check below.
            tickSneak();
            // Only the nearest player within 4 blocks is considered; if that player fails
            // canTargetPlayer, no other player is tried this tick.
            class_1657 p = this.method_37908().method_18460(this, ACTIVATION_RANGE);
            if (p != null && canTargetPlayer(p)) {
                activate(p);
            }
        }
    }

    private void tickCollectNearbyItems() {
        // Cada 60 ticks (3s)
        if (this.field_6012 % 60 != 0) return;
        // Runs only on ticks where field_6012 is a multiple of 60, so at most one pickup happens
        // every 3 seconds, and none at all once 12 stacks are held.
        if (stolenItems.size() >= MAX_STOLEN_ITEMS) return;

        // Item entities within 2.5 blocks of the bounding box, filtered by method_5805.
        List<class_1542> items = this.method_37908().method_8390(
                class_1542.class,
                this.method_5829().method_1014(ITEM_COLLECT_RANGE),
                class_1297::method_5805
        );

        if (!items.isEmpty()) {
            // Roba solo 1 item por vez
            class_1542 item = items.get(field_5974.method_43048(items.size()));
            stolenItems.add(item.method_6983().method_7972());
            item.method_31472();
            this.method_5783(class_3417.field_15197, 0.08f, 0.4f);
        }
    }

    // ============================================================
    // Helper para saltos sigilosos
    // ============================================================

    private boolean canTargetPlayer(class_1657 p) {
        // Requires method_5805 true and both method_7337 and method_7325 false.
        return p.method_5805() && !p.method_7337() && !p.method_7325();
    }

    private void tickSneak() {
        // No sneak leap while on cooldown, while a leap is still running, or while airborne.
        if (sneakJumpCooldown > 0 || chestJumpTicks > 0) return;
        if (!this.method_24828()) return;

        class_1657 p = this.method_37908().method_18460(this, SNEAK_RANGE);
        if (p == null || !canTargetPlayer(p)) return;

        // The accepted window is 16 < dSq <= 400, meaning between 4 and 20 blocks in straight-line
        // distance.
        double dSq = this.method_5858(p);
        if (dSq <= ACTIVATION_RANGE_SQ) return; // demasiado cerca, manejado por tickDisguised
        if (dSq > SNEAK_RANGE_SQ) return; // muy lejos

        // Si el jugador está mirando hacia el mimic, no saltar
        if (isPlayerLookingAt(p)) return;

        // Saltar hacia el jugador de forma sigilosa
        double dx = p.method_23317() - this.method_23317();
        // Reached only when the player is not looking toward the mimic; direction is taken in the
        // horizontal plane.
        double dz = p.method_23321() - this.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);

        // A player almost straight above or below gives a horizontal distance near zero; skipping
        // that case avoids dividing by it.
        if (dist <= 0.5) return; // muy cerca para saltar
        
        dx /= dist;
        dz /= dist;

        // Salto sigiloso: más bajo y lento que el normal
        double power = Math.min(dist * 0.08, 0.3);
        // Power is min(dist * 0.08, 0.3): a horizontal distance of 2 gives 0.16, and anything from
        // 3.75 upward hits the 0.3 cap; the vertical push is fixed at 0.25.
        this.method_18800(dx * power, 0.25, dz * power);
        this.field_6037 = true;
        this.method_5783(class_3417.field_15053, 0.05f, 0.5f); // sonido sigiloso

        // Waits 40..99 ticks before the next sneak, and the 15 leap ticks keep tickDisguised from
        // zeroing the motion.
        sneakJumpCooldown = 40 + field_5974.method_43048(60); // cooldown de 2-5s
        chestJumpTicks = 15; // prevenir interferencia

        // Angle of (dx, dz) in degrees minus 90, snapped to a multiple of 90, so the mimic lands
        // facing a cardinal direction; dx = 1, dz = 0 gives -90. The previous fields are set too
        // so the turn is not interpolated.
        float rawYaw = (float)(class_3532.method_15349(dz, dx) * (180.0 / Math.PI)) - 90.0f;
        float snappedYaw = Math.round(rawYaw / 90.0f) * 90.0f;
        this.method_36456(snappedYaw);
        this.method_5636(snappedYaw);
        this.method_5847(snappedYaw);
        this.field_5982 = snappedYaw;
        this.field_6220 = snappedYaw;
        this.field_6259 = snappedYaw;
    }

    // ---- Tick activo (con target) ----
    private void tickActive() {
        // A player target that is dead or at zero health keeps the mimic standing over it, halving
        // its horizontal speed each tick, until it has waited 30 ticks to gather loot.
        class_1309 target = this.method_5968();
        if (target instanceof class_1657 pl && (pl.method_29504() || pl.method_6032() <= 0.0f)) {
            setAnimId(ANIM_ANGRY);
            this.method_5942().method_6340();
            class_243 vel = this.method_18798();
            this.method_18800(vel.field_1352 * 0.5, vel.field_1351, vel.field_1350 * 0.5);
            if (++lootCollectDelay >= 30) { collectLootAndHide(); lootCollectDelay = 0; }
            return;
        }
        // A missing or dead target, or one farther than 25 blocks, starts hiding again.
        if (target == null || !target.method_5805() || this.method_5858(target) > MAX_CHASE_RANGE_SQ) {
            startDisguiseTransition();
            return;
        }

        // Resetting here means the 30-tick loot wait must run without a break.
        lootCollectDelay = 0;

        lookAtTarget(target);
        
        // A midair mimic within sqrt(6), about 2.45 blocks, strikes; method_6121 also checks the
        // cooldown.
        if (!this.method_24828() && this.method_5858(target) < 6.0) {
            if (attackCooldownTimer <= 0) {
                this.method_6121(target);
            }
        }
    }

    private void startDisguiseTransition() {
        // Guards against restarting the 15-tick timer when this is called again during a
        // transition.
        if (wantToDisguise) return;
        wantToDisguise = true;
        disguiseTransitionTimer = DISGUISE_TRANSITION_TICKS;
        this.method_5980(null);
        this.method_5942().method_6340();
    }

    private void collectLootAndHide() {
        // Tries to take 2..12 item entities from a 10-block box, with no alive filter, stopping at
        // the cap: with 10 stacks held and 5 wanted, only 2 are taken.
        int toSteal = 2 + field_5974.method_43048(11);
        int stolen = 0;
        List<class_1542> items = this.method_37908().method_8390(
                class_1542.class, this.method_5829().method_1014(10.0), e -> true);
        for (class_1542 ie : items) {
            if (stolen >= toSteal || stolenItems.size() >= MAX_STOLEN_ITEMS) break;
            stolenItems.add(ie.method_6983().method_7972());
            ie.method_31472();
            stolen++;
        }
        startDisguiseTransition();
    }

    private void lookAtTarget(class_1309 target) {
        double dx = target.method_23317() - this.method_23317();
        double dz = target.method_23321() - this.method_23321();
        // Yaw toward the target, as in tickSneak, but the turn is limited to 15 degrees per tick,
        // so a 100-degree turn takes 7 ticks.
        float targetYaw = (float)(class_3532.method_15349(dz, dx) * (180.0 / Math.PI)) - 90.0f;
        float diff = class_3532.method_15393(targetYaw - this.method_36454());
        float clamped = class_3532.method_15363(diff, -15.0f, 15.0f);
        this.method_36456(this.method_36454() + clamped);
        this.method_5636(this.method_36454());
        this.method_5847(this.method_36454());
    }

    // ============================================================
    // ACTIVACIÓN
    // ============================================================

    private void activate(class_1657 player) {
        // Clears any transition and leap state, and must set disguised to false before method_5980
        // is called below; otherwise that override would call activate again.
        wantToDisguise = false;
        disguiseTransitionTimer = 0;
        setDisguised(false);
        setAnimId(ANIM_ANGRY);
        chestJumpTicks = 0;

        double dx = player.method_23317() - this.method_23317();
        double dz = player.method_23321() - this.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        // Within 0.1 blocks horizontally the raw offsets are kept unnormalized, so the leap is
        // almost straight up.
        if (dist > 0.1) { dx /= dist; dz /= dist; }

        // Salto brusco en dirección al jugador
        this.method_18800(dx * 0.7, 0.5, dz * 0.7);
        // The leap is 0.7 toward the player and 0.5 upward.
        this.field_6037 = true;

        this.method_5783(class_3417.field_14982, 1.8f, 0.4f);
        this.method_5783(class_3417.field_14733, 0.8f, 0.8f);
        this.method_5980(player);
    }

    // ============================================================
    // SALTOS
    // ============================================================

    public void snapToBlockCenter() {
        // Centers on the current block column: x = 12.3 becomes 12.5, and x = -3.2 floors to -4
        // and becomes -3.5.
        double snapX = Math.floor(this.method_23317()) + 0.5;
        double snapZ = Math.floor(this.method_23321()) + 0.5;
        double snapY = this.method_23318();

        // Ground-snapping to prevent floating or sinking
        class_1937 w = this.method_37908();
        int blockY = class_3532.method_15357(snapY);
        boolean foundGround = false;
        
        // Checks five blocks below the one holding the feet, from blockY-1 down to blockY-5, and
        // rests on top of the first that passes method_26212: Y 64.2 on a block at 63 gives 64.0.
        // The result is never above the block the feet are in.
        for (int dy = 0; dy >= -4; dy--) {
            class_2338 checkBelow = new class_2338(class_3532.method_15357(snapX), blockY + dy - 1, class_3532.method_15357(snapZ));
            if (w.method_8320(checkBelow).method_26212(w, checkBelow)) {
                snapY = checkBelow.method_10264() + 1.0;
                foundGround = true;
                break;
            }
        }
        
        if (!foundGround) {
            snapY = this.method_23318(); // Keep old Y if there is no solid block below
        }

        // Position, zero velocity and the field_6037 flag are set together, as they are after each
        // leap.
        this.method_5814(snapX, snapY, snapZ);
        this.method_18799(class_243.field_1353);
        this.field_6037 = true;

        // Yaw snaps to the nearest multiple of 90 and pitch to 0, in both current and previous
        // fields, so the hidden mimic renders without any interpolated turn.
        float snappedYaw = Math.round(this.method_36454() / 90.0f) * 90.0f;
        this.method_36456(snappedYaw);
        this.method_5636(snappedYaw);
        this.method_5847(snappedYaw);
        this.method_36457(0.0f);
        this.field_5982 = snappedYaw;
        this.field_6220 = snappedYaw;
        this.field_6259 = snappedYaw;
        this.field_6004 = 0.0f;
    }

    public boolean tryJumpToTarget(class_1309 target, double power) {
        // Refuses while on cooldown, airborne, or mid-animation; returns true only when the leap
        // was applied.
        if (jumpCooldownTimer > 0 || !this.method_24828() || animReturnTimer > 0) return false;

        double dSq = this.method_5858(target);
        // Window is 0.5 to 25 blocks; below 0.5 the normalization would divide by a very small
        // distance.
        if (dSq < 0.25 || dSq > MAX_CHASE_RANGE_SQ) return false;

        double dist = Math.sqrt(dSq);
        // Normalized by 3D distance, so a target higher or lower than the mimic shrinks the
        // horizontal push.
        double dx = (target.method_23317() - this.method_23317()) / dist;
        double dz = (target.method_23321() - this.method_23321()) / dist;
        double clamped = Math.min(power, 1.2);

        this.method_18800(dx * clamped, 0.55, dz * clamped);
        this.field_6037 = true;

        setAnimId(ANIM_JUMP);
        animReturnTimer = JUMP_ANIM_TICKS;
        // Next jump is allowed after 15..24 ticks, though the 25-tick animation from
        // JUMP_ANIM_TICKS holds the goal back longer.
        jumpCooldownTimer = 15 + field_5974.method_43048(10);

        this.method_5783(class_3417.field_15215, 0.6f, 0.7f);
        this.method_5783(class_3417.field_14929, 0.4f, 0.9f);
        spawnJumpEffects();
        return true;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // While cooling down no attack is made. A miss leaves the cooldown untouched so the next
        // tick can try again; a hit plays the attack animation for 10 ticks and starts a 20-tick
        // cooldown.
        if (attackCooldownTimer > 0) return false;
        boolean hit = super.method_6121(target);
        if (hit) {
            setAnimId(ANIM_ATTACK);
            animReturnTimer = ATTACK_ANIM_TICKS;
            attackCooldownTimer = 20;
            this.method_5783(class_3417.field_15240, 1.0f, 0.9f);
            this.method_5783(class_3417.field_14823, 1.2f, 0.5f);
        }
        return hit;
    }

    // ============================================================
    // DROPS
    // ============================================================

    @Override
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
        // Stolen stacks drop on every death, and the list is cleared so they cannot drop twice;
        // the extra loot below only drops when causedByPlayer is true.
        super.method_16077(source, causedByPlayer);
        for (class_1799 stack : stolenItems) this.method_5775(stack);
        stolenItems.clear();
        if (causedByPlayer) dropMimicLoot();
    }

    private void dropMimicLoot() {
        // The first drop always happens with 2..4 items; each later line is an independent roll at
        // 35%, 20%, 8%, 4% and 2%.
        this.method_5775(new class_1799(class_1802.field_8118, 2 + field_5974.method_43048(3)));
        if (field_5974.method_43057() < 0.35f) this.method_5775(new class_1799(class_1802.field_8606, 1 + field_5974.method_43048(2)));
        if (field_5974.method_43057() < 0.20f) this.method_5775(new class_1799(class_1802.field_8620, 1 + field_5974.method_43048(2)));
        if (field_5974.method_43057() < 0.08f) this.method_5775(new class_1799(class_1802.field_8695, 1));
        if (field_5974.method_43057() < 0.04f) this.method_5775(new class_1799(class_1802.field_8687, 1));
        if (field_5974.method_43057() < 0.02f) this.method_5775(new class_1799(class_1802.field_8477, 1));
    }

    /**
     * Returns 10..15.
     */
    public int method_6110() { return 10 + field_5974.method_43048(6); }

    // ============================================================
    // HELPERS
    // ============================================================

    private void spawnLandingEffects() {
        // Runs only on a class_3218 world, reads the block under the feet, and skips the effect
        // when method_26215 is true for it.
        if (!(this.method_37908() instanceof class_3218 sw)) return;
        class_2680 bs = sw.method_8320(method_24515().method_10074());
        if (!bs.method_26215()) {
            spawnBlockParticles(sw, bs, 6, 0.6);
            this.method_5783(class_3417.field_15233, 0.4f, 0.6f);
        }
    }

    private void spawnJumpEffects() {
        if (!(this.method_37908() instanceof class_3218 sw)) return;
        class_2680 bs = sw.method_8320(method_24515().method_10074());
        if (!bs.method_26215()) spawnBlockParticles(sw, bs, 4, 0.5);
    }

    private void spawnBlockParticles(class_3218 world, class_2680 state, int count, double spread) {
        for (int i = 0; i < count; i++) {
            // Each particle is offset up to spread/2 on x and z around the feet and raised 0.1.
            double ox = (this.field_5974.method_43058() - 0.5) * spread;
            double oz = (this.field_5974.method_43058() - 0.5) * spread;
            world.method_14199(
                    new class_2388(class_2398.field_11217, state),
                    this.method_23317() + ox, this.method_23318() + 0.1, this.method_23321() + oz, 1, 0.0, 0.1, 0.0, 0.05);
        }
    }

    // ---- Reubicación por cofre ----
    private void tryJumpToChest() {
        // Finds a chest-type block within 12 blocks and a standing spot beside it; if either
        // search fails nothing happens until the next relocate deadline.
        class_2338 chestPos = findNearbyChest(12);
        if (chestPos == null) return;
        class_2338 spot = findSpotNearChest(chestPos);
        if (spot == null) return;
        double dx = spot.method_10263() + 0.5 - this.method_23317();
        double dz = spot.method_10260() + 0.5 - this.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        // Leaps only when the spot is more than 1 and less than 16 blocks away horizontally, with
        // a fixed 0.5 horizontal and 0.55 upward push.
        if (dist > 1.0 && dist < 16.0) {
            this.method_18800((dx / dist) * 0.5, 0.55, (dz / dist) * 0.5);
            this.field_6037 = true;
            this.method_5783(class_3417.field_15053, 0.1f, 0.8f);
            // Evitar que tickDisguised anule la velocidad durante el salto
            chestJumpTicks = 20;
        }
    }

    @Nullable
    private class_2338 findNearbyChest(int radius) {
        class_2338 myPos = method_24515();
        class_2338 closest = null;
        double best = Double.MAX_VALUE;
        // Samples only even x and z offsets from -radius to radius and y from -3 to 3: radius 12
        // gives 13 x 7 x 13 = 1183 lookups. Blocks within 3 (squared 9) are skipped, and the
        // closest match wins.
        for (int x = -radius; x <= radius; x += 2)
            for (int y = -3; y <= 3; y++)
                for (int z = -radius; z <= radius; z += 2) {
                    class_2338 pos = myPos.method_10069(x, y, z);
                    if (this.method_37908().method_8320(pos).method_27852(class_2246.field_10034)) {
                        double d = myPos.method_10262(pos);
                        if (d < best && d > 9.0) { best = d; closest = pos; }
                    }
                }
        return closest;
    }

    @Nullable
    private class_2338 findSpotNearChest(class_2338 chestPos) {
        // Tries up to 10 random offsets of -2..2 around the chest, each at chest level, then one
        // above, then one below, and returns null after 30 failed checks.
        for (int i = 0; i < 10; i++) {
            class_2338 pos = chestPos.method_10069(field_5974.method_43048(5) - 2, 0, field_5974.method_43048(5) - 2);
            if (isValidSpot(pos)) return pos;
            if (isValidSpot(pos.method_10084())) return pos.method_10084();
            if (isValidSpot(pos.method_10074())) return pos.method_10074();
        }
        return null;
    }

    private boolean isValidSpot(class_2338 pos) {
        class_1937 w = this.method_37908();
        // The spot and the block above it must pass method_26215, and the block below must pass
        // method_26212, the same ground test snapToBlockCenter uses.
        return w.method_8320(pos).method_26215()
                && w.method_8320(pos.method_10084()).method_26215()
                && w.method_8320(pos.method_10074()).method_26212(w, pos.method_10074());
    }

    /** ¿El JUGADOR está mirando HACIA donde está el mimic? */
    public boolean isPlayerLookingAt(class_1309 player) {
        // Both vectors are unit length, the first from the player's method_5828 and the second
        // from player to mimic using method_23320 heights, so the dot product is compared directly
        // with LOOK_THRESHOLD.
        class_243 look = player.method_5828(1.0f).method_1029();
        class_243 toMe  = new class_243(this.method_23317() - player.method_23317(), this.method_23320() - player.method_23320(), this.method_23321() - player.method_23321()).method_1029();
        return look.method_1026(toMe) > LOOK_THRESHOLD;
    }

    // Alias estático
    public static boolean isPlayerLookingAt(class_1309 player, MimicEntity mimic) {
        // Same result as the instance method, with the arguments given in the other order.
        return mimic.isPlayerLookingAt(player);
    }

    // ============================================================
    // CLIENTE
    // ============================================================

    private void tickClient() {
        // While hidden, only idle, plus any pending action one-shot, may run; every revealed state
        // is stopped and lastAnimId is reset so the next reveal restarts a state.
        if (isDisguised()) {
            // Mantener idle sincronizado con la edad de la entidad
            idleAnimationState.method_41324(this.field_6012);
            idleAngryAnimationState.method_41325();
            jumpAnimationState.method_41325();
            attackAnimationState.method_41325();
            tongueAnimationState.method_41325();
            landTransitionAnimationState.method_41325();
            lastAnimId = -1;
            // The action state stops exactly when the timer moves from 1 to 0; a timer already at
            // 0 does nothing.
            if (clientActionTimer > 0 && --clientActionTimer == 0) {
                actionAnimationState.method_41325();
            }
        } else {
            idleAnimationState.method_41325();
            actionAnimationState.method_41325();
            // The tongue state is kept running for the whole time the mimic is revealed.
            tongueAnimationState.method_41324(this.field_6012); // lengua siempre

            byte anim = getAnimId();
            // States restart only when the synced id changes: all four are stopped, then one is
            // started, and any id without a case, including ANIM_IDLE, starts the angry state.
            if (anim != lastAnimId) {
                lastAnimId = anim;
                idleAngryAnimationState.method_41325();
                jumpAnimationState.method_41325();
                attackAnimationState.method_41325();
                landTransitionAnimationState.method_41325();
                switch (anim) {
                    case ANIM_JUMP            -> jumpAnimationState.method_41322(this.field_6012);
                    case ANIM_ATTACK          -> attackAnimationState.method_41322(this.field_6012);
                    case ANIM_LAND_TRANSITION -> landTransitionAnimationState.method_41322(this.field_6012);
                    default                   -> idleAngryAnimationState.method_41322(this.field_6012);
                }
            }

            // When all four method_41327 checks are false, angry starts and lastAnimId becomes
            // ANIM_ANGRY, so a later ANIM_ANGRY from the server is not treated as a change.
            if (!idleAngryAnimationState.method_41327()
                    && !jumpAnimationState.method_41327()
                    && !attackAnimationState.method_41327()
                    && !landTransitionAnimationState.method_41327()) {
                idleAngryAnimationState.method_41322(this.field_6012);
                lastAnimId = ANIM_ANGRY;
            }
        }
    }

    @Override
    public void method_5711(byte status) {
        // Bytes 60 y 61: action1/action2 en disguised state
        if (status == 60 || status == 61) {
            // Bytes 60 and 61 are consumed here and never reach super; both play the same state
            // for 15 ticks.
            actionAnimationState.method_41322(this.field_6012);
            clientActionTimer = 15;
            return;
        }
        super.method_5711(status);
    }

    // ============================================================
    // OBJETIVO Y SONIDOS
    // ============================================================

    @Override
    public void method_5980(@Nullable class_1309 target) {
        // On the server, a player target given to a hidden mimic reveals it through activate;
        // non-player targets, and any target once revealed, pass straight to super.
        if (!this.method_37908().field_9236 && target instanceof class_1657 p && isDisguised()) {
            activate(p);
            return;
        }
        super.method_5980(target);
    }

    protected class_3414 method_5994() {
        // Silent while hidden, while looting a dead player, or while transitioning; otherwise
        // returns the sound 20% of the time and null otherwise.
        if (isDisguised() || lootCollectDelay > 0 || wantToDisguise) return null;
        return field_5974.method_43057() < 0.2f ? class_3417.field_14680 : null;
    }

    /**
     * Volume 0 while disguised.
     */
    protected float method_6107() { return isDisguised() ? 0.0f : 0.5f; }
    public float method_6017() { return 0.7f + field_5974.method_43057() * 0.3f; }
    @Nullable protected class_3414 method_6011(class_1282 s) { return class_3417.field_15088; }
    @Nullable protected class_3414 method_6002() { return class_3417.field_14823; }
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Step sound plays only while revealed.
        if (!isDisguised()) this.method_5783(class_3417.field_15053, 0.2f, 0.8f);
    }

    /**
     * Always false while disguised; otherwise the result of super.
     */
    @Override
    public boolean method_5807() { return !isDisguised() && super.method_5807(); }

    // ============================================================
    // NBT
    // ============================================================

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saves disguise state, type, relocate timers and the transition flag; empty stacks are
        // not written.
        nbt.method_10556("Disguised", this.isDisguised());
        nbt.method_10567("MimicType", getMimicType());
        nbt.method_10569("RelocateTimer", relocateTimer);
        nbt.method_10569("NextRelocateTime", nextRelocateTime);
        nbt.method_10556("WantToDisguise", wantToDisguise);
        class_2499 list = new class_2499();
        for (class_1799 s : stolenItems) if (!s.method_7960()) list.add(s.method_7953(new class_2487()));
        nbt.method_10566("StolenItems", list);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Disguised and MimicType keep their defaults when their keys are absent; a missing
        // relocate deadline reads as 0 and is drawn again below.
        if (nbt.method_10545("Disguised")) this.setDisguised(nbt.method_10577("Disguised"));
        if (nbt.method_10545("MimicType")) this.setMimicType(nbt.method_10571("MimicType"));
        relocateTimer = nbt.method_10550("RelocateTimer");
        nextRelocateTime = nbt.method_10550("NextRelocateTime");
        if (nextRelocateTime <= 0) nextRelocateTime = calcNextRelocate();
        // A saved mid-transition mimic loads fully disguised and idle instead of resuming the
        // transition.
        if (nbt.method_10577("WantToDisguise")) {
            wantToDisguise = false; // Completar la transición pendiente al cargar
            this.setDisguised(true);
            this.setAnimId(ANIM_IDLE);
        }
        stolenItems.clear();
        // Reads entries of tag type 10, at most 12 of them, and skips stacks that come back empty.
        class_2499 list = nbt.method_10554("StolenItems", 10); // 10 = compound tag
        for (int i = 0; i < list.size() && i < MAX_STOLEN_ITEMS; i++) {
            class_1799 s = class_1799.method_7915(list.method_10602(i));
            if (!s.method_7960()) stolenItems.add(s);
        }
        // A disguised mimic is snapped after loading so it rests on a block center.
        if (this.isDisguised()) snapToBlockCenter();
    }

    // ============================================================
    // AI Goal
    // ============================================================

    static class MimicJumpAttackGoal extends class_1352 {
        /**
         * Target is captured when the goal starts and then reused, so target changes are not seen
         * until the goal restarts.
         */
        private final MimicEntity mimic;
        private class_1309 target;

        MimicJumpAttackGoal(MimicEntity mimic) { this.mimic = mimic; }

        public boolean method_6264() {
            // Starts only while revealed, not transitioning, and holding a live target.
            if (mimic.isDisguised() || mimic.wantToDisguise) return false;
            target = mimic.method_5968();
            return target != null && target.method_5805();
        }

        public boolean method_6266() {
            // Continues while the target is alive and within 25 blocks and the mimic stays
            // revealed and is not transitioning.
            return target != null && target.method_5805() && !mimic.isDisguised() && !mimic.wantToDisguise 
                   && mimic.method_5858(target) <= MAX_CHASE_RANGE_SQ;
        }

        public void method_6270() { target = null; }

        public void method_6268() {
            if (target == null) return;

            double dSq = mimic.method_5858(target);

            // Ataque cuerpo a cuerpo en el suelo
            if (dSq < 4.0 && mimic.attackCooldownTimer <= 0 && mimic.method_24828()) {
                 // Priority: a grounded melee strike under 2 blocks (dSq < 4), then a midair
                 // strike under about 2.45 blocks, and only after those a leap.
                 mimic.method_6121(target);
                 return;
            }
            
            // Si estamos cayendo pero muy cerca, atacar en lugar de saltar
            if (!mimic.method_24828() && dSq < 6.0 && mimic.attackCooldownTimer <= 0) {
                mimic.method_6121(target);
                return;
            }

            // Leaps need ground, no jump cooldown and no running animation.
            if (!mimic.method_24828() || mimic.jumpCooldownTimer > 0 || mimic.animReturnTimer > 0) return;

            boolean looking = target instanceof class_1657 && mimic.isPlayerLookingAt(target);
            double dist = Math.sqrt(dSq);
            // Watched by a player the leap is weaker: at distance 3 power is 0.45 instead of 0.75,
            // and at 10 it is 0.5 instead of 1.0; the 1.2 cap in tryJumpToTarget is never reached
            // from here.
            double power = looking ? Math.min(dist * 0.15, 0.5) : Math.min(dist * 0.25, 1.0);
            
            mimic.tryJumpToTarget(target, power);
        }
    }

}
