// Stand-in for Minecraft's CommandManager (class_2170).
package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.Predicate;

public final class class_2170 {
    public static final int field_31839 = 2;

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public static Predicate<class_2168> method_71774(int level) {
        return source -> source.method_9259(level);
    }

    /**
     * Minecraft defines three environments; this stub keeps one.
     */
    public enum class_5364 {
        field_25419
    }
}
