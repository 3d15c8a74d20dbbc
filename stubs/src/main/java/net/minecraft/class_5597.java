// Stand-in for Minecraft 1.20.1's SinglePartEntityModel (class_5597): a model with one root part, posed by animations.
package net.minecraft;

import java.util.Optional;
import org.joml.Vector3f;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
	public abstract class_630 method_32008();

	public Optional<class_630> method_41909(String name) {
		return method_32008().method_32088().filter(p -> p.method_41919(name)).findFirst().map(p -> p.method_32086(name));
	}

	protected void method_43781(class_7094 state, class_7184 animation, float progress) {
		state.method_43686(progress, 1.0f);
		state.method_41323(s -> class_7187.method_41827(this, animation, s.method_43687(), 1.0f, new Vector3f()));
	}
}
