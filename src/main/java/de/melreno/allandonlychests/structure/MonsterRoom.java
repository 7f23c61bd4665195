/*
 * Builds the loot checklist for the "monster_room" structure. The constructor fills the inherited
 * loot map with item constants, each marked uncollected, and the two name methods supply the
 * registry key and a readable label. One entry depends on VersionManager.hasSaddlesInLoot(), but
 * the checklist holds 25 distinct items either way.
 */
package de.melreno.allandonlychests.structure;

import de.melreno.allandonlychests.util.VersionManager;

import net.minecraft.class_1802;

public class MonsterRoom extends Structure {
    
    public MonsterRoom() {
        loot.put(class_1802.field_8606, false);
        loot.put(class_1802.field_8054, false);
        loot.put(class_1802.field_8511, false);
        loot.put(class_1802.field_8276, false);
        loot.put(class_1802.field_8861, false);
        loot.put(class_1802.field_8229, false);
        loot.put(class_1802.field_8448, false);
        
        // Only one of the two constants is added, so the total stays 25 and each collected item
        // adds 100 / 25 = 4 percent.
        if (VersionManager.hasSaddlesInLoot()) {
            loot.put(class_1802.field_8175, false);
        } else {
            loot.put(class_1802.field_8745, false);
        }
        
        loot.put(class_1802.field_8713, false);
        loot.put(class_1802.field_8725, false);
        loot.put(class_1802.field_8144, false);
        loot.put(class_1802.field_8075, false);
        loot.put(class_1802.field_8578, false);
        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8309, false);
        loot.put(class_1802.field_46250, false);
        loot.put(class_1802.field_46249, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8550, false);
        loot.put(class_1802.field_8598, false);
        loot.put(class_1802.field_8560, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8807, false);
        loot.put(class_1802.field_35358, false);
        loot.put(class_1802.field_8367, false);
    }
    
    @Override
    public String getName() {
        // This string is the key register() stores the instance under, and it must equal the
        // "monster_room" case in StructureRegistry.getStructureIcon.
        return "monster_room";
    }
    
    @Override
    public String getDisplayName() {
        return "Monster Room";
    }
}
