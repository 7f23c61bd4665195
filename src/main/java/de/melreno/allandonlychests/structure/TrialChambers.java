package de.melreno.allandonlychests.structure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/*
 * Potions and tipped arrows are told apart by their potion, so they are tracked in their own maps.
 * One item additionally counts only when it carries enchantments.
 */
public class TrialChambers extends Structure {
    /**
     * Potion items (class_1802.field_8574) found, keyed by their potion.
     */
    private final Map<class_1842, Boolean> potions;

    /**
     * Tipped arrows (class_1802.field_8087) found, keyed by their potion effect.
     */
    private final Map<class_1842, Boolean> arrowEffects;

    /**
     * The vault's diamond axe always comes enchanted. It is also in the regular loot, so a plain
     * one counts there and an enchanted one counts here.
     */
    private final class_1792 enchantedItem;
    private boolean enchantedLootCollected;

    public TrialChambers() {
        super();

        potions = new HashMap<>();
        arrowEffects = new HashMap<>();
        enchantedItem = class_1802.field_8556;

        // Regular Loot
        loot.put(class_1802.field_8107, false);
        loot.put(class_1802.field_27021, false);
        loot.put(class_1802.field_8600, false);
        loot.put(class_1802.field_8406, false);
        loot.put(class_1802.field_8651, false);
        loot.put(class_1802.field_8062, false);
        loot.put(class_1802.field_8387, false);
        loot.put(class_1802.field_40213, false);
        loot.put(class_1802.field_8512, false);
        loot.put(class_1802.field_28659, false);
        loot.put(class_1802.field_16482, false);
        loot.put(class_1802.field_8810, false);
        loot.put(class_1802.field_40236, false);
        loot.put(class_1802.field_8603, false);
        loot.put(class_1802.field_8773, false);
        loot.put(class_1802.field_8733, false);
        loot.put(class_1802.field_17534, false);
        loot.put(class_1802.field_27063, false);
        loot.put(class_1802.field_20414, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_8556, false);
        loot.put(class_1802.field_8377, false);
        loot.put(class_1802.field_8058, false);
        loot.put(class_1802.field_8475, false);
        loot.put(class_1802.field_8523, false);
        loot.put(class_1802.field_8825, false);
        loot.put(class_1802.field_8335, false);
        loot.put(class_1802.field_8071, false);
        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8598, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_20417, false);
        loot.put(class_1802.field_8103, false);
        loot.put(class_1802.field_8550, false);
        loot.put(class_1802.field_8251, false);
        loot.put(class_1802.field_8229, false);
        loot.put(class_1802.field_8544, false);
        loot.put(class_1802.field_8176, false);
        loot.put(class_1802.field_8634, false);
        loot.put(class_1802.field_28654, false);
        loot.put(class_1802.field_8324, false);
        loot.put(class_1802.field_47315, false);
        loot.put(class_1802.field_8687, false);
        loot.put(class_1802.field_50140, false);
        loot.put(class_1802.field_8255, false);
        loot.put(class_1802.field_8102, false);
        loot.put(class_1802.field_49098, false);
        loot.put(class_1802.field_8399, false);
        loot.put(class_1802.field_49818, false);
        loot.put(class_1802.field_51630, false);
        loot.put(class_1802.field_49816, false);
        loot.put(class_1802.field_8547, false);
        loot.put(class_1802.field_49817, false);
        loot.put(class_1802.field_8367, false);
        loot.put(class_1802.field_49815, false);
        loot.put(class_1802.field_49813, false);
        loot.put(class_1802.field_51628, false);
        loot.put(class_1802.field_50139, false);

        // Potions from the supply chests
        potions.put(potion("regeneration"), false);
        potions.put(potion("swiftness"), false);

        // Tipped arrows: poison from supply chests and vaults, Slowness IV from ominous vaults
        arrowEffects.put(potion("poison"), false);
        arrowEffects.put(potion("strong_slowness"), false);
    }

    private static class_1842 potion(String id) {
        return class_7923.field_41179.method_63535(class_2960.method_60655("minecraft", id));
    }

    @Override
    public String getName() {
        return "trial_chambers";
    }

    @Override
    public String getDisplayName() {
        return "Trial Chambers";
    }

    /**
     * Returns the live map, so changes made through it change this structure's completion.
     */
    public Map<class_1842, Boolean> getPotions() {
        return potions;
    }

    /**
     * Returns the live map, like getPotions().
     */
    public Map<class_1842, Boolean> getArrowEffects() {
        return arrowEffects;
    }

    /**
     * A snapshot of the enchanted item and its flag. Use setEnchantedLootCollected to change it.
     */
    public Map.Entry<class_1792, Boolean> getEnchantedLoot() {
        return Map.entry(enchantedItem, enchantedLootCollected);
    }

    public void setEnchantedLootCollected(boolean collected) {
        enchantedLootCollected = collected;
    }

    @Override
    public boolean isComplete() {
        // Complete only when every map is all true and the enchanted item is found.
        boolean normalComplete = loot.values().stream().allMatch(collected -> collected);
        boolean potionsComplete = potions.values().stream().allMatch(collected -> collected);
        boolean arrowsComplete = arrowEffects.values().stream().allMatch(collected -> collected);
        return normalComplete && potionsComplete && arrowsComplete && enchantedLootCollected;
    }

    @Override
    public int getCompletionPercentage() {
        // The enchanted item counts as one more entry next to the three maps.
        int totalItems = loot.size() + potions.size() + arrowEffects.size() + 1;
        long normalCollected = loot.values().stream().filter(b -> b).count();
        long potionsCollected = potions.values().stream().filter(b -> b).count();
        long arrowsCollected = arrowEffects.values().stream().filter(b -> b).count();
        long enchantedCollected = enchantedLootCollected ? 1 : 0;
        return (int) ((normalCollected + potionsCollected + arrowsCollected + enchantedCollected) * 100L / totalItems);
    }
}
