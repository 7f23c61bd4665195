// Stand-in for Minecraft's LootContext (class_47); the mod only receives it.
package net.minecraft;

public class class_47 {
}
