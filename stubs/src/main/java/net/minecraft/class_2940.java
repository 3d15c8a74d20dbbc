// Stand-in for Minecraft 1.20.1's TrackedData (class_2940): an entry of a DataTracker.
package net.minecraft;

public record class_2940<T>(int id, class_2943<T> handler) {
}
