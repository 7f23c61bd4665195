// Stand-in for Minecraft's StructureAccessor (class_5138): answers from the structure boxes placed
// in the world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers only from boxes added by place, not from structure starts stored in chunks as Minecraft
 * does.
 */
public class class_5138 {
    private record Placed(class_3195 structure, class_2338 from, class_2338 to) {
        boolean contains(class_2338 pos) {
            return within(pos.method_10263(), from.method_10263(), to.method_10263())
                    && within(pos.method_10264(), from.method_10264(), to.method_10264())
                    && within(pos.method_10260(), from.method_10260(), to.method_10260());
        }

        private static boolean within(int value, int a, int b) {
            return value >= Math.min(a, b) && value <= Math.max(a, b);
        }
    }

    private final List<Placed> placed = new ArrayList<>();

    void place(class_3195 structure, class_2338 from, class_2338 to) {
        placed.add(new Placed(structure, from, to));
    }

    public class_3449 method_28388(class_2338 pos, class_3195 structure) {
        return new class_3449(placed.stream().anyMatch(p -> p.structure() == structure && p.contains(pos)));
    }
}
