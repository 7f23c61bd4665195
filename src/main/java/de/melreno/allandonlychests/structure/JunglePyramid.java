/*
 * Defines the jungle pyramid with 13 tracked class_1802 constants in the inherited loot map, all
 * starting false. Completion uses the inherited Structure methods.
 */
package de.melreno.allandonlychests.structure;

import de.melreno.allandonlychests.util.VersionManager;

import net.minecraft.class_1802;

public class JunglePyramid extends Structure {
    public JunglePyramid() {
        super();

        loot.put(class_1802.field_8606, false);
        loot.put(class_1802.field_8511, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8648, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_41950, false);
        loot.put(class_1802.field_8477, false);

        // One of two constants is added depending on VersionManager.hasSaddlesInLoot(), so the
        // count is 13 either way.
        if (VersionManager.hasSaddlesInLoot()) {
            loot.put(class_1802.field_8175, false);
        } else {
            loot.put(class_1802.field_8745, false);
        }

        loot.put(class_1802.field_8687, false);
        loot.put(class_1802.field_8598, false);
        loot.put(class_1802.field_8578, false);
        loot.put(class_1802.field_8560, false);
        loot.put(class_1802.field_8807, false);
    }

    /**
     * Returns the id string. Among these structure classes, only EmptyStructure returns an empty
     * one.
     */
    @Override
    public String getName() {
        return "jungle_pyramid";
    }

    @Override
    public String getDisplayName() {
        return "Jungle Pyramid";
    }
}
