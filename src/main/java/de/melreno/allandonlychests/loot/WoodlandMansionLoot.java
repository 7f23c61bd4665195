/*
 * Registers drop chances for the woodland mansion into a map supplied by the caller. The map is
 * keyed first by a string and then by class_1792. It makes one LootRegistry.addLoot call per
 * class_1802 constant. Every call uses the key "woodland_mansion" and the source label "Mansion
 * Chest"; only the constant and the chance text vary. The chances are passed as ready-made
 * strings, so nothing here parses, checks or sums them.
 */
package de.melreno.allandonlychests.loot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class WoodlandMansionLoot {

    /**
     * Writes into the given map and returns nothing, so the caller owns the map and decides when
     * registration runs. There are 27 calls, and constants that share a chance sit next to each
     * other: four at 57.8%, five at 18.5%. Whether a second call for the same constant adds an
     * entry or replaces one is decided inside LootRegistry.addLoot.
     */
    public static void register(Map<String, Map<class_1792, List<LootInfo>>> itemLootMap) {
        // Each line is one pair of a constant and its chance. To change a chance, edit only the
        // last argument. Keep "woodland_mansion" and "Mansion Chest" identical on every line so
        // the entries stay grouped under one key and label.
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8606, "Mansion Chest", "57.8%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8054, "Mansion Chest", "57.8%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8511, "Mansion Chest", "57.8%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8276, "Mansion Chest", "57.8%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_41953, "Mansion Chest", "50%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_55037, "Mansion Chest", "23.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_55044, "Mansion Chest", "23.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8719, "Mansion Chest", "27.9%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8448, "Mansion Chest", "27.9%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8144, "Mansion Chest", "21.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8075, "Mansion Chest", "21.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8463, "Mansion Chest", "21.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8527, "Mansion Chest", "21.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8861, "Mansion Chest", "34.1%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8229, "Mansion Chest", "34.1%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8713, "Mansion Chest", "26.6%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8725, "Mansion Chest", "26.6%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8598, "Mansion Chest", "14.7%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8873, "Mansion Chest", "14.7%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8309, "Mansion Chest", "18.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_46250, "Mansion Chest", "18.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_46249, "Mansion Chest", "18.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8620, "Mansion Chest", "18.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8550, "Mansion Chest", "18.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8058, "Mansion Chest", "11.5%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8695, "Mansion Chest", "14.9%");
        LootRegistry.addLoot(itemLootMap, "woodland_mansion", class_1802.field_8367, "Mansion Chest", "3.1%");
    }
}
