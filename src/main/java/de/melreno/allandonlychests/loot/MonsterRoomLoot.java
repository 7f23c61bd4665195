/*
 * Adds the dungeon chest rows under the key "monster_room" to the registry map passed in, one call
 * per item with its chance text. Exactly one row depends on the version, and both branches use the
 * same 27.9% chance, so the table has 25 rows on every version.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import de.melreno.allandonlychests.util.VersionManager;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Registers "monster_room" rows under the single "Chest" label.
 */
public class MonsterRoomLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // Rows are kept in descending chance order, with the four 57.8% rows first.
    addLoot(registry,"monster_room", class_1802.field_8606, "Chest", "57.8%");
    addLoot(registry,"monster_room", class_1802.field_8054, "Chest", "57.8%");
    addLoot(registry,"monster_room", class_1802.field_8511, "Chest", "57.8%");
    addLoot(registry,"monster_room", class_1802.field_8276, "Chest", "57.8%");
    addLoot(registry,"monster_room", class_1802.field_8861, "Chest", "34.1%");
    addLoot(registry,"monster_room", class_1802.field_8229, "Chest", "34.1%");
    addLoot(registry,"monster_room", class_1802.field_8448, "Chest", "27.9%");
    // Same choice as MonsterRoom, so the rows match its loot map on every version.
    if(VersionManager.hasSaddlesInLoot()) {
      // Taken when hasSaddlesInLoot() is true. The flag is read each time register runs, so the
      // version at registration decides which item is listed.
      addLoot(registry,"monster_room", class_1802.field_8175, "Chest", "27.9%");
    } else {
      // The other item of the pair, at the same chance and position, so the rows around it keep
      // their order.
      addLoot(registry,"monster_room", class_1802.field_8745, "Chest", "27.9%");
    }
    addLoot(registry,"monster_room", class_1802.field_8713, "Chest", "26.6%");
    addLoot(registry,"monster_room", class_1802.field_8725, "Chest", "26.6%");
    addLoot(registry,"monster_room", class_1802.field_8144, "Chest", "21.5%");
    addLoot(registry,"monster_room", class_1802.field_8075, "Chest", "21.5%");
    addLoot(registry,"monster_room", class_1802.field_8578, "Chest", "21.5%");
    addLoot(registry,"monster_room", class_1802.field_8463, "Chest", "21.5%");
    addLoot(registry,"monster_room", class_1802.field_8309, "Chest", "18.5%");
    addLoot(registry,"monster_room", class_1802.field_46250, "Chest", "18.5%");
    addLoot(registry,"monster_room", class_1802.field_46249, "Chest", "18.5%");
    addLoot(registry,"monster_room", class_1802.field_8620, "Chest", "18.5%");
    addLoot(registry,"monster_room", class_1802.field_8550, "Chest", "18.5%");
    addLoot(registry,"monster_room", class_1802.field_8598, "Chest", "14.7%");
    addLoot(registry,"monster_room", class_1802.field_8560, "Chest", "14.7%");
    addLoot(registry,"monster_room", class_1802.field_8695, "Chest", "9.6%");
    addLoot(registry,"monster_room", class_1802.field_8807, "Chest", "7.6%");
    addLoot(registry,"monster_room", class_1802.field_35358, "Chest", "3.1%");
    // Ties at 3.1% with the row above and ends the table. An item not listed here gets no
    // "monster_room" row from this file.
    addLoot(registry,"monster_room", class_1802.field_8367, "Chest", "3.1%");
  }
}
