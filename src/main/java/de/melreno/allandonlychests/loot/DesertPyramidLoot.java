/*
 * Registers the "desert_pyramid" entries, all under the "Pyramid Chest" label, into the shared
 * registry map through addLoot. One entry is picked by a VersionManager check, and the rest are
 * unconditional.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import de.melreno.allandonlychests.util.VersionManager;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class DesertPyramidLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    addLoot(registry,"desert_pyramid", class_1802.field_8606, "Pyramid Chest", "59%");
    addLoot(registry,"desert_pyramid", class_1802.field_8511, "Pyramid Chest", "59%");
    addLoot(registry,"desert_pyramid", class_1802.field_8054, "Pyramid Chest", "59%");
    addLoot(registry,"desert_pyramid", class_1802.field_8858, "Pyramid Chest", "59%");
    addLoot(registry,"desert_pyramid", class_1802.field_8276, "Pyramid Chest", "59%");
    addLoot(registry,"desert_pyramid", class_1802.field_8680, "Pyramid Chest", "28.7%");
    addLoot(registry,"desert_pyramid", class_1802.field_8598, "Pyramid Chest", "23.5%");
    // hasSaddlesInLoot is asked once per register call. A true result registers field_8175 and a
    // false one field_8745, each at "23.5%", so only one of the two has a desert_pyramid entry and
    // the other looks up as an empty list.
    if(VersionManager.hasSaddlesInLoot()) {
      addLoot(registry,"desert_pyramid", class_1802.field_8175, "Pyramid Chest", "23.5%");
    } else {
      addLoot(registry,"desert_pyramid", class_1802.field_8745, "Pyramid Chest", "23.5%");
    }
    addLoot(registry,"desert_pyramid", class_1802.field_8463, "Pyramid Chest", "23.5%");
    addLoot(registry,"desert_pyramid", class_1802.field_8695, "Pyramid Chest", "18%");
    addLoot(registry,"desert_pyramid", class_1802.field_8620, "Pyramid Chest", "18%");
    addLoot(registry,"desert_pyramid", class_1802.field_8687, "Pyramid Chest", "18%");
    addLoot(registry,"desert_pyramid", class_1802.field_8578, "Pyramid Chest", "12.3%");
    // Line order between different constants has no effect, because each constant gets its own
    // list inside a HashMap. Only a constant repeated under the same key keeps call order.
    addLoot(registry,"desert_pyramid", class_1802.field_41948, "Pyramid Chest", "14.3%");
    addLoot(registry,"desert_pyramid", class_1802.field_8560, "Pyramid Chest", "12.3%");
    addLoot(registry,"desert_pyramid", class_1802.field_8477, "Pyramid Chest", "6.3%");
    addLoot(registry,"desert_pyramid", class_1802.field_8807, "Pyramid Chest", "5.7%");
    addLoot(registry,"desert_pyramid", class_1802.field_8367, "Pyramid Chest", "2.6%");
  }
}
