// Stand-in for Minecraft 1.20.1's LivingEntityRenderer (class_922): poses its model for each frame.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
	public final M field_4737;
	public final float shadowRadius;

	public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		field_4737 = model;
		this.shadowRadius = shadowRadius;
	}

	protected boolean method_4055(T entity) { return super.method_3921(entity); }

	@Override public boolean method_3936(T entity, float yaw, float tickDelta) {
		// Limb angle and distance stay 0 here; Minecraft computes them from the entity's walking.
		field_4737.method_2819(entity, 0, 0, entity.field_6012 + tickDelta, entity.method_5791() - entity.method_43078(), entity.method_36455());
		return super.method_3936(entity, yaw, tickDelta);
	}
}
