// Stand-in for Minecraft's StructureStart (class_3449): whether a structure stands there.
package net.minecraft;

public record class_3449(boolean method_16657) {
}
