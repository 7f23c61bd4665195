/*
 * Sets up the "pillager_outpost" checklist with thirteen distinct item constants, all starting
 * uncollected, and supplies its registry key and display label.
 */
package de.melreno.allandonlychests.structure;

import net.minecraft.class_1802;

public class PillagerOutpost extends Structure {
    
    public PillagerOutpost() {
        // StructureRegistry.getStructureIcon returns this same constant for "pillager_outpost", so
        // the icon item is also a checklist entry.
        loot.put(class_1802.field_8652, false);
        loot.put(class_1802.field_8861, false);
        loot.put(class_1802.field_8287, false);
        loot.put(class_1802.field_8179, false);
        loot.put(class_1802.field_8567, false);
        loot.put(class_1802.field_8399, false);
        loot.put(class_1802.field_39057, false);
        loot.put(class_1802.field_8107, false);
        loot.put(class_1802.field_8276, false);
        loot.put(class_1802.field_8366, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_41947, false);
        loot.put(class_1802.field_8598, false);
    }
    
    @Override
    public String getName() {
        return "pillager_outpost";
    }
    
    @Override
    public String getDisplayName() {
        return "Pillager Outpost";
    }
}
