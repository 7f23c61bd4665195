// Stand-in for Minecraft's ItemEnchantmentsComponent (class_9304): enchantment ids and levels.
package net.minecraft;

import java.util.Map;

public record class_9304(Map<String, Integer> enchantments) {
    public boolean method_57543() {
        return enchantments.isEmpty();
    }
}
