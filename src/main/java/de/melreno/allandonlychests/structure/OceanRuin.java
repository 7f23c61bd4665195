/*
 * Fills the "ocean_ruin" checklist with ten fixed item constants, each starting uncollected, and
 * names the structure for the registry and for display.
 */
package de.melreno.allandonlychests.structure;

import net.minecraft.class_1802;

public class OceanRuin extends Structure {
    
    public OceanRuin() {
        // Ten entries make each collected item worth exactly 10 percent.
        loot.put(class_1802.field_8713, false);
        loot.put(class_1802.field_8861, false);
        loot.put(class_1802.field_8397, false);
        loot.put(class_1802.field_8204, false);
        loot.put(class_1802.field_8598, false);
        loot.put(class_1802.field_8378, false);
        loot.put(class_1802.field_8687, false);
        loot.put(class_1802.field_8577, false);
        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8862, false);
    }
    
    @Override
    public String getName() {
        return "ocean_ruin";
    }
    
    @Override
    public String getDisplayName() {
        return "Ocean Ruin";
    }
}
