// Stand-in for Minecraft's Registries (class_7923): the item registry, filled by class_1802, and the
// potion registry with the game's potion ids.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197);
    public static final class_2378<class_1842> field_41179 = new class_2378<>(class_7924.field_41215);

    static {
        for (String id : new String[] {"water", "mundane", "thick", "awkward", "night_vision", "long_night_vision",
                "invisibility", "long_invisibility", "leaping", "long_leaping", "strong_leaping", "fire_resistance",
                "long_fire_resistance", "swiftness", "long_swiftness", "strong_swiftness", "slowness", "long_slowness",
                "strong_slowness", "turtle_master", "long_turtle_master", "strong_turtle_master", "water_breathing",
                "long_water_breathing", "healing", "strong_healing", "harming", "strong_harming", "poison", "long_poison",
                "strong_poison", "regeneration", "long_regeneration", "strong_regeneration", "strength", "long_strength",
                "strong_strength", "weakness", "long_weakness", "luck", "slow_falling", "long_slow_falling",
                "wind_charged", "weaving", "oozing", "infested"}) {
            field_41179.register(class_2960.method_60654(id), new class_1842());
        }
        try {
            // Items register themselves when class_1802 loads; a lookup by id must find them first.
            Class.forName("net.minecraft.class_1802");
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
