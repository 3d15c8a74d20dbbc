// Stand-in for Minecraft 1.20.1's Block (class_2248): a named block, solid or not, with one state.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 {
	public static final Map<String, class_2248> BY_NAME = new LinkedHashMap<>();
	public final String name;
	final boolean solid;
	private final class_2680 state = new class_2680(this);

	public class_2248(String name, boolean solid) {
		this.name = name;
		this.solid = solid;
		BY_NAME.put(name, this);
	}

	public class_2680 getDefaultState() { return state; }
}
