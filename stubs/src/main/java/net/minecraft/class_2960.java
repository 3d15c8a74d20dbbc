// Stand-in for Minecraft 1.20.1's Identifier (class_2960): a namespace and a path, written ns:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
	/** Parses ns:path; with no namespace it is minecraft. */
	public class_2960(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public String method_12836() { return namespace; }
	public String method_12832() { return path; }
	@Override public String toString() { return namespace + ":" + path; }
}
