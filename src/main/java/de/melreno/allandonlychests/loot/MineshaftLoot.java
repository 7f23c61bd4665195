/*
 * Adds the mineshaft's item rows to the shared registry map, one addLoot call per item with its
 * chance text, so lookups under "mineshaft" can find them. Each of the 21 items appears only once,
 * so a lookup for any of them gets a single entry.
 */
package de.melreno.allandonlychests.loot;

import static de.melreno.allandonlychests.loot.LootRegistry.addLoot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Registers "mineshaft" rows, all under the "Minecart" label of the chest minecarts.
 */
public class MineshaftLoot {
  public static void register(Map<String, Map<class_1792, List<LootInfo>>> registry) {
    // Rows run in descending chance order. The chance is passed as ready-made text with one
    // decimal and a percent sign, not as a number.
    addLoot(registry,"mineshaft", class_1802.field_8129, "Minecart", "78.4%");
    addLoot(registry,"mineshaft", class_1802.field_8810, "Minecart", "65.7%");
    addLoot(registry,"mineshaft", class_1802.field_8448, "Minecart", "42.3%");
    addLoot(registry,"mineshaft", class_1802.field_28659, "Minecart", "38.7%");
    addLoot(registry,"mineshaft", class_1802.field_8229, "Minecart", "38.7%");
    addLoot(registry,"mineshaft", class_1802.field_8463, "Minecart", "28.2%");
    addLoot(registry,"mineshaft", class_1802.field_8713, "Minecart", "27.3%");
    addLoot(registry,"mineshaft", class_1802.field_8309, "Minecart", "27.3%");
    addLoot(registry,"mineshaft", class_1802.field_46250, "Minecart", "27.3%");
    addLoot(registry,"mineshaft", class_1802.field_46249, "Minecart", "27.3%");
    addLoot(registry,"mineshaft", class_1802.field_8620, "Minecart", "27.3%");
    addLoot(registry,"mineshaft", class_1802.field_8655, "Minecart", "27.1%");
    addLoot(registry,"mineshaft", class_1802.field_8211, "Minecart", "27.1%");
    addLoot(registry,"mineshaft", class_1802.field_8848, "Minecart", "27.1%");
    addLoot(registry,"mineshaft", class_1802.field_8759, "Minecart", "14.5%");
    addLoot(registry,"mineshaft", class_1802.field_8725, "Minecart", "14.5%");
    addLoot(registry,"mineshaft", class_1802.field_8695, "Minecart", "14.5%");
    addLoot(registry,"mineshaft", class_1802.field_8598, "Minecart", "14.1%");
    addLoot(registry,"mineshaft", class_1802.field_8477, "Minecart", "8.9%");
    addLoot(registry,"mineshaft", class_1802.field_8403, "Minecart", "7.0%");
    // The rarest row and the end of the table. An item not listed here gets no row from this file.
    addLoot(registry,"mineshaft", class_1802.field_8367, "Minecart", "1.4%");
  }
}
