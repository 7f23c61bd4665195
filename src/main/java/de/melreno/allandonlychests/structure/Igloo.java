/*
 * Defines the igloo with 8 tracked class_1802 constants in the inherited loot map, all starting
 * false. The id, the label and the inherited completion methods work as in the other structures.
 */
package de.melreno.allandonlychests.structure;

import net.minecraft.class_1802;

public class Igloo extends Structure {
    public Igloo() {
        super();

        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8713, false);
        loot.put(class_1802.field_8279, false);
        loot.put(class_1802.field_8861, false);
        loot.put(class_1802.field_8397, false);
        loot.put(class_1802.field_8511, false);
        loot.put(class_1802.field_8062, false);
        loot.put(class_1802.field_8687, false);
    }

    @Override
    public String getName() {
        return "igloo";
    }

    @Override
    public String getDisplayName() {
        return "Igloo";
    }
}
