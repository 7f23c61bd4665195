/*
 * Tracks two separate sets of flags for the bastion: the inherited loot map with 52 regular
 * entries and its own enchantedLoot map with 12. All flags start false. Eleven constants appear in
 * both maps, so each of them is two independent flags that must both be set. isComplete and
 * getCompletionPercentage are overridden so that both maps count. getEnchantedLoot exposes the
 * second map to callers.
 */
package de.melreno.allandonlychests.structure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/*
 * Enchanted loot is tracked separately from regular loot; some items appear in both.
 */
public class BastionRemnant extends Structure {
    /**
     * Has the same key and value types as loot and is assigned only in the constructor. Its
     * contents can be changed by whoever holds the map returned by getEnchantedLoot.
     */
    private final Map<class_1792, Boolean> enchantedLoot;

    public BastionRemnant() {
        super();

        enchantedLoot = new HashMap<>();

        // Regular Loot
        loot.put(class_1802.field_23256, false);
        loot.put(class_1802.field_8107, false);
        loot.put(class_1802.field_8675, false);
        loot.put(class_1802.field_8397, false);
        loot.put(class_1802.field_8276, false);
        loot.put(class_1802.field_8745, false);
        loot.put(class_1802.field_8236, false);
        loot.put(class_1802.field_23847, false);
        loot.put(class_1802.field_8620, false);
        loot.put(class_1802.field_8695, false);
        loot.put(class_1802.field_22421, false);
        loot.put(class_1802.field_8399, false);
        loot.put(class_1802.field_8494, false);
        loot.put(class_1802.field_8845, false);
        loot.put(class_1802.field_8825, false);
        loot.put(class_1802.field_8862, false);
        loot.put(class_1802.field_8678, false);
        loot.put(class_1802.field_8416, false);
        loot.put(class_1802.field_8753, false);
        loot.put(class_1802.field_41946, false);
        loot.put(class_1802.field_41955, false);
        loot.put(class_1802.field_8135, false);
        loot.put(class_1802.field_23983, false);
        loot.put(class_1802.field_8281, false);
        loot.put(class_1802.field_8773, false);
        loot.put(class_1802.field_8371, false);
        loot.put(class_1802.field_8242, false);
        loot.put(class_1802.field_8261, false);
        loot.put(class_1802.field_8071, false);
        loot.put(class_1802.field_22019, false);
        loot.put(class_1802.field_8598, false);
        loot.put(class_1802.field_23831, false);
        loot.put(class_1802.field_8463, false);
        loot.put(class_1802.field_8250, false);
        loot.put(class_1802.field_23984, false);
        loot.put(class_1802.field_22021, false);
        loot.put(class_1802.field_21987, false);
        loot.put(class_1802.field_22013, false);
        loot.put(class_1802.field_21989, false);
        loot.put(class_1802.field_8801, false);
        loot.put(class_1802.field_8067, false);
        loot.put(class_1802.field_8389, false);
        loot.put(class_1802.field_8175, false);
        loot.put(class_1802.field_22020, false);
        loot.put(class_1802.field_8155, false);
        loot.put(class_1802.field_8802, false);
        loot.put(class_1802.field_8805, false);
        loot.put(class_1802.field_8058, false);
        loot.put(class_1802.field_8348, false);
        loot.put(class_1802.field_8285, false);
        loot.put(class_1802.field_8477, false);
        loot.put(class_1802.field_8367, false);

        // Enchanted loot
        enchantedLoot.put(class_1802.field_8399, false);
        enchantedLoot.put(class_1802.field_8862, false);
        enchantedLoot.put(class_1802.field_8678, false);
        enchantedLoot.put(class_1802.field_8416, false);
        enchantedLoot.put(class_1802.field_8753, false);
        enchantedLoot.put(class_1802.field_8377, false);
        enchantedLoot.put(class_1802.field_8250, false);
        enchantedLoot.put(class_1802.field_8802, false);
        enchantedLoot.put(class_1802.field_8805, false);
        enchantedLoot.put(class_1802.field_8058, false);
        enchantedLoot.put(class_1802.field_8348, false);
        enchantedLoot.put(class_1802.field_8285, false);
    }

    @Override
    public String getName() {
        return "bastion";
    }

    @Override
    public String getDisplayName() {
        return "Bastion Remnant";
    }

    /**
     * Returns the live field, not a copy, so changes made by the caller are what isComplete and
     * getCompletionPercentage read.
     */
    public Map<class_1792, Boolean> getEnchantedLoot() {
        return enchantedLoot;
    }

    @Override
    public boolean isComplete() {
        // allMatch returns true on an empty map, so an empty map never blocks completion.
        // Otherwise every flag in both maps must be true.
        boolean normalComplete = loot.values().stream().allMatch(collected -> collected);
        boolean enchantedComplete = enchantedLoot.values().stream().allMatch(collected -> collected);
        return normalComplete && enchantedComplete;
    }

    @Override
    public int getCompletionPercentage() {
        // Every entry counts once, so the 11 shared constants count twice and the total is 52 + 12
        // = 64. With 32 regular and 16 enchanted flags set, (48 * 100) / 64 = 75. Integer division
        // rounds down, so 63 of 64 gives 98.
        int totalItems = loot.size() + enchantedLoot.size();
        // Returns 0 instead of dividing by zero when both maps are empty.
        if (totalItems == 0) return 0;
        long normalCollected = loot.values().stream().filter(b -> b).count();
        long enchantedCollected = enchantedLoot.values().stream().filter(b -> b).count();
        return (int) ((normalCollected + enchantedCollected) * 100L / totalItems);
    }
}
