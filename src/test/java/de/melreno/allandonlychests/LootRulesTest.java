/*
 * Steve joins as operator, a plains village from 0 60 0 to 50 80 50 is defined, and slot 16
 * selects it. Ordered tests then check LootEventHandler's refusals: a looted chest while the lock
 * is on, a chest bound to another structure (checked before the lock), and a chest outside the
 * structure holding foreign loot. Further tests check how a bastion chest records enchanted items
 * and how a double chest is treated. Slot 1 selects the bastion in the second test, and the later
 * tests rely on that selection and on the bastion's recorded items.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static de.melreno.allandonlychests.StandInServer.assertNoLine;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.melreno.allandonlychests.structure.BastionRemnant;
import de.melreno.allandonlychests.structure.StructureRegistry;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1802;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** LootEventHandler's refusals in their order, what a bastion chest records, and a double chest. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LootRulesTest {
    @TempDir
    static Path configDir;
    static StandInServer server;
    /**
     * The bastion is fetched from the registry once, and the tests read its recorded items
     * directly.
     */
    static final BastionRemnant BASTION = (BastionRemnant) StructureRegistry.getStructure("bastion");

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(configDir, null);
        server.run("join Steve op", "structure village_plains 0 60 0 50 80 50", "/structures", "click 16");
    }

    @Test
    @Order(1)
    void lootedChestIsRefusedOnlyWhileLocked() {
        // The first open of a village chest records one item; 1 of 86 shows as 1%.
        assertLines(server.run("chest 10 65 10 field_8229", "use 10 65 10 up"), "[use] allowed", "[chat Steve] Progress: 1% (1/86 items)");
        // The lock is on by default, so reopening the same chest is refused with an actionbar
        // message.
        assertLines(server.run("use 10 65 10 up"), "[actionbar Steve] ❌ Diese Kiste wurde bereits gelootet!", "[use] refused");
        // With the lock off, the already looted chest opens again.
        assertLines(server.run("/challenge lockLootedChests off", "use 10 65 10 up"), "[use] allowed");
    }

    @Test
    @Order(2)
    void chestBoundToAnotherStructureIsRefusedBeforeTheLockCheck() {
        // The lock is turned back on and slot 1 selects the bastion, so the village chest now
        // fails both checks.
        List<String> output = server.run("/challenge lockLootedChests on", "/structures", "click 1", "use 10 65 10 up");
        assertLines(output, "[actionbar Steve] ❌ Diese Kiste gehört zu einer anderen Struktur!", "[use] refused");
        // The looted message is absent, so the structure check refuses the chest before the lock
        // check is reached.
        assertNoLine(output, "[actionbar Steve] ❌ Diese Kiste wurde bereits gelootet!");
    }

    @Test
    @Order(3)
    void chestOutsideTheStructureOpensOnlyWithNothingButItsOwnLoot() {
        // field_8229 is village loot, foreign to the bastion
        assertLines(server.run("chest 200 65 200 field_8463 field_8229", "use 200 65 200 up"),
                "[actionbar Steve] ❌ Diese Kiste gehört nicht zu Bastion Remnant!", "[use] refused");
        // An empty chest is also refused.
        assertLines(server.run("chest 201 65 201", "use 201 65 201 up"), "[use] refused");
        // Refused chests record nothing, even though field_8463 was offered.
        assertFalse(BASTION.isItemCollected(class_1802.field_8463));
        // This chest holds only bastion loot, so it opens and its item is recorded.
        assertLines(server.run("chest 202 65 202 field_8463 field_8377", "use 202 65 202 up"), "[use] allowed",
                "[chat Steve] Steve hat das Item item.minecraft.field_8463 gefunden.");
        assertTrue(BASTION.isItemCollected(class_1802.field_8463));
    }

    @Test
    @Order(4)
    void bastionRecordsAnEnchantedItemOnlyWhenItIsEnchanted() throws Exception {
        // The plain field_8377 from the chest at 202 left the enchanted entry at FALSE.
        assertEquals(Boolean.FALSE, BASTION.getEnchantedLoot().get(class_1802.field_8377), "the plain one above counted");
        // 1 regular + 1 enchanted of 52 + 12 entries
        assertLines(server.run("chest 203 65 203 field_8377*", "use 203 65 203 up"),
                "[chat Steve] Steve hat das Item item.minecraft.field_8377 gefunden.", "[chat Steve] Progress: 3% (1/52 items)");
        assertEquals(Boolean.TRUE, BASTION.getEnchantedLoot().get(class_1802.field_8377));
        // The saved file lists the enchanted item under its own key.
        assertEquals(List.of("minecraft:field_8377"), List.copyOf(server.savedList("collectedEnchantedItems")));
    }

    @Test
    @Order(5)
    void doubleChestIsCheckedRecordedAndLockedAsOne() {
        // The chest placed at 211 with "west" forms a double chest with the one at 210; opening
        // the empty half still reports field_8107 from the other half.
        assertLines(server.run("chest 210 65 210 field_8107", "chest 211 65 210 west", "use 211 65 210 up"), "[use] allowed",
                "[chat Steve] Steve hat das Item item.minecraft.field_8107 gefunden.");
        // The other half is refused as looted, so the lock covers both halves.
        assertLines(server.run("use 210 65 210 up"), "[actionbar Steve] ❌ Diese Kiste wurde bereits gelootet!", "[use] refused");
    }
}
