// Stand-in for Minecraft's MinecraftClient (class_310): the client's player, null outside a world.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
}
