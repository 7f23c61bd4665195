/*
 * Sets the version property to 1.21.4, then checks that monster_room and stronghold have the older
 * loot lists and that ruined_portal lacks the newer entries and has 25 items. The shared check
 * from the current-version test confirms that each checklist entry still has a loot row.
 */
package de.melreno.allandonlychests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.melreno.allandonlychests.structure.Structure;
import de.melreno.allandonlychests.structure.StructureRegistry;

import java.util.Map;

import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

/** VersionManager's older side: saddles in the loot and no 1.21.5 ruined portal entries. */
class LootTablesOnMinecraft1214Test {
    static {
        // The static initializer runs when the class loads, before the registry is read in the
        // test.
        System.setProperty("standin.minecraftVersion", "1.21.4");
    }

    @Test
    void olderVersionHasSaddlesAndThePre1215RuinedPortal() {
        Map<String, Structure> structures = StructureRegistry.getAllStructures();
        for (String name : new String[] {"monster_room", "stronghold"}) {
            assertTrue(structures.get(name).getLoot().containsKey(class_1802.field_8175), name);
            assertFalse(structures.get(name).getLoot().containsKey(class_1802.field_8745), name);
        }
        Structure portal = structures.get("ruined_portal");
        assertTrue(portal.getLoot().containsKey(class_1802.field_8620));
        assertFalse(portal.getLoot().containsKey(class_1802.field_8675) || portal.getLoot().containsKey(class_1802.field_23256));
        // One entry fewer than the 26 on the current version.
        assertEquals(25, portal.getTotalCount());
        LootTablesOnCurrentMinecraftTest.assertEveryChecklistEntryHasALootRow();
    }
}
