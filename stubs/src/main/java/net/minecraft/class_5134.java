// Stand-in for Minecraft 1.20.1's EntityAttributes (class_5134), with EntityAttribute folded in: each field is an attribute.
package net.minecraft;

public final class class_5134 {
	public static final class_5134 field_23716 = new class_5134("generic.max_health");
	public static final class_5134 field_23717 = new class_5134("generic.follow_range");
	public static final class_5134 field_23718 = new class_5134("generic.knockback_resistance");
	public static final class_5134 field_23719 = new class_5134("generic.movement_speed");
	public static final class_5134 field_23721 = new class_5134("generic.attack_damage");
	public static final class_5134 field_23724 = new class_5134("generic.armor");

	private final String id;
	private class_5134(String id) { this.id = id; }
	@Override public String toString() { return id; }
}
