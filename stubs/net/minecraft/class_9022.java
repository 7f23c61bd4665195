// Stand-in for Minecraft's NumberFormat (class_9022); the mod passes none.
package net.minecraft;

public interface class_9022 {
}
