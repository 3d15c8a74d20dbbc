// Stand-in for Minecraft 1.20.1's RevengeGoal (class_1399): makes the latest living attacker the target, once per hit.
package net.minecraft;

public class class_1399 extends class_1352 {
	private final class_1308 mob;
	private int answered = -1;

	public class_1399(class_1308 mob) { this.mob = mob; }

	public boolean method_6264() {
		class_1309 a = mob.method_6065();
		return a != null && a.method_5805() && mob.method_6117() > answered;
	}

	@Override public void start() {
		answered = mob.method_6117();
		mob.method_5980(mob.method_6065());
	}
}
