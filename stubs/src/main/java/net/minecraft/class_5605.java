// Stand-in for Minecraft 1.20.1's Dilation (class_5605): how much a cuboid grows.
package net.minecraft;

public record class_5605(float value) {
}
