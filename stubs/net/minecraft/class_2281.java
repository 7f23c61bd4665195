// Stand-in for Minecraft's ChestBlock (class_2281), the block class of chests and trapped chests. A
// chest faces north and stands alone unless its state says otherwise.
package net.minecraft;

public class class_2281 extends class_2248 {
    public static final class_2769<class_2350> field_10768 = new class_2769<>();
    public static final class_2769<class_2745> field_10770 = new class_2769<>();

    public class_2281(String id) {
        super(id);
    }

    @Override
    public class_2680 method_9564() {
        return super.method_9564().method_11657(field_10768, class_2350.field_11043).method_11657(field_10770, class_2745.field_12569);
    }

    /**
     * The direction from one half of a double chest to the other: clockwise of its facing for the
     * left half, counter-clockwise for the right one.
     */
    public static class_2350 method_9758(class_2680 state) {
        class_2350 facing = state.method_11654(field_10768);
        return state.method_11654(field_10770) == class_2745.field_12574 ? facing.method_10170() : facing.method_10160();
    }

    /**
     * A lone chest's inventory, or both halves of a double chest as one, the right half first.
     */
    public static class_1263 method_17458(class_2281 block, class_2680 state, class_1937 world, class_2338 pos, boolean ignoreBlocked) {
        class_1263 chest = (class_1263) world.method_8321(pos);
        class_2745 type = state.method_11654(field_10770);
        if (type == class_2745.field_12569) {
            return chest;
        }
        class_1263 other = (class_1263) world.method_8321(pos.method_10093(method_9758(state)));
        return type == class_2745.field_12571 ? new class_1258(chest, other) : new class_1258(other, chest);
    }
}
