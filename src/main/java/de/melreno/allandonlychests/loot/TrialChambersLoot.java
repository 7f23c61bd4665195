/*
 * Fills a nested map supplied by the caller with trial-chamber loot data by calling
 * LootRegistry.addLoot once per entry. Each call passes the key "trial_chambers", one class_1802
 * item constant, a section label and a percentage kept as text. The map's value type is
 * List<LootInfo> under each class_1792 key, so one item can carry several entries, and this method
 * relies on that by passing some items under more than one label. register keeps no state and
 * returns nothing; every effect goes through the map handed to addLoot. Calls run in source order,
 * grouped as Supply, Corridor, Intersection, Entrance, Vault and Ominous Vault.
 */
package de.melreno.allandonlychests.loot;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * A static-only holder whose sole member is register, so callers invoke
 * TrialChambersLoot.register(map) without creating an instance.
 */
public class TrialChambersLoot {
    /**
     * Writes into the map it is given rather than building one, and VillageLoot.register takes the
     * identical parameter type, so both can fill the same map. Calling register twice on one map
     * repeats every addLoot call, because nothing here checks for entries already present.
     */
    public static void register(Map<String, Map<class_1792, List<LootInfo>>> map) {
        // Trial Chambers Supply
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8107, "Supply", "23.4%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_27021, "Supply", "20.4%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8600, "Supply", "15.8%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8406, "Supply", "14.1%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8651, "Supply", "7%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8062, "Supply", "7%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8387, "Supply", "7%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_40213, "Supply", "7%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8512, "Supply", "5.9%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_28659, "Supply", "5.9%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_16482, "Supply", "2.3%");
        // No sorting happens here: this 5.9% entry follows a 2.3% one, and the entries reach
        // addLoot in the order they are written.
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8810, "Supply", "5.9%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_40236, "Supply", "2.3%");

        // Trial Chambers Corridor
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8603, "Corridor", "2.1%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8773, "Corridor", "3.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8733, "Corridor", "4.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_17534, "Corridor", "4.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_27063, "Corridor", "8.3%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_20414, "Corridor", "8.3%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8477, "Corridor", "2.1%");

        // Trial Chambers Intersection
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8556, "Intersection", "4.1%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8377, "Intersection", "4.1%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8058, "Intersection", "10.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8475, "Intersection", "10.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8523, "Intersection", "10.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8825, "Intersection", "7.2%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8335, "Intersection", "7.2%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8071, "Intersection", "11.2%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8463, "Intersection", "8.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8598, "Intersection", "8.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8620, "Intersection", "11.2%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_20417, "Intersection", "8.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8103, "Intersection", "8.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8550, "Intersection", "5.9%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8251, "Intersection", "5.9%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8229, "Intersection", "11.2%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8544, "Intersection", "11.2%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8176, "Intersection", "11.2%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8634, "Intersection", "8.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_28654, "Intersection", "8.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8324, "Intersection", "8.5%");

        // Trial Chambers Entrance
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_47315, "Entrance", "50.4%");

        // Trial Chambers Vault
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8687, "Vault", "39.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8107, "Vault", "34.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8620, "Vault", "26.9%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_50140, "Vault", "18.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8255, "Vault", "10.9%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8102, "Vault", "10.9%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8463, "Vault", "10.7%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_49098, "Vault", "9.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8477, "Vault", "9.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8071, "Vault", "7.3%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8598, "Vault", "7.3%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8399, "Vault", "7.3%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8475, "Vault", "7.3%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8523, "Vault", "7.3%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_49818, "Vault", "5.4%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8556, "Vault", "3.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8058, "Vault", "3.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_51630, "Vault", "3.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_49816, "Vault", "3.6%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8547, "Vault", "1.8%");

        // Trial Chambers Ominous Vault
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8687, "Ominous Vault", "54.9%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_49098, "Ominous Vault", "46.2%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8477, "Ominous Vault", "25.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_49817, "Ominous Vault", "22.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8367, "Ominous Vault", "22.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_49815, "Ominous Vault", "15.0%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_8598, "Ominous Vault", "6.1%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_49813, "Ominous Vault", "7.5%");
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_51628, "Ominous Vault", "7.5%");
        // This 50.0% entry follows ones at 7.5%, so this section is not ordered by value either,
        // and it is the last call register makes.
        LootRegistry.addLoot(map, "trial_chambers", class_1802.field_50139, "Ominous Vault", "50.0%");
    }
}
