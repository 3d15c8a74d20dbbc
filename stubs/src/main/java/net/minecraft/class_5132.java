// Stand-in for Minecraft 1.20.1's DefaultAttributeContainer (class_5132): an entity type's attribute values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
	private final Map<class_5134, Double> values;

	class_5132(Map<class_5134, Double> values) { this.values = new LinkedHashMap<>(values); }

	public double getValue(class_5134 attribute) {
		Double v = values.get(attribute);
		if (v == null) throw new IllegalArgumentException("no attribute " + attribute);
		return v;
	}

	public static class class_5133 {
		private final Map<class_5134, Double> values = new LinkedHashMap<>();

		/**
		 * Adding after a build is allowed here; Minecraft's builder throws once built.
		 */
		public class_5133 method_26868(class_5134 attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public class_5132 method_26866() { return new class_5132(values); }
	}
}
