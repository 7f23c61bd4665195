/*
 * Holds per-structure progress as a map from item to a collected flag, plus a set of chest
 * positions. Subclass constructors seed the map, collectItem flips single flags, and the count and
 * percentage methods summarise the flags. Both collections are returned directly, so callers share
 * and can change this instance's state.
 */
package de.melreno.allandonlychests.structure;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_2338;

public abstract class Structure {
    /**
     * Subclass constructors fix the keys. Nothing here adds or removes keys; the methods only flip
     * values.
     */
    protected final Map<class_1792, Boolean> loot = new HashMap<>(); // item -> collected
    protected final Set<class_2338> chestPositions = new HashSet<>(); // Track which chest positions are part of this structure
    
    public abstract String getName();
    public abstract String getDisplayName();
    
    /**
     * Returns the live map, not a copy.
     */
    public Map<class_1792, Boolean> getLoot() {
        return loot;
    }
    
    public boolean isComplete() {
        // On an empty map allMatch returns true, so an empty checklist counts as complete while
        // getCompletionPercentage reports 0.
        return loot.values().stream().allMatch(collected -> collected);
    }
    
    public int getCompletionPercentage() {
        if (loot.isEmpty()) return 0;
        long collected = loot.values().stream().filter(b -> b).count();
        // Multiplying before dividing keeps precision under integer division: 2 of 3 gives 200 / 3
        // = 66, whereas dividing first would give 0.
        return (int) ((collected * 100) / loot.size());
    }
    
    public int getCollectedCount() {
        return (int) loot.values().stream().filter(b -> b).count();
    }
    
    public int getTotalCount() {
        return loot.size();
    }
    
    public void collectItem(class_1792 item) {
        // Items outside the checklist are ignored, so the key set never grows.
        if (loot.containsKey(item)) {
            loot.put(item, true);
        }
    }
    
    public boolean isItemCollected(class_1792 item) {
        // Items not in the checklist read as uncollected.
        return loot.getOrDefault(item, false);
    }
    
    public void reset() {
        // Clears every flag but keeps all keys; chest positions are left untouched.
        loot.replaceAll((k, v) -> false);
    }
    
    public void collectAll() {
        loot.replaceAll((k, v) -> true);
    }
    
    // Methods to track which chests belong to this structure
    public void addChestPosition(class_2338 pos) {
        chestPositions.add(pos);
    }
    
    public boolean isChestInStructure(class_2338 pos) {
        return chestPositions.contains(pos);
    }
    
    public Set<class_2338> getChestPositions() {
        // Returns the live set, so callers can add or remove positions directly.
        return chestPositions;
    }
}
