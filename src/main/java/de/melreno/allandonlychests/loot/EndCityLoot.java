/*
 * Registers the "end_city" entries, all under the "End City Chest" label, into the shared registry
 * map via addLoot. No version check is made here, so field_8175 is registered with "13.3%" for
 * this key on every register call.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class EndCityLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // The chances run from "52.3%" down to "4.6%". Each is an independent string attached to one
    // constant, and the code never compares, sorts or combines them.
    addLoot(registry,"end_city", class_1802.field_8695, "End City Chest", "52.3%");
    addLoot(registry,"end_city", class_1802.field_8620, "End City Chest", "38.4%");
    addLoot(registry,"end_city", class_1802.field_8309, "End City Chest", "21.2%");
    addLoot(registry,"end_city", class_1802.field_8477, "End City Chest", "21.2%");
    addLoot(registry,"end_city", class_1802.field_8175, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8403, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8699, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8371, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8743, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8523, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8396, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8660, "End City Chest", "13.3%");
    // field_8377 also appears under the "bastion" key. The outer map is keyed by structure string,
    // so the two entries live in separate lists and getLootInfo("end_city", field_8377) returns
    // only this one.
    addLoot(registry,"end_city", class_1802.field_8377, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8250, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8802, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8805, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8058, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8348, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8285, "End City Chest", "13.3%");
    addLoot(registry,"end_city", class_1802.field_8687, "End City Chest", "9%");
    addLoot(registry,"end_city", class_1802.field_41957, "End City Chest", "6.7%");
    addLoot(registry,"end_city", class_1802.field_8578, "End City Chest", "4.6%");
    addLoot(registry,"end_city", class_1802.field_8560, "End City Chest", "4.6%");
    addLoot(registry,"end_city", class_1802.field_8807, "End City Chest", "4.6%");
  }
}
