/*
 * Lists the class_1802 constants tracked for the ancient city. Each starts as not collected
 * (false) in the inherited loot map. The constructor adds 34 entries, and one of them depends on
 * VersionManager.hasSaddlesInLoot(). Completion and the percentage come from the inherited
 * Structure methods. getName supplies the id and getDisplayName the label that StructureScoreboard
 * prints.
 */
package de.melreno.allandonlychests.structure;

import de.melreno.allandonlychests.util.VersionManager;

import net.minecraft.class_1802;

public class AncientCity extends Structure {
    public AncientCity() {
        super();

        loot.put(class_1802.field_8713, false);
        loot.put(class_1802.field_8606, false);
        loot.put(class_1802.field_22001, false);
        loot.put(class_1802.field_8529, false);
        loot.put(class_1802.field_8598, false);
        loot.put(class_1802.field_38974, false);
        loot.put(class_1802.field_38746, false);
        loot.put(class_1802.field_27063, false);
        loot.put(class_1802.field_28659, false);
        loot.put(class_1802.field_37523, false);
        loot.put(class_1802.field_27024, false);
        loot.put(class_1802.field_8287, false);
        loot.put(class_1802.field_28101, false);
        loot.put(class_1802.field_8396, false);
        loot.put(class_1802.field_37525, false);
        loot.put(class_1802.field_8251, false);
        loot.put(class_1802.field_8144, false);
        loot.put(class_1802.field_8075, false);
        loot.put(class_1802.field_8719, false);
        loot.put(class_1802.field_8448, false);

        // Exactly one of the two constants is added on either branch, so the entry count stays 34.
        if (VersionManager.hasSaddlesInLoot()) {
            loot.put(class_1802.field_8175, false);
        } else {
            loot.put(class_1802.field_8745, false);
        }

        loot.put(class_1802.field_8527, false);
        loot.put(class_1802.field_8807, false);
        loot.put(class_1802.field_8348, false);
        loot.put(class_1802.field_8367, false);
        loot.put(class_1802.field_35358, false);
        loot.put(class_1802.field_41951, false);
        loot.put(class_1802.field_43198, false);
        loot.put(class_1802.field_8543, false);
        loot.put(class_1802.field_8081, false);
        loot.put(class_1802.field_8512, false);
        loot.put(class_1802.field_8071, false);
        loot.put(class_1802.field_8766, false);
        loot.put(class_1802.field_8574, false);
    }

    /**
     * Returns a non-empty id; StructureScoreboard treats only an empty name as no selection.
     */
    @Override
    public String getName() {
        return "ancient_city";
    }

    @Override
    public String getDisplayName() {
        return "Ancient City";
    }
}
