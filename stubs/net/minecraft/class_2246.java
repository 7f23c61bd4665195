// Stand-in for Minecraft's Blocks (class_2246): air, stone, chest and trapped chest.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2281 field_10034 = new class_2281("chest");
    public static final class_2281 field_10380 = new class_2281("trapped_chest");
}
