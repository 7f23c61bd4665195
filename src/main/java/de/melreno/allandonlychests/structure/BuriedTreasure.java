/*
 * Defines the buried treasure structure with 12 tracked class_1802 constants. Each is added to the
 * inherited loot map as not yet collected (false). getName and getDisplayName give its id and
 * label, and completion uses the inherited Structure methods.
 */
package de.melreno.allandonlychests.structure;

import net.minecraft.class_1802;

public class BuriedTreasure extends Structure {
    public BuriedTreasure() {
        super();

        loot.put(class_1802.field_8207, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_8373, false);
        loot.put(class_1802.field_8509, false);
        loot.put(class_1802.field_8574, false);
        loot.put(class_1802.field_8626, false);
        loot.put(class_1802.field_8687, false);
        loot.put(class_1802.field_8434, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_8577, false);
        loot.put(class_1802.field_8371, false);
    }

    @Override
    public String getName() {
        return "buried_treasure";
    }

    @Override
    public String getDisplayName() {
        return "Buried Treasure";
    }
}
