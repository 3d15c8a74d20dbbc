/*
 * Defines the mimic's keyframed animation clips as shared static constants, built once when the
 * class loads. Each clip is made by the same builder chain: a length, an optional method_41817
 * call for clips that repeat, then one channel per part and transform target, then method_41821 to
 * finish. Parts are picked only by the strings "Chest_Top", "Chest", "Tonngue" and "TongueL",
 * spelled exactly as here. A part may get several channels of different targets, such as Chest
 * rotating and scaling in ACTION1. The lid rests at -37 on X in IDLE_ANGRY, JUMP_WALK, ATTACK and
 * LAND_TRANSITION, so these clips start or end on the same open-lid pose.
 */
package com.quavenia.entity.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * 宝箱怪动画库
 * 定义基础动画和战斗动画的关键帧
 */
public class MimicAnimations {

    // 待机动画 — 所有部件保持静止姿态
    public static final class_7184 IDLE = class_7184.class_7185.method_41818(1.0f)
            .method_41817() // looping
            .method_41820("Chest_Top", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41820("Tonngue", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41820("TongueL", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41821();

    // 动作动画一 — 箱体左右摇晃 + 箱盖微张 + Y轴拉伸
    public static final class_7184 ACTION1 = class_7184.class_7185.method_41818(0.75f)
            .method_41820("Chest_Top", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.375f, class_7187.method_41829(-5.7500f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.4583f, class_7187.method_41829(-16.6300f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.75f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.125f, class_7187.method_41829(0.0f, 0.0f, -5.0000f), class_7179.class_7181.field_37885),      // 快速摇到右极限
                    new class_7186(0.25f, class_7187.method_41829(0.0f, 0.0f, 5.0000f), class_7179.class_7181.field_37884),      // 摇到左极限
                    new class_7186(0.375f, class_7187.method_41829(0.0f, 0.0f, -5.0000f), class_7179.class_7181.field_37884),     // 再摇一下
                    new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.75f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(0.1667f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(0.3333f, class_7187.method_41822(1.0, 1.1250, 1.0), class_7179.class_7181.field_37885),        // Y轴拉伸
                    new class_7186(0.5f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),              // 恢复原尺寸
                    new class_7186(0.75f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885)
            }))
            .method_41820("Tonngue", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41820("TongueL", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41821();
    // 摇曳动画 — Y轴左右摇摆
    public static final class_7184 ACTION2 = class_7184.class_7185.method_41818(0.75f)
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41829(0.0f, -5.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(0.0f, 5.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.75f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41821();

    // 待机愤怒摇摆 — 箱盖微微开合 + 箱体压缩/舒展
    public static final class_7184 IDLE_ANGRY = class_7184.class_7185.method_41818(0.5f)
            .method_41817() // looping
            .method_41820("Chest_Top", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(-37.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41829(-32.5f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(-37.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41822(1.0, 0.975f, 1.0), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884)
            }))
            .method_41821();

    // ========== 动态舌头动画 ==========
    // 循环生动的舌头动画：基础链摇曳 + 根部轻微颤动 + 尖端快速摆动
    public static final class_7184 TONGUE_LOOP = class_7184.class_7185.method_41818(0.5f)
            .method_41817() // looping
            .method_41820("Tonngue", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(10.1050f, 1.7268f, -9.5973f), class_7179.class_7181.field_37885),
                    new class_7186(0.25f, class_7187.method_41829(9.5823f, -3.6562f, 20.6934f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(10.1050f, 1.7268f, -9.5973f), class_7179.class_7181.field_37885)
            }))
            .method_41820("Tonngue", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41823(0.0f, 2.2250f, 0.2000f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41823(0.0f, 2.2250f, 0.2000f), class_7179.class_7181.field_37885)
            }))
            .method_41820("TongueL", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(25.2777f, 7.3232f, -15.1057f), class_7179.class_7181.field_37885),
                    new class_7186(0.25f, class_7187.method_41829(26.2465f, -0.4423f, 0.8969f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(25.2777f, 7.3232f, -15.1057f), class_7179.class_7181.field_37885)
            }))
            .method_41821();

    /**
     * A one-shot 1.25-unit hop, since it has no method_41817 call. The lid goes from its resting
     * -37 to -14.5 at 0.25, to -94.79 at the 0.5 peak and to -140 at 0.75. It then repeats -37,
     * -14.5, -37 over 1.0 to 1.25, so the clip ends in the pose it started from. The Chest
     * translation only has keys from 0.25 to 0.75, rising to 11.75 on Y at 0.5. The Y scale
     * squashes to 0.7 at 0.25 and is back to 1 by 0.3333.
     */
    public static final class_7184 JUMP_WALK = class_7184.class_7185.method_41818(1.25f)
            .method_41820("Chest_Top", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(-37.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41829(-14.5f, 0.0f, 0.0f), class_7179.class_7181.field_37885),        // 起跳前蓄力
                    new class_7186(0.5f, class_7187.method_41829(-94.7874f, 10.1087f, -5.1096f), class_7179.class_7181.field_37885),      // 跳跃顶点
                    new class_7186(0.75f, class_7187.method_41829(-140.0000f, 0.0f, 0.0f), class_7179.class_7181.field_37885),     // 落地
                    new class_7186(1.0f, class_7187.method_41829(-37.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),        // 落地回弹开始
                    new class_7186(1.125f, class_7187.method_41829(-14.5f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(1.25f, class_7187.method_41829(-37.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(23.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),        // 最高点前倾
                    new class_7186(0.75f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.875f, class_7187.method_41829(-5.19f, 0.0f, 0.0f), class_7179.class_7181.field_37884),        // 落地回弹余韵
                    new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(1.125f, class_7187.method_41829(4.75f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(1.25f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                    new class_7186(0.25f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41823(0.0f, 11.75f, 0.0f), class_7179.class_7181.field_37885),        // 跳跃顶点
                    new class_7186(0.75f, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)         // 回到地面
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41822(1.0, 0.7f, 1.0), class_7179.class_7181.field_37885),            // 起跳前蓄力压缩
                    new class_7186(0.3333f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),           // 起跳弹开
                    new class_7186(1.0f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(1.25f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884)             // 回弹恢复
            }))
            .method_41821();

    // ========== 攻击动画 ==========

    public static final class_7184 ATTACK = class_7184.class_7185.method_41818(0.5f)
            // Chest_Top: pitch旋转
            .method_41820("Chest_Top", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(-37.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(-37.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41829(-2.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(-37.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            // Chest_Top: X/Z 加宽扁平化 - 攻击挤压
            .method_41820("Chest_Top", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
                    new class_7186(0.0f,  class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884),
                    new class_7186(0.1f,  class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884),           // 预备等待
                    new class_7186(0.15f, class_7187.method_41822(1.0133f, 1.0, 1.2917f), class_7179.class_7181.field_37884), // 开始压缩(猛冲)
                    new class_7186(0.25f, class_7187.method_41822(1.40f, 1.0, 1.35f), class_7179.class_7181.field_37884),   // 最圆/最扁!
                    new class_7186(0.35f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884)           // 恢复方形
            }))
            // Chest: 旋转保持不变
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)
            }))
            // Chest: Y轴压扁
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884),
                    new class_7186(0.1f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41822(1.0, 0.9f, 1.0), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37884)
            }))
            .method_41821();

    // ========== 降落缓冲动画 ==========

    public static final class_7184 LAND_TRANSITION = class_7184.class_7185.method_41818(0.4f)
            // ── Chest_Top 旋转：落地缓冲 ──
            .method_41820("Chest_Top", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.00f, class_7187.method_41829(-25.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.15f, class_7187.method_41829(-42.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.30f, class_7187.method_41829(-34.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.40f, class_7187.method_41829(-37.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
                    new class_7186(0.00f, class_7187.method_41822(1.05f, 0.85f, 1.05f), class_7179.class_7181.field_37885),
                    new class_7186(0.10f, class_7187.method_41822(1.08f, 0.80f, 1.08f), class_7179.class_7181.field_37885),
                    new class_7186(0.20f, class_7187.method_41822(0.97f, 1.05f, 0.97f), class_7179.class_7181.field_37885),
                    new class_7186(0.30f, class_7187.method_41822(1.01f, 0.98f, 1.01f), class_7179.class_7181.field_37885),
                    new class_7186(0.40f, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885)
            }))
            .method_41820("Chest", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.00f, class_7187.method_41829(8.00f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.15f, class_7187.method_41829(-3.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.30f, class_7187.method_41829(1.5f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.40f, class_7187.method_41829(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
            }))
            .method_41821();

}
