/*
 * Fills the "bastion" key of the shared registry across five location labels: "Generic",
 * "Housing", "Bridge", "Treasure" and "Bridge (Enchanted)". Each addLoot call appends to the list
 * for its class_1802 constant, so for a constant that appears more than once, the order of lines
 * here is the order a lookup returns. No line here depends on VersionManager, and each one runs on
 * every register call.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class BastionLoot {
  /**
   * The location label is free text, so "Bridge (Enchanted)" is stored as its own location rather
   * than as a variant of "Bridge". getFormatted renders that entry as "Bridge (Enchanted) (6.7%)".
   */
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // The chance text is never parsed or normalized. "100%" here and "100.0%" in the Treasure
    // group are stored and shown exactly as written.
    addLoot(registry,"bastion", class_1802.field_23256, "Generic", "100%");
    addLoot(registry,"bastion", class_1802.field_8107, "Generic", "44.8%");
    addLoot(registry,"bastion", class_1802.field_8675, "Generic", "44.8%");
    addLoot(registry,"bastion", class_1802.field_8397, "Generic", "44.8%");
    addLoot(registry,"bastion", class_1802.field_8276, "Generic", "44.8%");
    addLoot(registry,"bastion", class_1802.field_8745, "Generic", "22.8%");
    addLoot(registry,"bastion", class_1802.field_8236, "Generic", "11.2%");
    addLoot(registry,"bastion", class_1802.field_23847, "Generic", "22.8%");
    addLoot(registry,"bastion", class_1802.field_8620, "Generic", "11.2%");
    addLoot(registry,"bastion", class_1802.field_8695, "Generic", "22.8%");
    addLoot(registry,"bastion", class_1802.field_22421, "Generic", "11.2%");
    addLoot(registry,"bastion", class_1802.field_8399, "Generic", "9.8%");
    addLoot(registry,"bastion", class_1802.field_8494, "Generic", "9.8%");
    addLoot(registry,"bastion", class_1802.field_8845, "Generic", "9.8%");
    addLoot(registry,"bastion", class_1802.field_8825, "Generic", "9.8%");
    addLoot(registry,"bastion", class_1802.field_8862, "Generic", "9.8%");
    addLoot(registry,"bastion", class_1802.field_8678, "Generic", "9.8%");
    addLoot(registry,"bastion", class_1802.field_8416, "Generic", "9.8%");
    addLoot(registry,"bastion", class_1802.field_8753, "Generic", "9.8%");
    // field_41946 is registered twice: here under "Generic" at "10%" and later under "Treasure" at
    // "100.0%". Because addLoot appends, getLootInfo("bastion", field_41946) returns two entries
    // in that order, formatted "Generic (10%)" then "Treasure (100.0%)".
    addLoot(registry,"bastion", class_1802.field_41946, "Generic", "10%");
    addLoot(registry,"bastion", class_1802.field_41955, "Generic", "8.3%");
    addLoot(registry,"bastion", class_1802.field_8135, "Generic", "44.8%");
    addLoot(registry,"bastion", class_1802.field_23983, "Housing", "57.2%");
    addLoot(registry,"bastion", class_1802.field_8281, "Housing", "11.2%");
    addLoot(registry,"bastion", class_1802.field_8773, "Housing", "11.2%");
    addLoot(registry,"bastion", class_1802.field_8371, "Housing", "11.2%");
    addLoot(registry,"bastion", class_1802.field_8242, "Housing", "24.4%");
    addLoot(registry,"bastion", class_1802.field_8261, "Housing", "17.3%");
    addLoot(registry,"bastion", class_1802.field_8071, "Housing", "12.5%");
    addLoot(registry,"bastion", class_1802.field_22019, "Bridge", "2%");
    addLoot(registry,"bastion", class_1802.field_8598, "Bridge", "11.2%");
    addLoot(registry,"bastion", class_1802.field_23831, "Bridge", "10.1%");
    addLoot(registry,"bastion", class_1802.field_8463, "Bridge", "11.2%");
    addLoot(registry,"bastion", class_1802.field_8250, "Bridge", "6.7%");
    addLoot(registry,"bastion", class_1802.field_23984, "Bridge", "5.6%");
    // This is the second entry for field_41946. Moving this line above the Generic one would
    // reverse the order of the two entries a caller gets back.
    addLoot(registry,"bastion", class_1802.field_41946, "Treasure", "100.0%");
    addLoot(registry,"bastion", class_1802.field_22020, "Treasure", "42.1%");
    addLoot(registry,"bastion", class_1802.field_22021, "Treasure", "33.7%");
    addLoot(registry,"bastion", class_1802.field_21987, "Treasure", "42.1%");
    addLoot(registry,"bastion", class_1802.field_22013, "Treasure", "42.1%");
    addLoot(registry,"bastion", class_1802.field_21989, "Treasure", "42.1%");
    addLoot(registry,"bastion", class_1802.field_8801, "Treasure", "23.2%");
    addLoot(registry,"bastion", class_1802.field_8067, "Treasure", "23.2%");
    addLoot(registry,"bastion", class_1802.field_8389, "Treasure", "23.2%");
    addLoot(registry,"bastion", class_1802.field_8175, "Treasure", "11.2%");
    addLoot(registry,"bastion", class_1802.field_8155, "Treasure", "23.2%");
    addLoot(registry,"bastion", class_1802.field_8802, "Treasure", "12.3%");
    addLoot(registry,"bastion", class_1802.field_8805, "Treasure", "12.3%");
    addLoot(registry,"bastion", class_1802.field_8058, "Treasure", "12.3%");
    addLoot(registry,"bastion", class_1802.field_8348, "Treasure", "12.3%");
    addLoot(registry,"bastion", class_1802.field_8285, "Treasure", "12.3%");
    addLoot(registry,"bastion", class_1802.field_8477, "Treasure", "16.0%");
    addLoot(registry,"bastion", class_1802.field_8367, "Treasure", "5.9%");
    addLoot(registry,"bastion", class_1802.field_8377, "Bridge (Enchanted)", "6.7%");
  }
}
