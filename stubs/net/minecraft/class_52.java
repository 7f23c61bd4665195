// Stand-in for Minecraft's LootTable (class_52); the drops are handed in by the host.
package net.minecraft;

public class class_52 {
}
