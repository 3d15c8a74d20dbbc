// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): attributes, health, damage and death.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private final class_5132 attributes;
	private float health;
	private class_1309 attacker;
	private int lastAttackedTime;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		attributes = class_5135.method_26873(type);
		health = method_6063();
	}

	public double method_26825(class_5134 attribute) { return attributes.getValue(attribute); }
	public float method_6063() { return (float) method_26825(class_5134.field_23716); }
	public float method_6032() { return health; }
	public void method_6033(float v) { health = Math.max(0, Math.min(v, method_6063())); }
	public boolean method_29504() { return health <= 0; }
	@Override public boolean method_5805() { return super.method_5805() && !method_29504(); }
	public class_1309 method_6065() { return attacker; }
	public int method_6117() { return lastAttackedTime; }

	public boolean method_5643(class_1282 source, float amount) {
		// No armour, invulnerability time after a hit or damage-type immunities apply here, unlike
		// in Minecraft.
		if (method_37908().field_9236 || !method_5805() || this instanceof class_1657 p && p.method_7337()) return false;
		method_6033(health - amount);
		if (source.method_5529() instanceof class_1309 a) {
			attacker = a;
			lastAttackedTime = field_6012;
		}
		method_5783(method_6011(source), method_6107(), method_6017());
		if (method_29504()) method_6078(source);
		return true;
	}

	public void method_6078(class_1282 source) {
		method_5783(method_6002(), method_6107(), method_6017());
		boolean byPlayer = source.method_5529() instanceof class_1657;
		method_16077(source, byPlayer);
		if (byPlayer) method_37908().print("experience " + method_6110());
		// The entity is removed at once here. Minecraft keeps a dead mob for 20 ticks of death
		// animation before removing it.
		if (!(this instanceof class_1657)) method_31472();
	}

	/** The stand-in has no loot tables, no generic sounds and no experience of its own: subclasses add them. */
	protected void method_16077(class_1282 source, boolean causedByPlayer) {}
	protected int method_6110() { return 0; }
	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }
	protected float method_6107() { return 1.0f; }
	protected float method_6017() { return 0.9f + field_5974.method_43057() * 0.2f; }

	@Override public void method_5652(class_2487 nbt) { nbt.method_10549("Health", health); }
	@Override public void method_5749(class_2487 nbt) { if (nbt.method_10545("Health")) health = (float) nbt.method_10574("Health"); }
}
