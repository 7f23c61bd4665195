/*
 * Keeps one shared instance of each structure, keyed by its getName() string, created once in a
 * static block. Lookups by name return that shared instance, so collection progress stored in it
 * is visible to every caller. getStructureIcon maps the same name strings to an item constant and
 * wraps it in a new class_1799.
 */
package de.melreno.allandonlychests.structure;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class StructureRegistry {
    private static final Map<String, Structure> STRUCTURES = new HashMap<>();
    
    static {
        // Runs once when the class is first loaded, and these instances stay the only registered
        // copies.
        register(new AncientCity());
        register(new BastionRemnant());
        register(new BuriedTreasure());
        register(new DesertPyramid());
        register(new EndCity());
        register(new Igloo());
        register(new JunglePyramid());
        register(new Mineshaft());
        register(new MonsterRoom());
        register(new NetherFortress());
        register(new OceanRuin());
        register(new PillagerOutpost());
        register(new RuinedPortal());
        register(new Shipwreck());
        register(new Stronghold());
        register(new TrialChambers());
        register(new Village());
        register(new WoodlandMansion());
    }
    
    private static void register(Structure structure) {
        // A later structure returning an existing name would replace the earlier entry.
        STRUCTURES.put(structure.getName(), structure);
    }
    
    public static Structure getStructure(String name) {
        // For unknown names, a new EmptyStructure is made on each call and never stored, so
        // changes made to it are lost.
        return STRUCTURES.getOrDefault(name, new EmptyStructure());
    }
    
    public static Map<String, Structure> getAllStructures() {
        // Only the map is copied. Its values are the shared instances, so collecting through them
        // changes registry state.
        return new HashMap<>(STRUCTURES);
    }
    
    public static Set<String> getAllStructureNames() {
        // Returns the map's live key set rather than a copy.
        return STRUCTURES.keySet();
    }
    
    public static class_1799 getStructureIcon(String structureName) {
        // Case labels must equal the getName() strings. A name that matches none falls to default,
        // which reuses the buried_treasure constant.
        class_1792 icon = switch (structureName) {
            case "ancient_city" -> class_1802.field_37523;
            case "bastion" -> class_1802.field_8494;
            case "buried_treasure" -> class_1802.field_8106;
            case "desert_pyramid" -> class_1802.field_20384;
            case "end_city" -> class_1802.field_20393;
            case "igloo" -> class_1802.field_8246;
            case "jungle_pyramid" -> class_1802.field_20392;
            case "mineshaft" -> class_1802.field_8129;
            case "monster_room" -> class_1802.field_8849;
            case "nether_fortress" -> class_1802.field_20398;
            case "ocean_ruin" -> class_1802.field_20404;
            case "pillager_outpost" -> class_1802.field_8652;
            case "ruined_portal" -> class_1802.field_22421;
            case "shipwreck" -> class_1802.field_8118;
            case "stronghold" -> class_1802.field_20395;
            case "trial_chambers" -> class_1802.field_47314;
            case "village" -> class_1802.field_17528;
            case "woodland_mansion" -> class_1802.field_8404;
            default -> class_1802.field_8106; // Default icon
        };
        // A new class_1799 is built on each call, so callers never share the returned object.
        return new class_1799(icon);
    }
}
