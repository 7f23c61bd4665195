// Stand-in for Minecraft's DefaultedRegistry (class_7922).
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
    public class_7922(class_5321<? extends class_2378<T>> key) {
        super(key);
    }
}
