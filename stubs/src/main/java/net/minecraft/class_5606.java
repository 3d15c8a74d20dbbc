// Stand-in for Minecraft 1.20.1's ModelPartBuilder (class_5606): records cuboids as {u, v, x, y, z, sizeX, sizeY, sizeZ, dilation}.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
	public final List<float[]> cuboids = new ArrayList<>();
	private int u, v;

	public static class_5606 method_32108() { return new class_5606(); }

	public class_5606 method_32101(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
		return method_32098(x, y, z, sizeX, sizeY, sizeZ, new class_5605(0.0f));
	}

	public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
		cuboids.add(new float[] {u, v, x, y, z, sizeX, sizeY, sizeZ, dilation.value()});
		return this;
	}
}
