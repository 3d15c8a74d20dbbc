// Stand-in for Minecraft 1.20.1's ServerWorldAccess (class_5425), with the light query of BlockRenderView.
package net.minecraft;

public interface class_5425 extends class_1936 {
	int method_22335(class_2338 pos, int ambientDarkness);
}
