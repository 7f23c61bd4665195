/*
 * Defines the woodland mansion structure as 27 class_1802 item constants, each entered into the
 * inherited loot table with the value false, along with its lowercase key and display title.
 */
package de.melreno.allandonlychests.structure;

import net.minecraft.class_1802;

public class WoodlandMansion extends Structure {
    
    /**
     * Unlike Village, every put here is unconditional, so the table has the same 27 entries on
     * every version. Several constants, such as field_8511 and field_46249, also appear in
     * Village's list.
     */
    public WoodlandMansion() {
        loot.put(class_1802.field_8606, false);
        loot.put(class_1802.field_8054, false);
        loot.put(class_1802.field_8511, false);
        loot.put(class_1802.field_8276, false);
        loot.put(class_1802.field_41953, false);
        loot.put(class_1802.field_55037, false);
        loot.put(class_1802.field_55044, false);
        loot.put(class_1802.field_8719, false);
        loot.put(class_1802.field_8448, false);
        loot.put(class_1802.field_8144, false);
        loot.put(class_1802.field_8075, false);
        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8527, false);
        loot.put(class_1802.field_8861, false);
        loot.put(class_1802.field_8229, false);
        loot.put(class_1802.field_8713, false);
        loot.put(class_1802.field_8725, false);
        loot.put(class_1802.field_8598, false);
        loot.put(class_1802.field_8873, false);
        loot.put(class_1802.field_8309, false);
        loot.put(class_1802.field_46250, false);
        loot.put(class_1802.field_46249, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8550, false);
        loot.put(class_1802.field_8058, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8367, false);
    }
    
    @Override
    public String getName() {
        // This uses an underscore where getDisplayName uses a space. Because it is non-empty,
        // TimerManager never treats this structure as unset.
        return "woodland_mansion";
    }
    
    @Override
    public String getDisplayName() {
        return "Woodland Mansion";
    }
}
