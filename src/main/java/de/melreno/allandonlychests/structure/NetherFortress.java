/*
 * Builds the "nether_fortress" loot checklist from thirteen distinct item constants, all put as
 * uncollected. There are no version checks, so the total is fixed at 13.
 */
package de.melreno.allandonlychests.structure;

import net.minecraft.class_1802;

public class NetherFortress extends Structure {
    
    public NetherFortress() {
        // With 13 entries, integer division in getCompletionPercentage gives 100 / 13 = 7 percent
        // for one item, and only all 13 reach 100.
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8175, false);
        loot.put(class_1802.field_8560, false);
        loot.put(class_1802.field_8790, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_8884, false);
        loot.put(class_1802.field_8578, false);
        loot.put(class_1802.field_8845, false);
        loot.put(class_1802.field_8678, false);
        loot.put(class_1802.field_8807, false);
        loot.put(class_1802.field_8281, false);
        loot.put(class_1802.field_41956, false);
    }
    
    @Override
    public String getName() {
        return "nether_fortress";
    }
    
    @Override
    public String getDisplayName() {
        return "Nether Fortress";
    }
}
