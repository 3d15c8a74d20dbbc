// Stand-in for Minecraft 1.20.1's GoalSelector (class_1355): goals by priority, stopped, started and ticked.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
	private final List<Map.Entry<Integer, class_1352>> goals = new ArrayList<>();
	private final Set<class_1352> running = new HashSet<>();

	public void method_6277(int priority, class_1352 goal) {
		goals.add(Map.entry(priority, goal));
		goals.sort(Map.Entry.comparingByKey());
	}

	public void tick() {
		for (Map.Entry<Integer, class_1352> e : goals)
			if (running.contains(e.getValue()) && !e.getValue().method_6266()) {
				running.remove(e.getValue());
				e.getValue().method_6270();
			}
		// Every goal that can start runs at once here. Minecraft keeps goals that share a control
		// from running together.
		for (Map.Entry<Integer, class_1352> e : goals)
			if (!running.contains(e.getValue()) && e.getValue().method_6264()) {
				running.add(e.getValue());
				e.getValue().start();
			}
		for (Map.Entry<Integer, class_1352> e : goals) if (running.contains(e.getValue())) e.getValue().method_6268();
	}
}
