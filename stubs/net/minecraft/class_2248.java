// Stand-in for Minecraft's Block (class_2248): a named block with one default state.
package net.minecraft;

public class class_2248 {
    /** The setBlockState flags that notify neighbours and listeners. */
    public static final int field_31036 = 3;

    private final String id;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(String id) {
        this.id = id;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public String toString() {
        return id;
    }
}
