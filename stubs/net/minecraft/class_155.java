// Stand-in for Minecraft's SharedConstants (class_155): the server's ticks per second.
package net.minecraft;

public class class_155 {
    public static final int field_29702 = 20;
}
