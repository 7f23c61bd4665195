// Stand-in for Minecraft's StructureTags (class_7045): the five tags the mod checks.
package net.minecraft;

public final class class_7045 {
    public static final class_6862<class_3195> field_37045 = of("village");
    public static final class_6862<class_3195> field_37046 = of("mineshaft");
    public static final class_6862<class_3195> field_37047 = of("shipwreck");
    public static final class_6862<class_3195> field_37048 = of("ruined_portal");
    public static final class_6862<class_3195> field_37049 = of("ocean_ruin");

    private static class_6862<class_3195> of(String id) {
        return class_6862.method_40092(class_7924.field_41246, class_2960.method_60654(id));
    }
}
