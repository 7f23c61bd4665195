/*
 * Registers the "jungle_pyramid" entries under the single "Chest" label through addLoot. One slot
 * is chosen by VersionManager.hasSaddlesInLoot when register runs.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import de.melreno.allandonlychests.util.VersionManager;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class JunglePyramidLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    addLoot(registry,"jungle_pyramid", class_1802.field_8606, "Chest", "61.8%");
    addLoot(registry,"jungle_pyramid", class_1802.field_8511, "Chest", "61.8%");
    addLoot(registry,"jungle_pyramid", class_1802.field_8695, "Chest", "26.4%");
    addLoot(registry,"jungle_pyramid", class_1802.field_8648, "Chest", "51%");
    addLoot(registry,"jungle_pyramid", class_1802.field_8620, "Chest", "37.4%");
    addLoot(registry,"jungle_pyramid", class_1802.field_41950, "Chest", "33.3%");
    addLoot(registry,"jungle_pyramid", class_1802.field_8477, "Chest", "12.9%");
    // A true answer registers field_8175 at "12.9%" and a false one registers field_8745 at the
    // same chance. The label "Chest" matches the ancient_city one, but the structure key keeps
    // them apart, so getLootInfo("jungle_pyramid", field_8175) never sees an ancient_city entry.
    if(VersionManager.hasSaddlesInLoot()) {
      addLoot(registry,"jungle_pyramid", class_1802.field_8175, "Chest", "12.9%");
    } else {
      addLoot(registry,"jungle_pyramid", class_1802.field_8745, "Chest", "12.9%");
    }
    addLoot(registry,"jungle_pyramid", class_1802.field_8687, "Chest", "8.7%");
    addLoot(registry,"jungle_pyramid", class_1802.field_8598, "Chest", "4.5%");
    addLoot(registry,"jungle_pyramid", class_1802.field_8578, "Chest", "4.4%");
    addLoot(registry,"jungle_pyramid", class_1802.field_8560, "Chest", "4.4%");
    addLoot(registry,"jungle_pyramid", class_1802.field_8807, "Chest", "4.4%");
  }
}
