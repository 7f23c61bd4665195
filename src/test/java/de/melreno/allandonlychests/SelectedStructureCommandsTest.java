/*
 * Checks /structure and its /s alias on one shared server whose tests run in @Order and build on
 * each other's state. Every subcommand first refuses with nothing selected. Village is then
 * selected and one chest opened, and the tests read its info, page through its items menu, reset
 * it and finally finish it.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.structure.StructureRegistry;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.class_1707;
import net.minecraft.class_1713;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Job 5: /structure (or /s) info, items, reset and finish on the selected structure. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SelectedStructureCommandsTest {
    @TempDir
    static Path configDir;
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(configDir, null);
        server.run("join Steve");
    }

    @Test
    @Order(1)
    void everySubcommandRefusesWithoutASelection() {
        List<String> output = server.run("/structure info", "/structure items", "/structure reset", "/s finish");
        // The four commands must print the same single line four times, so each one refuses
        // exactly once, and none of them may leave a menu open.
        assertEquals(List.of("[chat Steve] No structure selected!"), output.stream().distinct().toList());
        assertEquals(4, output.size());
        assertNull(server.host.player().field_7512);
    }

    @Test
    @Order(2)
    void itemsMenuMarksFoundItemsWithTheirLootSourcesOverTwoPages() {
        // Selects Village from slot 16, places a chest holding one field_8229 stack and opens it,
        // which counts that item: info then reports 1 of 86 items, shown as 1%.
        server.run("/structures", "click 16", "chest 0 64 0 field_8229", "use 0 64 0 up");
        assertLines(server.run("/s info"), "[chat Steve] === Village ===", "[chat Steve] Progress: 1%", "[chat Steve] Items: 1/86");

        // Slot 53 goes to the second page and slot 45 back, and the menu is printed again after
        // each click, so three page views appear.
        List<String> output = server.run("/structure items", "click 53", "click 45");
        assertLines(output, "[menu Steve] Items: Village", "[slot Steve] 0: ✘ item.minecraft.field_16307 | Fisher (23.5%)",
                "[slot Steve] 26: ✔ item.minecraft.field_8229 | Armorer (15.2%) | Cartographer (21.8%) | Mason (20.8%) | Tannery (17.3%)"
                        + " | Temple (89.3%) | Toolsmith (15.5%) | Weaponsmith (16.3%)",
                "[slot Steve] 53: Next page →", "[menu Steve] Items: Village", "[slot Steve] 40: ✘ item.minecraft.field_8895 | Cartographer (46.2%)",
                "[slot Steve] 45: ← Previous page", "[menu Steve] Items: Village", "[slot Steve] 0: ✘ item.minecraft.field_16307 | Fisher (23.5%)");
        Set<String> entries = new TreeSet<>();
        // In a line such as "[slot Steve] 26: ✔ item.minecraft.field_8229 | ..." the word at index
        // 4 is the item key. The TreeSet drops the first page, which is printed twice, leaving the
        // 86 items of both pages.
        output.stream().filter(line -> line.matches("\\[slot Steve] \\d+: [✔✘] .*")).forEach(line -> entries.add(line.split(" ")[4]));
        assertEquals(86, entries.size());
        assertTrue(output.stream().filter(line -> line.matches("\\[slot Steve] \\d+: [✔✘] .*")).allMatch(line -> line.contains(" | ")));

        class_1707 menu = (class_1707) server.host.player().field_7512;
        // Both click types go straight to the menu object, and slot 26 must still show its entry
        // afterwards, so clicking takes nothing out of the menu.
        menu.method_7593(26, 0, class_1713.field_7794, server.host.player());
        menu.method_7593(26, 0, class_1713.field_7790, server.host.player());
        assertEquals("✔ item.minecraft.field_8229", menu.method_7629().method_5438(26).method_7964().getString());
    }

    @Test
    @Order(3)
    void resetClearsTheSelectedStructuresItems() {
        // Reset clears the one found item, so the count falls from 1/86 to 0/86.
        assertLines(server.run("/structure reset", "/structure info"), "[chat Steve] Reset progress for: Village", "[chat Steve] Items: 0/86");
    }

    @Test
    @Order(4)
    void finishCompletesClearsTheSelectionAndSaves() throws Exception {
        assertLines(server.run("/structure finish"), "[title Steve] Village", "[subtitle Steve] ✓ Completed",
                "[sound Steve] minecraft:field_15195 1.0", "[actionbar Steve] Progress: 1/18 structures");
        // Completion is recorded both in ChallengeData and on the structure itself, and the
        // selection becomes an empty name. The config file holds both changes.
        assertTrue(ChallengeData.isStructureCompleted("village"));
        assertTrue(StructureRegistry.getStructure("village").isComplete());
        assertEquals("", ChallengeData.getSelectedStructure().getName());
        assertEquals(Set.of("village"), server.savedList("completedStructures"));
        assertEquals("", server.savedConfig().get("selectedStructure").getAsString());
    }
}
