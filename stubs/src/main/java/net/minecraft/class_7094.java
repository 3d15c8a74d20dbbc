// Stand-in for Minecraft 1.20.1's AnimationState (class_7094): whether an animation runs, and for how many milliseconds.
package net.minecraft;

import java.util.function.Consumer;

public class class_7094 {
	private boolean running;
	private float updatedAt;
	private long timeRunning;

	public void method_41322(int age) {
		running = true;
		updatedAt = age;
		timeRunning = 0;
	}

	public void method_41324(int age) { if (!running) method_41322(age); }
	public void method_41325() { running = false; }
	public boolean method_41327() { return running; }

	/** Progress is in ticks, 20 a second. */
	public void method_43686(float progress, float speed) {
		if (!running) return;
		// This rounds the tick delta to milliseconds, where Minecraft floors each time before
		// subtracting.
		timeRunning += Math.round((progress - updatedAt) * 50.0f * speed);
		updatedAt = progress;
	}

	public long method_43687() { return timeRunning; }
	public void method_41323(Consumer<class_7094> action) { if (running) action.accept(this); }
}
