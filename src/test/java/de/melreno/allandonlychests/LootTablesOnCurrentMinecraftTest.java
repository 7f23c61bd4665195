/*
 * Checks the structure loot lists that StructureRegistry builds when no version property is set:
 * which items monster_room, stronghold and ruined_portal contain and how many entries the portal
 * has. assertEveryChecklistEntryHasALootRow walks every registered structure's regular and
 * enchanted checklist and is reused by the 1.21.4 test.
 */
package de.melreno.allandonlychests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import de.melreno.allandonlychests.loot.LootRegistry;
import de.melreno.allandonlychests.structure.BastionRemnant;
import de.melreno.allandonlychests.structure.Structure;
import de.melreno.allandonlychests.structure.StructureRegistry;
import de.melreno.allandonlychests.structure.TrialChambers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** VersionManager's newer side (the stand-in's default 1.21.10). */
class LootTablesOnCurrentMinecraftTest {
    /** Every checklist item (regular and enchanted) must have a LootRegistry row saying where it is found. */
    static void assertEveryChecklistEntryHasALootRow() {
        // Gaps are collected instead of failing on the first one, so a failure lists every missing
        // row as "structure item-id".
        List<String> missing = new ArrayList<>();
        StructureRegistry.getAllStructures().forEach((name, structure) -> {
            List<class_1792> items = new ArrayList<>(structure.getLoot().keySet());
            if (structure instanceof BastionRemnant bastion) {
                // The bastion's enchanted items are kept in a separate map, so they are added here
                // to need a row as well.
                items.addAll(bastion.getEnchantedLoot().keySet());
            }
            if (structure instanceof TrialChambers trialChambers) {
                // Trial chambers hold a single enchanted item as a key/value pair; the key is the
                // item.
                items.add(trialChambers.getEnchantedLoot().getKey());
            }
            // A lookup by structure name and item that returns an empty result counts as missing.
            items.stream().filter(item -> LootRegistry.getLootInfo(name, item).isEmpty())
                    .forEach(item -> missing.add(name + " " + class_7923.field_41178.method_10221(item)));
        });
        assertEquals(List.of(), missing);
        // 18 structures, the same total a joining player sees as "0/18 structures completed".
        assertEquals(18, StructureRegistry.getAllStructures().size());
    }

    @Test
    void currentVersionHasNoSaddlesAndThe1215RuinedPortal() {
        Map<String, Structure> structures = StructureRegistry.getAllStructures();
        for (String name : new String[] {"monster_room", "stronghold"}) {
            // field_8175 is absent, while field_8745 is present as not yet collected (FALSE, not
            // null).
            assertFalse(structures.get(name).getLoot().containsKey(class_1802.field_8175), name);
            assertEquals(Boolean.FALSE, structures.get(name).getLoot().get(class_1802.field_8745), name);
        }
        Structure portal = structures.get("ruined_portal");
        assertFalse(portal.getLoot().containsKey(class_1802.field_8620));
        // 26 entries here against 25 on 1.21.4.
        assertEquals(26, portal.getTotalCount());
        assertEquals(Boolean.FALSE, portal.getLoot().get(class_1802.field_23256));
        assertEveryChecklistEntryHasALootRow();
    }
}
