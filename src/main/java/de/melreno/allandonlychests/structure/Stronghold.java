/*
 * Builds the "stronghold" loot checklist: sixteen fixed constants, one chosen by
 * VersionManager.hasSaddlesInLoot(), then nine more, all marked uncollected. The total is 26
 * distinct items whichever branch runs.
 */
package de.melreno.allandonlychests.structure;

import de.melreno.allandonlychests.util.VersionManager;

import net.minecraft.class_1802;

public class Stronghold extends Structure {
    
    public Stronghold() {
        // A repeated constant would only overwrite its false value and not raise the total, so
        // getTotalCount counts distinct keys.
        loot.put(class_1802.field_8279, false);
        loot.put(class_1802.field_8229, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8634, false);
        loot.put(class_1802.field_8725, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8403, false);
        loot.put(class_1802.field_8371, false);
        loot.put(class_1802.field_8743, false);
        loot.put(class_1802.field_8523, false);
        loot.put(class_1802.field_8396, false);
        loot.put(class_1802.field_8660, false);
        loot.put(class_1802.field_41952, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_35358, false);
        loot.put(class_1802.field_8598, false);
        
        // Exactly one of these two constants joins the map, keeping the total at 16 + 1 + 9 = 26.
        if (VersionManager.hasSaddlesInLoot()) {
            loot.put(class_1802.field_8175, false);
        } else {
            loot.put(class_1802.field_8745, false);
        }
        
        loot.put(class_1802.field_8578, false);
        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8560, false);
        loot.put(class_1802.field_8807, false);
        loot.put(class_1802.field_8713, false);
        loot.put(class_1802.field_8407, false);
        loot.put(class_1802.field_8529, false);
        loot.put(class_1802.field_8251, false);
        loot.put(class_1802.field_8895, false);
    }
    
    @Override
    public String getName() {
        return "stronghold";
    }
    
    @Override
    public String getDisplayName() {
        return "Stronghold";
    }
}
