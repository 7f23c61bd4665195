/*
 * Registers the stronghold rows in three blocks, Corridor, Crossing and Library, and the block
 * order is the entry order for shared items. One Corridor row depends on
 * VersionManager.hasSaddlesInLoot(), and both choices are at 2.4%, so the row count stays the same
 * on every version.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import de.melreno.allandonlychests.util.VersionManager;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Registers "stronghold" rows for the "Corridor", "Crossing" and "Library" chests. Items in more
 * than one chest get one entry per chest, in that order.
 */
public class StrongholdLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // Corridor
    addLoot(registry,"stronghold", class_1802.field_8229, "Corridor", "31.8%");
    addLoot(registry,"stronghold", class_1802.field_8279, "Corridor", "31.8%");
    addLoot(registry,"stronghold", class_1802.field_8634, "Corridor", "22.0%");
    addLoot(registry,"stronghold", class_1802.field_8620, "Corridor", "22.0%");
    // field_8598 is the only item in all three blocks: 13.6% here, 4.0% in Crossing and 95.8% in
    // Library, listed in that order.
    addLoot(registry,"stronghold", class_1802.field_8598, "Corridor", "13.6%");
    addLoot(registry,"stronghold", class_1802.field_8695, "Corridor", "11.5%");
    addLoot(registry,"stronghold", class_1802.field_8725, "Corridor", "11.5%");
    addLoot(registry,"stronghold", class_1802.field_8403, "Corridor", "11.5%");
    addLoot(registry,"stronghold", class_1802.field_8371, "Corridor", "11.5%");
    addLoot(registry,"stronghold", class_1802.field_8743, "Corridor", "11.5%");
    addLoot(registry,"stronghold", class_1802.field_8523, "Corridor", "11.5%");
    addLoot(registry,"stronghold", class_1802.field_8396, "Corridor", "11.5%");
    addLoot(registry,"stronghold", class_1802.field_8660, "Corridor", "11.5%");
    // field_41952 appears again as the Library's 100% row, so it gets two entries.
    addLoot(registry,"stronghold", class_1802.field_41952, "Corridor", "10.0%");
    addLoot(registry,"stronghold", class_1802.field_8477, "Corridor", "7.0%");
    // Same choice as Stronghold, so the rows match its loot map on every version.
    if(VersionManager.hasSaddlesInLoot()) {
      addLoot(registry,"stronghold", class_1802.field_8175, "Corridor", "2.4%");
    } else {
      addLoot(registry,"stronghold", class_1802.field_8745, "Corridor", "2.4%");
    }
    // After the branch, the 2.4% group continues in the same position.
    addLoot(registry,"stronghold", class_1802.field_8463, "Corridor", "2.4%");
    addLoot(registry,"stronghold", class_1802.field_8578, "Corridor", "2.4%");
    addLoot(registry,"stronghold", class_1802.field_8560, "Corridor", "2.4%");
    addLoot(registry,"stronghold", class_1802.field_8807, "Corridor", "2.4%");
    addLoot(registry,"stronghold", class_1802.field_35358, "Corridor", "2.4%");
    // Crossing
    addLoot(registry,"stronghold", class_1802.field_8229, "Crossing", "47.5%");
    addLoot(registry,"stronghold", class_1802.field_8279, "Crossing", "47.5%");
    addLoot(registry,"stronghold", class_1802.field_8620, "Crossing", "34.3%");
    addLoot(registry,"stronghold", class_1802.field_8713, "Crossing", "34.3%");
    addLoot(registry,"stronghold", class_1802.field_8695, "Crossing", "18.6%");
    addLoot(registry,"stronghold", class_1802.field_8725, "Crossing", "18.6%");
    // field_8403 falls from 11.5% in Corridor to 4.0% here.
    addLoot(registry,"stronghold", class_1802.field_8403, "Crossing", "4.0%");
    addLoot(registry,"stronghold", class_1802.field_8598, "Crossing", "4.0%");
    // Library
    addLoot(registry,"stronghold", class_1802.field_41952, "Library", "100%");
    addLoot(registry,"stronghold", class_1802.field_8598, "Library", "95.8%");
    addLoot(registry,"stronghold", class_1802.field_8529, "Library", "65.8%");
    addLoot(registry,"stronghold", class_1802.field_8407, "Library", "65.8%");
    addLoot(registry,"stronghold", class_1802.field_8895, "Library", "23.8%");
    // Ties at 23.8% with the row above and ends the table.
    addLoot(registry,"stronghold", class_1802.field_8251, "Library", "23.8%");
  }
}
