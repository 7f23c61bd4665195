// Stand-in for Minecraft's Registry (class_2378): ids to values and back, and tags of ids.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_2960, List<class_2960>> tags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * A repeated id silently replaces the earlier value here, unlike Minecraft's registries, which
     * reject a duplicate key.
     */
    public <V extends T> V register(class_2960 id, V value) {
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public void addToTag(class_6862<T> tag, class_2960 id) {
        tags.computeIfAbsent(tag.comp_327(), k -> new ArrayList<>()).add(id);
    }

    public T method_63535(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public class_6880<T> method_47983(T value) {
        return new class_6880.class_6883<>(class_5321.method_29179(key, ids.get(value)), value);
    }

    public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) {
        return Optional.ofNullable(tags.get(tag.comp_327()))
                .map(members -> new class_6885.class_6888<>(members.stream().map(id -> method_47983(byId.get(id))).toList()));
    }
}
