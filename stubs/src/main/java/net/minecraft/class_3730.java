// Stand-in for Minecraft 1.20.1's SpawnReason (class_3730): NATURAL and SPAWN_EGG.
package net.minecraft;

public enum class_3730 { field_16459, field_16465 }
