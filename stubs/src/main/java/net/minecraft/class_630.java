// Stand-in for Minecraft 1.20.1's ModelPart (class_630): a baked model part with its transform and named children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public class class_630 {
	public float field_3657, field_3656, field_3655, field_3654, field_3675, field_3674, field_37938, field_37939, field_37940;
	public boolean field_3665 = true;
	public final List<float[]> cuboids;
	public final Map<String, class_630> children;
	private final class_5603 baked;

	public class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 baked) {
		this.cuboids = cuboids;
		this.children = children;
		this.baked = baked;
		method_41923();
	}

	public class_630 method_32086(String name) {
		class_630 c = children.get(name);
		if (c == null) throw new NoSuchElementException("Can't find part " + name);
		return c;
	}

	public boolean method_41919(String name) { return children.containsKey(name); }

	public Stream<class_630> method_32088() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088)); }

	/** Back to the baked pivot and rotation, at scale 1. */
	public void method_41923() {
		field_3657 = baked.pivotX();
		field_3656 = baked.pivotY();
		field_3655 = baked.pivotZ();
		field_3654 = baked.pitch();
		field_3675 = baked.yaw();
		field_3674 = baked.roll();
		field_37938 = field_37939 = field_37940 = 1.0f;
	}
}
