/*
 * Defines the desert pyramid with 18 tracked class_1802 constants in the inherited loot map, all
 * starting false. Completion uses the inherited Structure methods. One entry is chosen by
 * VersionManager.hasSaddlesInLoot().
 */
package de.melreno.allandonlychests.structure;

import de.melreno.allandonlychests.util.VersionManager;

import net.minecraft.class_1802;

public class DesertPyramid extends Structure {
    public DesertPyramid() {
        super();

        loot.put(class_1802.field_8606, false);
        loot.put(class_1802.field_8511, false);
        loot.put(class_1802.field_8054, false);
        loot.put(class_1802.field_8858, false);
        loot.put(class_1802.field_8276, false);
        loot.put(class_1802.field_8680, false);
        loot.put(class_1802.field_8598, false);

        // Either branch adds exactly one constant, so the total stays 18. The check runs once,
        // when the object is constructed.
        if (VersionManager.hasSaddlesInLoot()) {
            loot.put(class_1802.field_8175, false);
        } else {
            loot.put(class_1802.field_8745, false);
        }

        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8687, false);
        loot.put(class_1802.field_8578, false);
        loot.put(class_1802.field_41948, false);
        loot.put(class_1802.field_8560, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_8807, false);
        loot.put(class_1802.field_8367, false);
    }

    @Override
    public String getName() {
        return "desert_pyramid";
    }

    @Override
    public String getDisplayName() {
        return "Desert Pyramid";
    }
}
