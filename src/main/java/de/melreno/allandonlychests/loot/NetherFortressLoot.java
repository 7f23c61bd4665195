/*
 * Adds the 13 rows for the key "nether_fortress" to the registry map passed in, each item once
 * with its chance text. No call depends on the version, so the rows are the same everywhere.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Registers "nether_fortress" rows under the single "Chest" label. field_8175 is added
 * unconditionally, as NetherFortress does.
 */
public class NetherFortressLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // Descending chance order, from 49.0% down to 6.7%, with the eight 19.0% rows grouped
    // together.
    addLoot(registry,"nether_fortress", class_1802.field_8695, "Chest", "49.0%");
    addLoot(registry,"nether_fortress", class_1802.field_8175, "Chest", "35.3%");
    addLoot(registry,"nether_fortress", class_1802.field_8560, "Chest", "29.1%");
    addLoot(registry,"nether_fortress", class_1802.field_8790, "Chest", "19.0%");
    addLoot(registry,"nether_fortress", class_1802.field_8620, "Chest", "19.0%");
    addLoot(registry,"nether_fortress", class_1802.field_8477, "Chest", "19.0%");
    addLoot(registry,"nether_fortress", class_1802.field_8884, "Chest", "19.0%");
    addLoot(registry,"nether_fortress", class_1802.field_8578, "Chest", "19.0%");
    addLoot(registry,"nether_fortress", class_1802.field_8845, "Chest", "19.0%");
    addLoot(registry,"nether_fortress", class_1802.field_8678, "Chest", "19.0%");
    addLoot(registry,"nether_fortress", class_1802.field_8807, "Chest", "11.8%");
    addLoot(registry,"nether_fortress", class_1802.field_8281, "Chest", "8.0%");
    // The rarest row and the end of the table.
    addLoot(registry,"nether_fortress", class_1802.field_41956, "Chest", "6.7%");
  }
}
