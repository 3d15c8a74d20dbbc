// Stand-in for Minecraft 1.20.1's EntityPose (class_4050): STANDING.
package net.minecraft;

public enum class_4050 { field_18076 }
