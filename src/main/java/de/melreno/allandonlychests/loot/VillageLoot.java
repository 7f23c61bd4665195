/*
 * Fills a nested map supplied by the caller with village loot data through LootRegistry.addLoot.
 * Each call passes the key "village", a class_1802 item constant, a section label and a percentage
 * string. There are eleven labels from Armorer to Weaponsmith, then five biome labels from Plains
 * to Taiga. Most entries are fixed, but each biome section ends with a field_27023 entry that is
 * added only when VersionManager.isAtLeast("1.21.5") returns true. Because of that check, what
 * lands in the map depends on what VersionManager reports. The method keeps no state; everything
 * goes into the map it is given.
 */
package de.melreno.allandonlychests.loot;

import de.melreno.allandonlychests.util.VersionManager;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Like TrialChambersLoot, a static-only holder whose sole member is register, taking the same map
 * type so both can write into one map.
 */
public class VillageLoot {
    /**
     * Makes 116 unconditional addLoot calls, plus one more for each of the five version checks
     * that passes, so 121 when all five pass.
     */
    public static void register(Map<String, Map<class_1792, List<LootInfo>>> map) {
        // Armorer
        LootRegistry.addLoot(map, "village", class_1802.field_8229, "Armorer", "15.2%");
        LootRegistry.addLoot(map, "village", class_1802.field_8620, "Armorer", "31.8%");
        // field_8687 is passed under 13 of the 16 labels, all but Butcher, Cartographer and
        // Plains, with values from 3.7% to 25.4%. That makes it the item key passed most often in
        // this method.
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Armorer", "7.7%");
        LootRegistry.addLoot(map, "village", class_1802.field_8743, "Armorer", "7.7%");
        LootRegistry.addLoot(map, "village", class_1802.field_8523, "Armorer", "7.7%");
        LootRegistry.addLoot(map, "village", class_1802.field_8396, "Armorer", "7.7%");
        LootRegistry.addLoot(map, "village", class_1802.field_8660, "Armorer", "7.7%");

        // Butcher
        LootRegistry.addLoot(map, "village", class_1802.field_8046, "Butcher", "10.2%");
        LootRegistry.addLoot(map, "village", class_1802.field_8748, "Butcher", "10.2%");
        LootRegistry.addLoot(map, "village", class_1802.field_8389, "Butcher", "10.2%");
        LootRegistry.addLoot(map, "village", class_1802.field_8861, "Butcher", "10.2%");
        LootRegistry.addLoot(map, "village", class_1802.field_8713, "Butcher", "10.2%");

        // Cartographer
        LootRegistry.addLoot(map, "village", class_1802.field_8407, "Cartographer", "46.2%");
        LootRegistry.addLoot(map, "village", class_1802.field_8895, "Cartographer", "46.2%");
        LootRegistry.addLoot(map, "village", class_1802.field_8600, "Cartographer", "21.8%");
        LootRegistry.addLoot(map, "village", class_1802.field_8251, "Cartographer", "7.7%");
        LootRegistry.addLoot(map, "village", class_1802.field_8229, "Cartographer", "21.8%");

        // Fisher
        LootRegistry.addLoot(map, "village", class_1802.field_8317, "Fisher", "23.5%");
        LootRegistry.addLoot(map, "village", class_1802.field_8429, "Fisher", "23.5%");
        LootRegistry.addLoot(map, "village", class_1802.field_16307, "Fisher", "23.5%");
        LootRegistry.addLoot(map, "village", class_1802.field_8209, "Fisher", "23.5%");
        LootRegistry.addLoot(map, "village", class_1802.field_8705, "Fisher", "23.5%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Fisher", "7.2%");

        // Fletcher
        LootRegistry.addLoot(map, "village", class_1802.field_8153, "Fletcher", "12.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8145, "Fletcher", "12.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8107, "Fletcher", "12.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8803, "Fletcher", "12.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8600, "Fletcher", "12.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Fletcher", "4.4%");

        // Mason
        LootRegistry.addLoot(map, "village", class_1802.field_20391, "Mason", "20.8%");
        LootRegistry.addLoot(map, "village", class_1802.field_20395, "Mason", "20.8%");
        LootRegistry.addLoot(map, "village", class_1802.field_8696, "Mason", "20.8%");
        LootRegistry.addLoot(map, "village", class_1802.field_8074, "Mason", "20.8%");
        LootRegistry.addLoot(map, "village", class_1802.field_20389, "Mason", "20.8%");
        LootRegistry.addLoot(map, "village", class_1802.field_8192, "Mason", "20.8%");
        LootRegistry.addLoot(map, "village", class_1802.field_8229, "Mason", "20.8%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Mason", "7.6%");

        // Shepherd
        LootRegistry.addLoot(map, "village", class_1802.field_19044, "Shepherd", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_19056, "Shepherd", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_19059, "Shepherd", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_19051, "Shepherd", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_19052, "Shepherd", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8868, "Shepherd", "7.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8861, "Shepherd", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Shepherd", "5.2%");

        // Tannery
        LootRegistry.addLoot(map, "village", class_1802.field_8267, "Tannery", "17.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8577, "Tannery", "17.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8570, "Tannery", "17.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8370, "Tannery", "17.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8745, "Tannery", "17.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8175, "Tannery", "8.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8229, "Tannery", "17.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Tannery", "5.6%");

        // Temple
        LootRegistry.addLoot(map, "village", class_1802.field_8511, "Temple", "89.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8229, "Temple", "89.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8725, "Temple", "44.8%");
        LootRegistry.addLoot(map, "village", class_1802.field_8759, "Temple", "25.4%");
        LootRegistry.addLoot(map, "village", class_1802.field_8695, "Temple", "25.4%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Temple", "25.4%");

        // Toolsmith
        LootRegistry.addLoot(map, "village", class_1802.field_8403, "Toolsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8699, "Toolsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8477, "Toolsmith", "3.1%");
        LootRegistry.addLoot(map, "village", class_1802.field_8229, "Toolsmith", "15.5%");
        LootRegistry.addLoot(map, "village", class_1802.field_8279, "Toolsmith", "15.5%");
        LootRegistry.addLoot(map, "village", class_1802.field_8620, "Toolsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8713, "Toolsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8600, "Toolsmith", "15.5%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Toolsmith", "3.7%");

        // Weaponsmith
        LootRegistry.addLoot(map, "village", class_1802.field_17535, "Weaponsmith", "16.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8281, "Weaponsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8371, "Weaponsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8523, "Weaponsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8396, "Weaponsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8660, "Weaponsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8620, "Weaponsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8279, "Weaponsmith", "16.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8229, "Weaponsmith", "16.3%");
        LootRegistry.addLoot(map, "village", class_1802.field_8403, "Weaponsmith", "9.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8477, "Weaponsmith", "3.1%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Weaponsmith", "3.7%");

        // Plains
        LootRegistry.addLoot(map, "village", class_1802.field_8578, "Plains", "5.7%");
        LootRegistry.addLoot(map, "village", class_1802.field_8560, "Plains", "5.7%");
        LootRegistry.addLoot(map, "village", class_1802.field_8807, "Plains", "5.7%");
        LootRegistry.addLoot(map, "village", class_1802.field_8529, "Plains", "11.3%");
        // The version check runs here and again in each later biome section instead of once up
        // front, and its result is not kept. Each passing check adds field_27023 at 33.0% under
        // that section's label only. With all five passing, field_27023 gets five entries, one per
        // biome label; with none passing, this method never passes that item.
        if (VersionManager.isAtLeast("1.21.5")) {
            LootRegistry.addLoot(map, "village", class_1802.field_27023, "Plains", "33.0%");
        }

        // Desert
        LootRegistry.addLoot(map, "village", class_1802.field_17520, "Desert", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8689, "Desert", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8408, "Desert", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8567, "Desert", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8491, "Desert", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8397, "Desert", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8880, "Desert", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Desert", "5.2%");
        if (VersionManager.isAtLeast("1.21.5")) {
            LootRegistry.addLoot(map, "village", class_1802.field_27023, "Desert", "33.0%");
        }

        // Savanna
        LootRegistry.addLoot(map, "village", class_1802.field_17539, "Savanna", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8602, "Savanna", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8256, "Savanna", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8810, "Savanna", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8550, "Savanna", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8491, "Savanna", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Savanna", "5.2%");
        if (VersionManager.isAtLeast("1.21.5")) {
            LootRegistry.addLoot(map, "village", class_1802.field_27023, "Savanna", "33.0%");
        }

        // Snowy
        LootRegistry.addLoot(map, "village", class_1802.field_8543, "Snowy", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8309, "Snowy", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8246, "Snowy", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8515, "Snowy", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8178, "Snowy", "4.5%");
        LootRegistry.addLoot(map, "village", class_1802.field_8732, "Snowy", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Snowy", "5.2%");
        if (VersionManager.isAtLeast("1.21.5")) {
            LootRegistry.addLoot(map, "village", class_1802.field_27023, "Snowy", "33.0%");
        }

        // Taiga
        LootRegistry.addLoot(map, "village", class_1802.field_8684, "Taiga", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_16998, "Taiga", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_46249, "Taiga", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_17536, "Taiga", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8471, "Taiga", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8561, "Taiga", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8675, "Taiga", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8741, "Taiga", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8111, "Taiga", "16.9%");
        LootRegistry.addLoot(map, "village", class_1802.field_8687, "Taiga", "5.2%");
        if (VersionManager.isAtLeast("1.21.5")) {
            LootRegistry.addLoot(map, "village", class_1802.field_27023, "Taiga", "33.0%");
        }
    }
}
