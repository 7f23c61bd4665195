// Stand-in for Minecraft's Text (class_2561). There are no language files, so a translatable text
// reads as its key.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    default class_5250 method_27661() {
        return new class_5250(getString());
    }
}
