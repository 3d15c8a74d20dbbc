// Stand-in for Minecraft 1.20.1's EntityRenderer (class_897): a texture and a label; render computes a frame without drawing.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	protected class_897(class_5617.class_5618 context) {}

	public abstract class_2960 method_3931(T entity);

	protected boolean method_3921(T entity) { return entity.method_5807(); }

	/** Says whether the frame draws the entity's label. */
	public boolean method_3936(T entity, float yaw, float tickDelta) { return method_3921(entity); }
}
