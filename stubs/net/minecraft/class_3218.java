// Stand-in for Minecraft's ServerWorld (class_3218): the overworld, its structure registry (the game's
// structure ids and the five tags the mod checks) and the structures placed in it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_5455 registryManager = new class_5455();
    private final class_2378<class_3195> structures = new class_2378<>(class_7924.field_41246);
    private final class_5138 structureAccessor = new class_5138();

    public class_3218(MinecraftServer server) {
        this.server = server;
        // Only these twelve ids are registered outside the tags, so ids such as monument,
        // swamp_hut, trail_ruins or nether_fossil give null from method_63535 here, unlike
        // Minecraft's registry, which holds them.
        for (String id : new String[] {"ancient_city", "bastion_remnant", "buried_treasure", "desert_pyramid", "end_city",
                "igloo", "jungle_pyramid", "fortress", "pillager_outpost", "stronghold", "trial_chambers", "mansion"}) {
            structures.register(class_2960.method_60654(id), new class_3195());
        }
        tag(class_7045.field_37045, "village_plains", "village_desert", "village_savanna", "village_snowy", "village_taiga");
        tag(class_7045.field_37046, "mineshaft", "mineshaft_mesa");
        tag(class_7045.field_37047, "shipwreck", "shipwreck_beached");
        tag(class_7045.field_37048, "ruined_portal", "ruined_portal_desert", "ruined_portal_jungle", "ruined_portal_swamp",
                "ruined_portal_mountain", "ruined_portal_ocean", "ruined_portal_nether");
        tag(class_7045.field_37049, "ocean_ruin_cold", "ocean_ruin_warm");
        registryManager.add(structures, class_7924.field_41246);
    }

    private void tag(class_6862<class_3195> tag, String... ids) {
        for (String id : ids) {
            class_2960 key = class_2960.method_60654(id);
            structures.register(key, new class_3195());
            structures.addToTag(tag, key);
        }
    }

    /**
     * Places the structure with that registry id over the box between the two corners.
     */
    public void placeStructure(class_2960 id, class_2338 from, class_2338 to) {
        class_3195 structure = structures.method_63535(id);
        if (structure == null) {
            throw new IllegalArgumentException("Unknown structure: " + id);
        }
        structureAccessor.place(structure, from, to);
    }

    public class_5138 method_27056() {
        return structureAccessor;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_5321<class_1937> method_27983() {
        return new class_5321<>(class_2960.method_60654("dimension"), class_2960.method_60654("overworld"));
    }

    @Override
    public class_5455 method_30349() {
        return registryManager;
    }
}
