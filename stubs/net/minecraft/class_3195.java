// Stand-in for Minecraft's world-gen Structure (class_3195); the world's structure registry names
// each one.
package net.minecraft;

public class class_3195 {
}
