/*
 * Registers the "ancient_city" entries into the shared registry map under two location labels,
 * "Chest" and "Ice Box". Each addLoot call appends one location-and-chance entry to the list kept
 * for a class_1802 constant. register has to run against the same map that LootRegistry later
 * reads. The chance is kept as text exactly as written.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import de.melreno.allandonlychests.util.VersionManager;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class AncientCityLoot {
  /**
   * Builds nothing itself; every line goes through addLoot, which creates the inner map and list
   * on first use. Calling register twice on the same map therefore appends each entry a second
   * time rather than replacing it.
   */
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    addLoot(registry,"ancient_city", class_1802.field_8713, "Chest", "46.5%");
    addLoot(registry,"ancient_city", class_1802.field_8606, "Chest", "35.9%");
    addLoot(registry,"ancient_city", class_1802.field_22001, "Chest", "35.9%");
    addLoot(registry,"ancient_city", class_1802.field_8529, "Chest", "35.9%");
    addLoot(registry,"ancient_city", class_1802.field_8574, "Chest", "35.9%");
    addLoot(registry,"ancient_city", class_1802.field_8598, "Chest", "23.2%");
    addLoot(registry,"ancient_city", class_1802.field_38974, "Chest", "29.8%");
    addLoot(registry,"ancient_city", class_1802.field_38746, "Chest", "29.8%");
    addLoot(registry,"ancient_city", class_1802.field_27063, "Chest", "23.2%");
    addLoot(registry,"ancient_city", class_1802.field_28659, "Chest", "23.2%");
    addLoot(registry,"ancient_city", class_1802.field_37523, "Chest", "23.2%");
    addLoot(registry,"ancient_city", class_1802.field_27024, "Chest", "23.2%");
    addLoot(registry,"ancient_city", class_1802.field_8287, "Chest", "23.2%");
    addLoot(registry,"ancient_city", class_1802.field_28101, "Chest", "23.2%");
    addLoot(registry,"ancient_city", class_1802.field_8396, "Chest", "23.2%");
    addLoot(registry,"ancient_city", class_1802.field_37525, "Chest", "16.1%");
    addLoot(registry,"ancient_city", class_1802.field_8251, "Chest", "16.1%");
    addLoot(registry,"ancient_city", class_1802.field_8144, "Chest", "16.1%");
    addLoot(registry,"ancient_city", class_1802.field_8075, "Chest", "16.1%");
    addLoot(registry,"ancient_city", class_1802.field_8719, "Chest", "16.1%");
    addLoot(registry,"ancient_city", class_1802.field_8448, "Chest", "16.1%");
    // Only one of the two constants below is registered, chosen by VersionManager.hasSaddlesInLoot
    // at the moment register runs. Both get the "Chest" label and "16.1%". For example, a true
    // answer leaves field_8745 with no ancient_city entry at all, and getLootInfo then returns an
    // empty list for it.
    if(VersionManager.hasSaddlesInLoot()) {
      addLoot(registry,"ancient_city", class_1802.field_8175, "Chest", "16.1%");
    } else {
      addLoot(registry,"ancient_city", class_1802.field_8745, "Chest", "16.1%");
    }
    addLoot(registry,"ancient_city", class_1802.field_8527, "Chest", "16.1%");
    addLoot(registry,"ancient_city", class_1802.field_8807, "Chest", "16.1%");
    addLoot(registry,"ancient_city", class_1802.field_8348, "Chest", "16.1%");
    addLoot(registry,"ancient_city", class_1802.field_8367, "Chest", "8.4%");
    addLoot(registry,"ancient_city", class_1802.field_35358, "Chest", "8.4%");
    addLoot(registry,"ancient_city", class_1802.field_41951, "Chest", "5.0%");
    addLoot(registry,"ancient_city", class_1802.field_43198, "Chest", "1.2%");
    addLoot(registry,"ancient_city", class_1802.field_8543, "Ice Box", "97.0%");
    addLoot(registry,"ancient_city", class_1802.field_8081, "Ice Box", "80.5%");
    addLoot(registry,"ancient_city", class_1802.field_8512, "Ice Box", "54.9%");
    addLoot(registry,"ancient_city", class_1802.field_8071, "Ice Box", "54.9%");
    addLoot(registry,"ancient_city", class_1802.field_8766, "Ice Box", "54.9%");
  }
}
