/*
 * Holds process-wide challenge state in static fields: the selected structure, four rule toggles,
 * a completion flag per structure name, and tracked block positions with the world id recorded for
 * each. Every mutator clears the saved flag, so getSaved reports whether anything changed since
 * the last setSaved(true). The progress map is seeded once with eighteen names when the class
 * initialises, so getTotalStructures starts at 18. The getters hand out the live collections, and
 * writes made through them bypass the saved flag.
 */
package de.melreno.allandonlychests.data;

import de.melreno.allandonlychests.structure.EmptyStructure;
import de.melreno.allandonlychests.structure.Structure;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2338;

public class ChallengeData {
    /**
     * The EmptyStructure default, restored by resetProgress, means getSelectedStructure returns an
     * object rather than null unless null is passed to setSelectedStructure.
     */
    private static Structure selectedStructure = new EmptyStructure();
    private static boolean dropsAllowed = false;
    private static boolean mobDropsAllowed = false;
    private static boolean lockLootedChests = true;
    private static boolean placedBlocksOnly = true;
    /**
     * Starts as true, so untouched initial state counts as saved.
     */
    private static boolean saved = true;

    private static final Map<String, Boolean> structureProgress = new HashMap<>();
    /**
     * Both collections key on the class_2338 alone. Equal coordinates recorded from two worlds
     * share one entry, and the later addPlacedBlock replaces the stored world id.
     */
    private static final Set<class_2338> placedBlocks = new HashSet<>();
    private static final Map<class_2338, String> blockWorlds = new HashMap<>();

    static {
        // Runs at class initialisation, so the map is filled before any static method can read it.
        initializeStructures();
    }

    private static void initializeStructures() {
        // Structures tracked by the challenge, all initially not completed
        structureProgress.put("ancient_city", false);
        structureProgress.put("bastion", false);
        structureProgress.put("buried_treasure", false);
        structureProgress.put("desert_pyramid", false);
        structureProgress.put("end_city", false);
        structureProgress.put("igloo", false);
        structureProgress.put("jungle_pyramid", false);
        structureProgress.put("mineshaft", false);
        structureProgress.put("monster_room", false);
        structureProgress.put("nether_fortress", false);
        structureProgress.put("ocean_ruin", false);
        structureProgress.put("pillager_outpost", false);
        structureProgress.put("ruined_portal", false);
        structureProgress.put("shipwreck", false);
        structureProgress.put("stronghold", false);
        structureProgress.put("trial_chambers", false);
        structureProgress.put("village", false);
        structureProgress.put("woodland_mansion", false);
    }

    public static Structure getSelectedStructure() {
        return selectedStructure;
    }

    public static void setSelectedStructure(Structure structure) {
        selectedStructure = structure;
        saved = false;
    }

    public static boolean isDropsAllowed() {
        return dropsAllowed;
    }

    public static void setDropsAllowed(boolean allowed) {
        dropsAllowed = allowed;
        saved = false;
    }

    public static boolean isMobDropsAllowed() {
        return mobDropsAllowed;
    }

    public static void setMobDropsAllowed(boolean allowed) {
        mobDropsAllowed = allowed;
        saved = false;
    }

    public static boolean isLockLootedChests() {
        return lockLootedChests;
    }

    public static void setLockLootedChests(boolean lock) {
        lockLootedChests = lock;
        saved = false;
    }

    public static boolean isPlacedBlocksOnly() {
        return placedBlocksOnly;
    }

    public static void setPlacedBlocksOnly(boolean only) {
        placedBlocksOnly = only;
        saved = false;
    }

    public static boolean getSaved() {
        return saved;
    }

    public static void setSaved(boolean isSaved) {
        saved = isSaved;
    }

    public static Map<String, Boolean> getStructureProgress() {
        return structureProgress;
    }

    public static Set<class_2338> getPlacedBlocks() {
        return placedBlocks;
    }

    public static void addPlacedBlock(class_2338 pos, String worldId) {
        // Adding a position already present leaves the set unchanged but still replaces its world
        // id and clears saved.
        placedBlocks.add(pos);
        blockWorlds.put(pos, worldId);
        saved = false;
    }

    public static void removePlacedBlock(class_2338 pos) {
        placedBlocks.remove(pos);
        blockWorlds.remove(pos);
        saved = false;
    }

    public static String getBlockWorld(class_2338 pos) {
        // Returns null for a position that was never added or whose world id was cleared.
        return blockWorlds.get(pos);
    }

    public static void clearPlacedBlocks() {
        placedBlocks.clear();
        blockWorlds.clear();
        saved = false;
    }

    public static void clearBlockWorlds() {
        // Only the world ids are dropped; the positions stay in placedBlocks, so getBlockWorld
        // returns null for each of them afterwards.
        blockWorlds.clear();
        saved = false;
    }

    public static void completeStructure(String structureName) {
        // An unknown name is added as a new entry, so completing "x" on the seeded map raises
        // getTotalStructures from 18 to 19.
        structureProgress.put(structureName, true);
        saved = false;
    }

    public static boolean isStructureCompleted(String structureName) {
        // Names that were never added count as not completed.
        return structureProgress.getOrDefault(structureName, false);
    }

    public static int getCompletedCount() {
        // Counts the true values; for example, three completed entries give 3.
        return (int) structureProgress.values().stream().filter(b -> b).count();
    }

    public static int getTotalStructures() {
        return structureProgress.size();
    }

    public static void resetProgress() {
        // replaceAll resets values but keeps keys, including any added by completeStructure. The
        // four rule toggles are not touched.
        structureProgress.replaceAll((k, v) -> false);
        selectedStructure = new EmptyStructure();
        placedBlocks.clear();
        blockWorlds.clear();
        saved = false;
    }
}
