// Stand-in for Minecraft's LivingEntity (class_1309): what its hand holds (nothing unless given).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private class_1799 held = class_1799.field_8037;

    public class_1799 method_5998(class_1268 hand) {
        return held;
    }

    public void hold(class_1799 stack) {
        held = stack;
    }
}
