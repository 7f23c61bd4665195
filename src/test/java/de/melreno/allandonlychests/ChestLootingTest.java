/*
 * Alex and Steve join, an igloo is defined from 0 60 0 to 20 70 20, and Steve selects it in the
 * /structures menu with slot 5. The two ordered tests then fill chests and open them, checking
 * chat, sound and the saved collectedItems. The second test relies on the first having already
 * recorded two of the eight igloo items.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Job 6: looting chests of the selected igloo records, announces and saves its loot. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ChestLootingTest {
    @TempDir
    static Path configDir;
    static StandInServer server;
    static class_3222 alex;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(configDir, null);
        server.run("join Alex");
        // Read right after Alex's join and before Steve's, so alex refers to Alex and can be
        // checked for the messages he receives.
        alex = server.host.player();
        server.run("join Steve", "structure igloo 0 60 0 20 70 20", "/structures", "click 5");
    }

    @Test
    @Order(1)
    void newItemsAreAnnouncedToAllRecordedAndSaved() throws Exception {
        // A chest with three items, one of them twice, is placed inside the igloo and then opened
        // by Steve.
        List<String> output = server.run("chest 5 62 5 field_8463 field_8713 field_8463", "use 5 62 5 up");
        // Each new item is announced to every joined player, and the opener gets a sound; two
        // distinct items of eight give 2/8 = 25%.
        assertLines(output, "[use] allowed", "[chat Alex] Steve hat das Item item.minecraft.field_8463 gefunden.",
                "[chat Steve] Steve hat das Item item.minecraft.field_8463 gefunden.", "[sound Steve] minecraft:field_14709 1.0",
                "[chat Steve] Steve hat das Item item.minecraft.field_8713 gefunden.", "[chat Steve] Progress: 25% (2/8 items)");
        assertEquals(Set.of("minecraft:field_8463", "minecraft:field_8713"), server.savedList("collectedItems"));
        // the second field_8463 is not announced again
        assertEquals(2, alex.getReceived().stream().filter(line -> line.contains("hat das Item")).count());
    }

    @Test
    @Order(2)
    void lastItemShowsTheCompletionBanner() throws Exception {
        // Six of the seven items are new (field_8463 was recorded before), so the count goes from
        // 2 to 8 of 8 and the completion banner appears.
        List<String> output = server.run("chest 6 62 6 field_8279 field_8861 field_8397 field_8511 field_8062 field_8687 field_8463", "use 6 62 6 up");
        assertLines(output, "[chat Steve] Steve hat das Item item.minecraft.field_8687 gefunden.", "[chat Steve] ★ STRUCTURE COMPLETE: Igloo ★",
                "[sound Steve] minecraft:field_15195 1.0", "[chat Steve] Progress: 100% (8/8 items)");
        // The saved file holds all eight collected items.
        assertEquals(8, server.savedList("collectedItems").size());
    }
}
