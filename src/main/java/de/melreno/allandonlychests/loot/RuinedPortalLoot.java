/*
 * Adds the ruined portal rows to the registry map, and two of them depend on
 * VersionManager.isAtLeast("1.21.5"). From that version on the table has 26 rows, and before it
 * 25. The first check swaps one row, and the second adds one.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import de.melreno.allandonlychests.util.VersionManager;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Registers "ruined_portal" rows under the single "Chest" label. The two version checks mirror
 * RuinedPortal, so the rows match its loot map on every version.
 */
public class RuinedPortalLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // The two branches differ in both item and chance: field_8675 at 46.3% from 1.21.5 on, and
    // field_8620 at 46.4% before that.
    if(VersionManager.isAtLeast("1.21.5")) {
      addLoot(registry,"ruined_portal", class_1802.field_8675, "Chest", "46.3%");
    } else {
      addLoot(registry,"ruined_portal", class_1802.field_8620, "Chest", "46.4%");
    }
    // The remaining fixed rows fall in descending chance groups of 46.4%, 20.5%, 7.3% and 1.5%,
    // the same on every version.
    addLoot(registry,"ruined_portal", class_1802.field_8145, "Chest", "46.4%");
    addLoot(registry,"ruined_portal", class_1802.field_8281, "Chest", "46.4%");
    addLoot(registry,"ruined_portal", class_1802.field_8814, "Chest", "46.4%");
    addLoot(registry,"ruined_portal", class_1802.field_8884, "Chest", "46.4%");
    addLoot(registry,"ruined_portal", class_1802.field_8397, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8463, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8825, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8303, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8335, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8322, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8845, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8862, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8678, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8416, "Chest", "20.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8753, "Chest", "20.5%");
    // The 7.3% group starts here, six rows long.
    addLoot(registry,"ruined_portal", class_1802.field_8597, "Chest", "7.3%");
    addLoot(registry,"ruined_portal", class_1802.field_8071, "Chest", "7.3%");
    addLoot(registry,"ruined_portal", class_1802.field_8695, "Chest", "7.3%");
    addLoot(registry,"ruined_portal", class_1802.field_8557, "Chest", "7.3%");
    addLoot(registry,"ruined_portal", class_1802.field_8721, "Chest", "7.3%");
    addLoot(registry,"ruined_portal", class_1802.field_8560, "Chest", "7.3%");
    // The 1.5% group ends the fixed rows.
    addLoot(registry,"ruined_portal", class_1802.field_8494, "Chest", "1.5%");
    addLoot(registry,"ruined_portal", class_1802.field_16315, "Chest", "1.5%");
    addLoot(registry,"ruined_portal", class_1802.field_8367, "Chest", "1.5%");
    // Only listed from 1.21.5 on, like the entry RuinedPortal adds.
    if(VersionManager.isAtLeast("1.21.5")) {
      // Appended after the 1.5% rows, so this 3.0% row is the last entry in the table.
      addLoot(registry,"ruined_portal", class_1802.field_23256, "Chest", "3.0%");
    }
  }
}
