// Stand-in for Minecraft 1.20.1's MobEntity (class_1308): goals, target, ambient sound, melee attack, interaction.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	private final class_1408 navigation = new class_1408();
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		method_5959();
	}

	protected void method_5959() {}
	public class_1408 method_5942() { return navigation; }
	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
	public boolean method_6034() { return !method_37908().field_9236; }

	@Override public void method_5773() {
		super.method_5773();
		if (method_37908().field_9236) return;
		if (method_6034()) {
			field_6185.tick();
			field_6201.tick();
		}
		// Here the sound plays on every 80th tick. In Minecraft it plays at a random interval that
		// is at least that long.
		if (field_6012 % 80 == 0) method_5783(method_5994(), method_6107(), method_6017());
	}

	protected class_3414 method_5994() { return null; }

	public boolean method_6121(class_1297 target) {
		// Only the damage is applied here. Minecraft's attack also adds enchantment damage,
		// knockback and fire aspect.
		return target instanceof class_1309 t && t.method_5643(new class_1282(this), (float) method_26825(class_5134.field_23721));
	}

	@Override public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }
	protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data, class_2487 nbt) { return data; }
}
