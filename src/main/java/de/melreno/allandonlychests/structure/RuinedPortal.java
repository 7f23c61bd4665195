/*
 * Builds the "ruined_portal" loot checklist, whose contents vary with
 * VersionManager.isAtLeast("1.21.5"). One check picks between two alternative first entries, a
 * fixed block of 24 constants follows, and a second check may append one more. All entries start
 * uncollected, and the name methods give the registry key and label.
 */
package de.melreno.allandonlychests.structure;

import de.melreno.allandonlychests.util.VersionManager;

import net.minecraft.class_1802;

public class RuinedPortal extends Structure {
    
    public RuinedPortal() {
        // Loot differs depending on the running game version
        if (VersionManager.isAtLeast("1.21.5")) {
            loot.put(class_1802.field_8675, false);
        } else {
            loot.put(class_1802.field_8620, false);
        }
        
        loot.put(class_1802.field_8145, false);
        loot.put(class_1802.field_8281, false);
        loot.put(class_1802.field_8814, false);
        loot.put(class_1802.field_8884, false);
        loot.put(class_1802.field_8397, false);
        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8825, false);
        loot.put(class_1802.field_8303, false);
        loot.put(class_1802.field_8335, false);
        loot.put(class_1802.field_8322, false);
        loot.put(class_1802.field_8845, false);
        loot.put(class_1802.field_8862, false);
        loot.put(class_1802.field_8678, false);
        loot.put(class_1802.field_8416, false);
        loot.put(class_1802.field_8753, false);
        loot.put(class_1802.field_8597, false);
        loot.put(class_1802.field_8071, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8557, false);
        loot.put(class_1802.field_8721, false);
        loot.put(class_1802.field_8560, false);
        loot.put(class_1802.field_8494, false);
        loot.put(class_1802.field_16315, false);
        loot.put(class_1802.field_8367, false);
        
        // A 26th key is added only on the newer branch, so one collected item is worth 100 / 26 =
        // 3 percent instead of 100 / 25 = 4.
        if (VersionManager.isAtLeast("1.21.5")) {
            loot.put(class_1802.field_23256, false);
        }
    }
    
    @Override
    public String getName() {
        return "ruined_portal";
    }
    
    @Override
    public String getDisplayName() {
        return "Ruined Portal";
    }
}
