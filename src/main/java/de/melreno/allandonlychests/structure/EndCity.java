/*
 * Defines the end city with 24 tracked class_1802 constants in the inherited loot map, each
 * starting false; no entry depends on VersionManager. Completion and percentage use the inherited
 * Structure methods. getDisplayName gives the label the scoreboard prints under "Current:".
 */
package de.melreno.allandonlychests.structure;

import net.minecraft.class_1802;

public class EndCity extends Structure {
    public EndCity() {
        super();

        // A repeated constant would overwrite its entry rather than add one, so the count equals
        // the number of distinct constants.
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8309, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_8175, false);
        loot.put(class_1802.field_8403, false);
        loot.put(class_1802.field_8699, false);
        loot.put(class_1802.field_8371, false);
        loot.put(class_1802.field_8743, false);
        loot.put(class_1802.field_8523, false);
        loot.put(class_1802.field_8396, false);
        loot.put(class_1802.field_8660, false);
        loot.put(class_1802.field_8377, false);
        loot.put(class_1802.field_8250, false);
        loot.put(class_1802.field_8802, false);
        loot.put(class_1802.field_8805, false);
        loot.put(class_1802.field_8058, false);
        loot.put(class_1802.field_8348, false);
        loot.put(class_1802.field_8285, false);
        loot.put(class_1802.field_8687, false);
        loot.put(class_1802.field_41957, false);
        loot.put(class_1802.field_8578, false);
        loot.put(class_1802.field_8560, false);
        loot.put(class_1802.field_8807, false);
    }

    @Override
    public String getName() {
        return "end_city";
    }

    @Override
    public String getDisplayName() {
        return "End City";
    }
}
