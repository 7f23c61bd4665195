// Stand-in for Minecraft's ScoreboardObjective (class_266). Objectives compare by identity.
package net.minecraft;

public final class class_266 {
    private final String name;
    private final class_2561 displayName;

    class_266(String name, class_2561 displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String name() {
        return name;
    }

    public class_2561 displayName() {
        return displayName;
    }
}
