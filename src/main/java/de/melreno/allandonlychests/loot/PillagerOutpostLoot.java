/*
 * Adds the 13 pillager outpost rows to the registry map, each item once. The chance text mixes
 * forms such as "100%", "50%" and "11.0%", and addLoot receives each one exactly as written.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Registers "pillager_outpost" rows under the single "Chest" label.
 */
public class PillagerOutpostLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // The only "100%" row. The others follow in descending chance order.
    addLoot(registry,"pillager_outpost", class_1802.field_8652, "Chest", "100%");
    addLoot(registry,"pillager_outpost", class_1802.field_8861, "Chest", "72.5%");
    addLoot(registry,"pillager_outpost", class_1802.field_8287, "Chest", "60.9%");
    addLoot(registry,"pillager_outpost", class_1802.field_8179, "Chest", "57.5%");
    addLoot(registry,"pillager_outpost", class_1802.field_8567, "Chest", "57.5%");
    addLoot(registry,"pillager_outpost", class_1802.field_8399, "Chest", "50%");
    addLoot(registry,"pillager_outpost", class_1802.field_39057, "Chest", "50%");
    addLoot(registry,"pillager_outpost", class_1802.field_8107, "Chest", "39.1%");
    addLoot(registry,"pillager_outpost", class_1802.field_8276, "Chest", "39.1%");
    addLoot(registry,"pillager_outpost", class_1802.field_8366, "Chest", "30.5%");
    addLoot(registry,"pillager_outpost", class_1802.field_8620, "Chest", "30.5%");
    // Written as "25%" with no decimal, like the other round values in this file.
    addLoot(registry,"pillager_outpost", class_1802.field_41947, "Chest", "25%");
    addLoot(registry,"pillager_outpost", class_1802.field_8598, "Chest", "11.0%");
  }
}
