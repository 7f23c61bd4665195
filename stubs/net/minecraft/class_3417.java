// Stand-in for Minecraft's SoundEvents (class_3417): the four sounds the mod plays, each under its
// field name.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14709 = of("field_14709");
    public static final class_3414 field_15195 = of("field_15195");
    public static final class_6880.class_6883<class_3414> field_14622 = new class_6880.class_6883<>(null, of("field_14622"));
    public static final class_6880.class_6883<class_3414> field_14624 = new class_6880.class_6883<>(null, of("field_14624"));

    private static class_3414 of(String id) {
        return new class_3414(class_2960.method_60654(id));
    }
}
