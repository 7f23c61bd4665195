// Stand-in for Minecraft's PlayerEntity (class_1657): messages and menus.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    public class_1703 field_7512;

    public abstract void method_7353(class_2561 message, boolean overlay);

    public abstract OptionalInt method_17355(class_3908 factory);

    public abstract void method_7346();
}
