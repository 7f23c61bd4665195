// Stand-in for Minecraft's Item (class_1792); the item registry names each one.
package net.minecraft;

public class class_1792 {
}
