// Stand-in for Minecraft's Potion (class_1842); the potion registry names each one.
package net.minecraft;

public class class_1842 {
}
