// Stand-in for Minecraft's Entity (class_1297). Every stand-in entity stands at the origin.
package net.minecraft;

public abstract class class_1297 {
    public abstract class_2561 method_5477();

    public double method_23317() {
        return 0;
    }

    public double method_23318() {
        return 0;
    }

    public double method_23321() {
        return 0;
    }

    public abstract void method_5783(class_3414 sound, float volume, float pitch);
}
