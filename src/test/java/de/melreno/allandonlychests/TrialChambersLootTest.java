/*
 * Starts the mod from a config that already selects trial_chambers and lists one collected potion
 * and one arrow effect, then checks that both return into the structure's tables and its
 * percentage. Chests then show that a potion counts only in the potion table and a tipped arrow
 * only in the arrow table. Item field_8556 fills the enchanted-item entry only when enchanted.
 * Stopping writes it all to the config, and a second start reads it back.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.structure.TrialChambers;

import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * Trial chambers: potions, tipped arrows and the enchanted item are saved to the config and restored
 * from it, and a chest records each kind only in its own table.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TrialChambersLootTest {
    @TempDir
    static Path configDir;
    static StandInServer server;
    /**
     * Fetched only after the constructor has started the mod, since the selection comes from the
     * config that the mod loads.
     */
    static TrialChambers trialChambers;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(configDir, """
                {"selectedStructure": "trial_chambers", "collectedPotions": ["minecraft:regeneration"],
                 "collectedArrows": ["minecraft:poison"]}
                """);
        trialChambers = (TrialChambers) ChallengeData.getSelectedStructure();
        // The chests placed later, at x 5 to 8 with y and z 5, lie within the corners 0 0 0 and 40
        // 40 40 given here.
        server.run("join Steve", "structure trial_chambers 0 0 0 40 40 40");
    }

    /**
     * Turns the potion keys into registry id strings so the tables can be compared with plain
     * Map.of literals.
     */
    static Map<String, Boolean> named(Map<class_1842, Boolean> table) {
        Map<String, Boolean> named = new TreeMap<>();
        table.forEach((potion, found) -> named.put(class_7923.field_41179.method_10221(potion).toString(), found));
        return named;
    }

    @Test
    @Order(1)
    void startRestoresPotionsAndArrowsIntoThePercentage() {
        // Each table holds its two tracked kinds: the one from the config is true and the other
        // false.
        assertEquals(Map.of("minecraft:regeneration", true, "minecraft:swiftness", false), named(trialChambers.getPotions()));
        assertEquals(Map.of("minecraft:poison", true, "minecraft:strong_slowness", false), named(trialChambers.getArrowEffects()));
        // 2 of 58 items + 2 potions + 2 arrows + 1 enchanted item
        assertLines(server.run("/structure info"), "[chat Steve] Progress: 3%", "[chat Steve] Items: 0/58");
    }

    @Test
    @Order(2)
    void potionsRecordOnlyAsPotionsAndArrowsOnlyAsArrows() {
        // Swiftness is tracked only as a potion and strong_slowness only as an arrow, so this
        // chest, which holds them the other way round, changes neither table.
        server.run("chest 5 5 5 arrow=swiftness potion=strong_slowness", "use 5 5 5 up");
        assertEquals(Map.of("minecraft:regeneration", true, "minecraft:swiftness", false), named(trialChambers.getPotions()));
        assertEquals(Map.of("minecraft:poison", true, "minecraft:strong_slowness", false), named(trialChambers.getArrowEffects()));

        server.run("chest 6 5 5 potion=swiftness arrow=strong_slowness", "use 6 5 5 up");
        assertEquals(Map.of("minecraft:regeneration", true, "minecraft:swiftness", true), named(trialChambers.getPotions()));
        assertEquals(Map.of("minecraft:poison", true, "minecraft:strong_slowness", true), named(trialChambers.getArrowEffects()));
    }

    @Test
    @Order(3)
    void diamondAxeCountsAsEnchantedItemOnlyWhenEnchanted() {
        // An unenchanted field_8556 stack counts as a collected item but leaves the enchanted
        // entry false.
        server.run("chest 7 5 5 field_8556", "use 7 5 5 up");
        assertTrue(trialChambers.isItemCollected(class_1802.field_8556));
        assertEquals(false, trialChambers.getEnchantedLoot().getValue());
        // 1 item + 2 potions + 2 arrows + 1 enchanted item of 63
        assertLines(server.run("chest 8 5 5 field_8556*", "use 8 5 5 up"), "[chat Steve] Progress: 9% (1/58 items)");
        assertEquals(true, trialChambers.getEnchantedLoot().getValue());
    }

    @Test
    @Order(4)
    void stopWritesPotionsArrowsAndEnchantedItemBackForASecondStart() throws Exception {
        // Stopping fires the server-stopping event, after which the saved lists hold every
        // collected kind.
        server.host.stop();
        assertEquals(Set.of("minecraft:regeneration", "minecraft:swiftness"), server.savedList("collectedPotions"));
        assertEquals(Set.of("minecraft:poison", "minecraft:strong_slowness"), server.savedList("collectedArrows"));
        assertEquals(Set.of("minecraft:field_8556"), server.savedList("collectedItems"));
        assertEquals(Set.of("minecraft:field_8556"), server.savedList("collectedEnchantedItems"));

        // Passing null leaves the written config in place, so the new start reads it back and
        // reaches the same 9%.
        server = new StandInServer(configDir, null);
        assertLines(server.run("join Steve", "/structure info"), "[chat Steve] Progress: 9%");
    }
}
