// Stand-in for Minecraft's client KeyBinding (class_304) and its Category (class_11900): counts the
// presses that wasPressed (method_1436) has not yet consumed.
package net.minecraft;

public class class_304 {
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
