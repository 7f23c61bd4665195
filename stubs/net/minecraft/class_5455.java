// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the world's registries by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Knows only registries passed to add, unlike Minecraft's, which holds the game's.
 */
public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public <E> void add(class_2378<E> registry, class_5321<? extends class_2378<E>> key) {
        registries.put(key, registry);
    }

    @SuppressWarnings("unchecked")
    public <E> Optional<class_2378<E>> method_46759(class_5321<? extends class_2378<? extends E>> key) {
        return Optional.ofNullable((class_2378<E>) registries.get(key));
    }
}
