/*
 * Registers the "igloo" entries, all under "Basement Chest", into the shared registry map. Each
 * addLoot call adds one entry for one class_1802 constant, and none repeats here.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class IglooLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // This chance is written "100%", without a decimal, and is stored and displayed in that exact
    // form.
    addLoot(registry,"igloo", class_1802.field_8463, "Basement Chest", "100%");
    addLoot(registry,"igloo", class_1802.field_8713, "Basement Chest", "70.4%");
    addLoot(registry,"igloo", class_1802.field_8279, "Basement Chest", "70.4%");
    addLoot(registry,"igloo", class_1802.field_8861, "Basement Chest", "70.4%");
    addLoot(registry,"igloo", class_1802.field_8397, "Basement Chest", "70.4%");
    addLoot(registry,"igloo", class_1802.field_8511, "Basement Chest", "55.3%");
    addLoot(registry,"igloo", class_1802.field_8062, "Basement Chest", "14.7%");
    addLoot(registry,"igloo", class_1802.field_8687, "Basement Chest", "7.6%");
  }
}
