// Stand-in for Minecraft 1.20.1's Entity (class_1297): position, motion, rotations, falling and landing, sounds, NBT.
package net.minecraft;

/**
 * The data tracker setup is empty here, whereas in Minecraft it is an abstract method that every
 * entity class must implement.
 */
public class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	protected final class_5819 field_5974;
	protected final class_2945 field_6011 = new class_2945();
	public int field_6012;
	public boolean field_6037;
	public float field_5982, field_6004, field_6220, field_6259;
	private double x, y, z;
	private class_243 velocity = class_243.field_1353;
	private float yaw, pitch, bodyYaw, headYaw;
	private boolean onGround, removed, customNameVisible;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		field_5974 = class_5819.method_43049(world.field_9229.nextLong());
		method_5693();
	}

	protected void method_5693() {}

	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public class_2945 getDataTracker() { return field_6011; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 v) { velocity = v; }
	public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
	public float method_36454() { return yaw; }
	public void method_36456(float v) { yaw = v; }
	public float method_36455() { return pitch; }
	public void method_36457(float v) { pitch = v; }
	public float method_43078() { return bodyYaw; }
	public void method_5636(float v) { bodyYaw = v; }
	public float method_5791() { return headYaw; }
	public void method_5847(float v) { headYaw = v; }
	public boolean method_24828() { return onGround; }
	/**
	 * This always gives false here, whereas Minecraft reads the entity's no-gravity flag from its
	 * data tracker.
	 */
	public boolean method_5740() { return false; }
	public class_4048 method_18377(class_4050 pose) { return type.method_18386(); }

	public class_238 method_5829() {
		class_4048 d = method_18377(class_4050.field_18076);
		double w = d.width() / 2;
		return new class_238(x - w, y, z - w, x + w, y + d.height(), z + w);
	}

	public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
	public double method_23320() { return y + method_18377(class_4050.field_18076).height() * 0.85; }

	/** Yaw 0 faces +z, 90 faces -x; pitch 90 faces down. */
	public class_243 method_5828(float tickDelta) {
		// The tick delta is ignored here, and the current pitch and yaw are used. Minecraft
		// interpolates the previous and current angles by the delta.
		double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
		return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public double method_5858(class_1297 o) {
		double dx = x - o.x, dy = y - o.y, dz = z - o.z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** On the server: gravity, moving, landing on a solid block, drag. On the client it only ages. */
	public void method_5773() {
		field_5982 = yaw;
		field_6004 = pitch;
		field_6220 = bodyYaw;
		field_6259 = headYaw;
		field_6012++;
		if (world.field_9236) return;
		double vx = still(velocity.field_1352), vy = velocity.field_1351 - (method_5740() ? 0 : 0.08), vz = still(velocity.field_1350);
		double ny = y + vy;
		boolean ground = false;
		for (int b = class_3532.method_15357(y) - 1; vy <= 0 && b >= class_3532.method_15357(ny); b--) {
			class_2338 below = class_2338.method_49637(x + vx, b, z + vz);
			if (world.method_8320(below).method_26212(world, below)) {
				ny = b + 1;
				vy = 0;
				ground = true;
				break;
			}
		}
		method_5814(x + vx, ny, z + vz);
		onGround = ground;
		if (ground && (vx != 0 || vz != 0)) method_5712(method_24515().method_10074(), world.method_8320(method_24515().method_10074()));
		double drag = ground ? 0.6 : 0.91;
		velocity = new class_243(vx * drag, vy * 0.98, vz * drag);
	}

	/** Too slow to move: stopped. */
	private static double still(double v) { return Math.abs(v) < 0.003 ? 0 : v; }

	protected void method_5712(class_2338 pos, class_2680 state) {}

	public void method_5783(class_3414 sound, float volume, float pitch) { world.playSound(this, sound, volume, pitch); }

	public class_1542 method_5775(class_1799 stack) {
		class_1542 item = new class_1542(world, x, y, z, stack);
		world.method_8649(item);
		return item;
	}

	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public void method_31472() { removed = true; }
	public boolean method_5807() { return customNameVisible; }
	public void method_5880(boolean v) { customNameVisible = v; }
	public void method_5711(byte status) {}
	public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

	public class_2487 method_5647(class_2487 nbt) {
		// Only position, yaw and the subclass data are written here. Minecraft also saves motion,
		// pitch, UUID, fall distance, fire, air and more.
		nbt.method_10549("X", x);
		nbt.method_10549("Y", y);
		nbt.method_10549("Z", z);
		nbt.method_10549("Yaw", yaw);
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
		method_36456((float) nbt.method_10574("Yaw"));
		method_5749(nbt);
	}

	public void method_5652(class_2487 nbt) {}
	public void method_5749(class_2487 nbt) {}
}
