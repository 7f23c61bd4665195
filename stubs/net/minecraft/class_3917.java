// Stand-in for Minecraft's ScreenHandlerType (class_3917): the chest menus of three and six rows.
package net.minecraft;

public final class class_3917 {
    public static final class_3917 field_17326 = new class_3917();
    public static final class_3917 field_17327 = new class_3917();
}
