/*
 * Registers the shipwreck rows in three blocks, Supply, Map and Treasure, and the call order sets
 * the entry order for items that recur. Apart from field_41949, field_8407 also recurs: 46.4% in
 * Supply, then 89.4% in Map.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Registers "shipwreck" rows for the "Supply", "Map" and "Treasure" chests. field_41949 is in all
 * three, so a lookup for it returns three entries in that order.
 */
public class ShipwreckLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // Supply
    addLoot(registry,"shipwreck", class_1802.field_8766, "Supply", "54.3%");
    // The first row for field_8407. Its Map row comes later.
    addLoot(registry,"shipwreck", class_1802.field_8407, "Supply", "46.4%");
    addLoot(registry,"shipwreck", class_1802.field_8861, "Supply", "42.1%");
    addLoot(registry,"shipwreck", class_1802.field_8179, "Supply", "42.1%");
    addLoot(registry,"shipwreck", class_1802.field_8635, "Supply", "42.1%");
    addLoot(registry,"shipwreck", class_1802.field_8567, "Supply", "42.1%");
    addLoot(registry,"shipwreck", class_1802.field_28654, "Supply", "42.1%");
    addLoot(registry,"shipwreck", class_1802.field_8713, "Supply", "37.3%");
    // The first of the three field_41949 rows: 33.3% here, 33.3% in Map and 16.7% in Treasure.
    addLoot(registry,"shipwreck", class_1802.field_41949, "Supply", "33.3%");
    addLoot(registry,"shipwreck", class_1802.field_8511, "Supply", "32.2%");
    addLoot(registry,"shipwreck", class_1802.field_8054, "Supply", "20.8%");
    addLoot(registry,"shipwreck", class_1802.field_8267, "Supply", "20.8%");
    addLoot(registry,"shipwreck", class_1802.field_8577, "Supply", "20.8%");
    addLoot(registry,"shipwreck", class_1802.field_8570, "Supply", "20.8%");
    addLoot(registry,"shipwreck", class_1802.field_8370, "Supply", "20.8%");
    addLoot(registry,"shipwreck", class_1802.field_8648, "Supply", "14.4%");
    addLoot(registry,"shipwreck", class_1802.field_17518, "Supply", "14.4%");
    // Supply ends with its rarest row. Within each block, rows fall in descending chance order.
    addLoot(registry,"shipwreck", class_1802.field_8626, "Supply", "7.5%");
    // Map
    addLoot(registry,"shipwreck", class_1802.field_8204, "Map", "100%");
    addLoot(registry,"shipwreck", class_1802.field_8407, "Map", "89.4%");
    addLoot(registry,"shipwreck", class_1802.field_8153, "Map", "60.0%");
    addLoot(registry,"shipwreck", class_1802.field_8529, "Map", "34.5%");
    // The same 33.3% as the Supply row, but a separate entry under the "Map" label.
    addLoot(registry,"shipwreck", class_1802.field_41949, "Map", "33.3%");
    addLoot(registry,"shipwreck", class_1802.field_8895, "Map", "7.7%");
    addLoot(registry,"shipwreck", class_1802.field_8557, "Map", "7.7%");
    addLoot(registry,"shipwreck", class_1802.field_8251, "Map", "7.7%");
    // Treasure
    addLoot(registry,"shipwreck", class_1802.field_8620, "Treasure", "97.4%");
    addLoot(registry,"shipwreck", class_1802.field_8675, "Treasure", "94.5%");
    addLoot(registry,"shipwreck", class_1802.field_8687, "Treasure", "73.7%");
    addLoot(registry,"shipwreck", class_1802.field_8759, "Treasure", "61.5%");
    addLoot(registry,"shipwreck", class_1802.field_8397, "Treasure", "36.6%");
    addLoot(registry,"shipwreck", class_1802.field_8695, "Treasure", "26.5%");
    // The field_41949 chance falls to 16.7% in this block.
    addLoot(registry,"shipwreck", class_1802.field_41949, "Treasure", "16.7%");
    addLoot(registry,"shipwreck", class_1802.field_8287, "Treasure", "14.1%");
    // Ties at 14.1% with the row above and ends the table.
    addLoot(registry,"shipwreck", class_1802.field_8477, "Treasure", "14.1%");
  }
}
