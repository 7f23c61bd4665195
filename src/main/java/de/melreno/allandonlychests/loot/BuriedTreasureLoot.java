/*
 * Registers the "buried_treasure" entries under the single "Buried Treasure Chest" location, one
 * addLoot call per class_1802 constant. No constant repeats here, so each list this file creates
 * holds one entry. Another register call that uses the same key and constant would append to that
 * list.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class BuriedTreasureLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // Two constants share the top chance of "100.0%". The text is stored as written, so lookups
    // show "Buried Treasure Chest (100.0%)".
    addLoot(registry,"buried_treasure", class_1802.field_8207, "Buried Treasure Chest", "100.0%");
    addLoot(registry,"buried_treasure", class_1802.field_8574, "Buried Treasure Chest", "100.0%");
    addLoot(registry,"buried_treasure", class_1802.field_8620, "Buried Treasure Chest", "99.4%");
    addLoot(registry,"buried_treasure", class_1802.field_8695, "Buried Treasure Chest", "88.0%");
    addLoot(registry,"buried_treasure", class_1802.field_8373, "Buried Treasure Chest", "75.6%");
    addLoot(registry,"buried_treasure", class_1802.field_8509, "Buried Treasure Chest", "75.6%");
    addLoot(registry,"buried_treasure", class_1802.field_8577, "Buried Treasure Chest", "75.6%");
    addLoot(registry,"buried_treasure", class_1802.field_8371, "Buried Treasure Chest", "75.6%");
    addLoot(registry,"buried_treasure", class_1802.field_8626, "Buried Treasure Chest", "62.7%");
    addLoot(registry,"buried_treasure", class_1802.field_8687, "Buried Treasure Chest", "59.9%");
    addLoot(registry,"buried_treasure", class_1802.field_8434, "Buried Treasure Chest", "59.9%");
    addLoot(registry,"buried_treasure", class_1802.field_8477, "Buried Treasure Chest", "59.9%");
  }
}
