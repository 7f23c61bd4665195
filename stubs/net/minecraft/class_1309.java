// Stand-in for Minecraft's LivingEntity (class_1309): its hands are empty.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public class_1799 method_5998(class_1268 hand) {
        return class_1799.field_8037;
    }
}
