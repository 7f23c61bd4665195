/*
 * Defines the village structure as a fixed set of class_1802 item constants, each entered into the
 * inherited loot table with the value false, plus one entry that depends on the running Minecraft
 * version. The constructor fills the table, and getName and getDisplayName return the lowercase
 * key and the readable title. TimerManager.getDisplayString reads getName of the selected
 * structure and only counts an empty name as unset, which this class never returns.
 */
package de.melreno.allandonlychests.structure;

import de.melreno.allandonlychests.util.VersionManager;

import net.minecraft.class_1802;

public class Village extends Structure {
    
    /**
     * Adds 85 entries unconditionally, so the table holds 85 entries before 1.21.5 and 86 from
     * 1.21.5 on.
     */
    public Village() {
        // Every value starts as false, and nothing in this class sets one to true, so any later
        // change has to go through the inherited loot table.
        loot.put(class_1802.field_8229, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8687, false);
        loot.put(class_1802.field_8743, false);
        loot.put(class_1802.field_8046, false);
        loot.put(class_1802.field_8748, false);
        loot.put(class_1802.field_8389, false);
        loot.put(class_1802.field_8861, false);
        loot.put(class_1802.field_8713, false);
        loot.put(class_1802.field_8407, false);
        loot.put(class_1802.field_8895, false);
        loot.put(class_1802.field_8600, false);
        loot.put(class_1802.field_8251, false);
        loot.put(class_1802.field_8317, false);
        loot.put(class_1802.field_8429, false);
        loot.put(class_1802.field_16307, false);
        loot.put(class_1802.field_8209, false);
        loot.put(class_1802.field_8705, false);
        loot.put(class_1802.field_8153, false);
        loot.put(class_1802.field_8145, false);
        loot.put(class_1802.field_8107, false);
        loot.put(class_1802.field_8803, false);
        loot.put(class_1802.field_20391, false);
        loot.put(class_1802.field_20395, false);
        loot.put(class_1802.field_8696, false);
        loot.put(class_1802.field_8074, false);
        loot.put(class_1802.field_20389, false);
        loot.put(class_1802.field_8192, false);
        loot.put(class_1802.field_19044, false);
        loot.put(class_1802.field_19056, false);
        loot.put(class_1802.field_19059, false);
        loot.put(class_1802.field_19051, false);
        loot.put(class_1802.field_19052, false);
        loot.put(class_1802.field_8868, false);
        loot.put(class_1802.field_8267, false);
        loot.put(class_1802.field_8577, false);
        loot.put(class_1802.field_8570, false);
        loot.put(class_1802.field_8370, false);
        loot.put(class_1802.field_8745, false);
        loot.put(class_1802.field_8175, false);
        loot.put(class_1802.field_8511, false);
        loot.put(class_1802.field_8725, false);
        loot.put(class_1802.field_8759, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8403, false);
        loot.put(class_1802.field_8699, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_8279, false);
        loot.put(class_1802.field_17535, false);
        loot.put(class_1802.field_8281, false);
        loot.put(class_1802.field_8371, false);
        loot.put(class_1802.field_8523, false);
        loot.put(class_1802.field_8396, false);
        loot.put(class_1802.field_8660, false);
        loot.put(class_1802.field_8578, false);
        loot.put(class_1802.field_8560, false);
        loot.put(class_1802.field_8807, false);
        loot.put(class_1802.field_17520, false);
        loot.put(class_1802.field_8689, false);
        loot.put(class_1802.field_8529, false);
        loot.put(class_1802.field_8408, false);
        loot.put(class_1802.field_8567, false);
        loot.put(class_1802.field_8491, false);
        loot.put(class_1802.field_8397, false);
        loot.put(class_1802.field_8880, false);
        loot.put(class_1802.field_17539, false);
        loot.put(class_1802.field_8602, false);
        loot.put(class_1802.field_8256, false);
        loot.put(class_1802.field_8810, false);
        loot.put(class_1802.field_8550, false);
        loot.put(class_1802.field_8543, false);
        loot.put(class_1802.field_8309, false);
        loot.put(class_1802.field_8246, false);
        loot.put(class_1802.field_8515, false);
        loot.put(class_1802.field_8178, false);
        loot.put(class_1802.field_8732, false);
        loot.put(class_1802.field_8684, false);
        loot.put(class_1802.field_16998, false);
        loot.put(class_1802.field_46249, false);
        loot.put(class_1802.field_17536, false);
        loot.put(class_1802.field_8471, false);
        loot.put(class_1802.field_8561, false);
        loot.put(class_1802.field_8675, false);
        loot.put(class_1802.field_8741, false);
        loot.put(class_1802.field_8111, false);
        
        // Added only on 1.21.5 and newer
        if (VersionManager.isAtLeast("1.21.5")) {
            // VersionManager.isAtLeast also returns false when the Minecraft version cannot be
            // read or the given string fails to parse, so in those cases this entry is left out
            // even on a newer game.
            loot.put(class_1802.field_27023, false);
        }
    }
    
    @Override
    public String getName() {
        // Because this key is non-empty, TimerManager.getDisplayString adds the paused suffix only
        // when the timer is manually paused while this structure is selected.
        return "village";
    }
    
    @Override
    public String getDisplayName() {
        // This is the same structure as getName, but with a capital letter, for text shown to
        // players rather than for matching keys.
        return "Village";
    }
}
