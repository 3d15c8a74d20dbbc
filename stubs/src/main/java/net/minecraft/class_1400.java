// Stand-in for Minecraft 1.20.1's ActiveTargetGoal (class_1400): targets the closest fitting entity within follow range.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> targetClass;
	private final int reciprocalChance;
	private final Predicate<class_1309> predicate;
	private T found;

	/**
	 * The visibility and navigation flags are ignored here. Minecraft's goal uses them to require
	 * line of sight and a reachable path.
	 */
	public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
		this.mob = mob;
		this.targetClass = targetClass;
		this.reciprocalChance = reciprocalChance;
		this.predicate = predicate;
	}

	private double range() { return mob.method_26825(class_5134.field_23717); }

	public boolean method_6264() {
		if (reciprocalChance > 0 && mob.field_5974.method_43048(reciprocalChance) != 0) return false;
		double r = range();
		found = mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(r), e -> e.method_5805()
				&& !(e instanceof class_1657 p && (p.method_7337() || p.method_7325())) && mob.method_5858(e) <= r * r && predicate.test(e))
				.stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
		return found != null;
	}

	@Override public void start() { mob.method_5980(found); }

	@Override public boolean method_6266() {
		class_1309 t = mob.method_5968();
		return t != null && mob.method_5858(t) <= range() * range();
	}

	@Override public void method_6270() { mob.method_5980(null); }
}
