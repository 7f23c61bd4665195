/*
 * Defines the mineshaft with 21 tracked class_1802 constants in the inherited loot map, each
 * starting false; no entry depends on VersionManager. Completion and percentage use the inherited
 * Structure methods.
 */
package de.melreno.allandonlychests.structure;

import net.minecraft.class_1802;

public class Mineshaft extends Structure {
    public Mineshaft() {
        super();

        // Entries are keyed by constant, so adding one that is already listed would replace its
        // entry instead of adding a 22nd.
        loot.put(class_1802.field_8129, false);
        loot.put(class_1802.field_8810, false);
        loot.put(class_1802.field_8448, false);
        loot.put(class_1802.field_28659, false);
        loot.put(class_1802.field_8229, false);
        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8713, false);
        loot.put(class_1802.field_8309, false);
        loot.put(class_1802.field_46250, false);
        loot.put(class_1802.field_46249, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8655, false);
        loot.put(class_1802.field_8211, false);
        loot.put(class_1802.field_8848, false);
        loot.put(class_1802.field_8759, false);
        loot.put(class_1802.field_8725, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8598, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_8403, false);
        loot.put(class_1802.field_8367, false);
    }

    @Override
    public String getName() {
        return "mineshaft";
    }

    @Override
    public String getDisplayName() {
        return "Mineshaft";
    }
}
