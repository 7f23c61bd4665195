/*
 * Defines the "shipwreck" checklist with 32 distinct item constants, all inserted as uncollected
 * and none version-dependent. Because loot is a HashMap, this insertion order is not kept when the
 * map is iterated.
 */
package de.melreno.allandonlychests.structure;

import net.minecraft.class_1802;

public class Shipwreck extends Structure {
    
    public Shipwreck() {
        // With 32 entries, one collected item gives 100 / 32 = 3 percent and 31 give 3100 / 32 =
        // 96, so 100 appears only when every entry is collected.
        loot.put(class_1802.field_8766, false);
        loot.put(class_1802.field_8407, false);
        loot.put(class_1802.field_8861, false);
        loot.put(class_1802.field_8179, false);
        loot.put(class_1802.field_8635, false);
        loot.put(class_1802.field_8567, false);
        loot.put(class_1802.field_28654, false);
        loot.put(class_1802.field_8713, false);
        loot.put(class_1802.field_8511, false);
        loot.put(class_1802.field_8054, false);
        loot.put(class_1802.field_8267, false);
        loot.put(class_1802.field_8577, false);
        loot.put(class_1802.field_8570, false);
        loot.put(class_1802.field_8370, false);
        loot.put(class_1802.field_41949, false);
        loot.put(class_1802.field_8648, false);
        loot.put(class_1802.field_17518, false);
        loot.put(class_1802.field_8626, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8675, false);
        loot.put(class_1802.field_8687, false);
        loot.put(class_1802.field_8759, false);
        loot.put(class_1802.field_8397, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8287, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_8895, false);
        loot.put(class_1802.field_8204, false);
        loot.put(class_1802.field_8153, false);
        loot.put(class_1802.field_8529, false);
        loot.put(class_1802.field_8557, false);
        loot.put(class_1802.field_8251, false);
    }
    
    @Override
    public String getName() {
        return "shipwreck";
    }
    
    @Override
    public String getDisplayName() {
        return "Shipwreck";
    }
}
