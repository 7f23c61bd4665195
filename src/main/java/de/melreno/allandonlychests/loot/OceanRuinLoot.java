/*
 * Writes the ocean ruin rows into the registry map in two blocks, all Small rows before all Big
 * rows. That block order is what puts Small first for items found in both. Every Small item
 * appears again in Big, and Big adds three items of its own.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Registers "ocean_ruin" rows for the "Small" and "Big" ruin chests. An item found in both gets
 * two entries, Small first.
 */
public class OceanRuinLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // Chances fall within each block, from 84.2% down to 8.3% here.
    addLoot(registry,"ocean_ruin", class_1802.field_8713, "Small", "84.2%");
    addLoot(registry,"ocean_ruin", class_1802.field_8861, "Small", "84.2%");
    addLoot(registry,"ocean_ruin", class_1802.field_8378, "Small", "41.7%");
    addLoot(registry,"ocean_ruin", class_1802.field_8204, "Small", "41.7%");
    addLoot(registry,"ocean_ruin", class_1802.field_8687, "Small", "16.4%");
    addLoot(registry,"ocean_ruin", class_1802.field_8577, "Small", "8.3%");
    addLoot(registry,"ocean_ruin", class_1802.field_8862, "Small", "8.3%");
    // The Big block starts here. field_8713 gets its second row: 84.2% for Small, then 81.0% for
    // Big.
    addLoot(registry,"ocean_ruin", class_1802.field_8713, "Big", "81.0%");
    addLoot(registry,"ocean_ruin", class_1802.field_8861, "Big", "81.0%");
    addLoot(registry,"ocean_ruin", class_1802.field_8397, "Big", "81.0%");
    addLoot(registry,"ocean_ruin", class_1802.field_8204, "Big", "43.5%");
    // field_8378 drops from 41.7% in Small to 21.7% here, so its two rows show different chances.
    addLoot(registry,"ocean_ruin", class_1802.field_8378, "Big", "21.7%");
    addLoot(registry,"ocean_ruin", class_1802.field_8598, "Big", "21.7%");
    addLoot(registry,"ocean_ruin", class_1802.field_8687, "Big", "14.9%");
    addLoot(registry,"ocean_ruin", class_1802.field_8463, "Big", "4.3%");
    addLoot(registry,"ocean_ruin", class_1802.field_8577, "Big", "4.3%");
    addLoot(registry,"ocean_ruin", class_1802.field_8862, "Big", "4.3%");
  }
}
