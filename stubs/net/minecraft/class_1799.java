// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private final int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /**
     * The custom name when set, else the item's translation key, which for a potion or tipped arrow
     * ends in its potion's name.
     */
    public class_2561 method_7964() {
        class_2561 name = method_58694(class_9334.field_49631);
        class_1844 potion = method_58694(class_9334.field_49651);
        String key = "item." + class_7923.field_41178.method_10221(item).method_42094();
        return name != null ? name : class_2561.method_43471(potion == null ? key
                : key + ".effect." + class_7923.field_41179.method_10221(potion.comp_2378().get().comp_349()).method_12832());
    }

    /**
     * Only components set on this stack count here; Minecraft also counts the item's defaults.
     */
    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    /**
     * Minecraft returns the shared empty stack for an empty stack; this stub always builds a new
     * one.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }
}
