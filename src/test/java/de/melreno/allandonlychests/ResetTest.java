/*
 * A single test builds progress: the igloo is completed, a village item is collected, and a block
 * use and 40 ticks follow. The trial chambers' enchanted flag is set and both players have menus
 * open. The operator then runs the reset, and the test checks the messages, closed menus,
 * in-memory state, saved file and the greeting of a later joiner. A non-operator is first shown
 * the command as unknown.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static de.melreno.allandonlychests.StandInServer.assertNoLine;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.JsonObject;

import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.structure.StructureRegistry;
import de.melreno.allandonlychests.structure.TrialChambers;
import de.melreno.allandonlychests.timer.TimerManager;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 12: /allandonlychestsreset. */
class ResetTest {
    @TempDir
    static Path configDir;

    @Test
    void resetClearsAllProgressSavesAndClosesEveryScreen() throws Exception {
        StandInServer server = new StandInServer(configDir, null);
        // Alex is not an operator, so the reset command is unknown to him.
        assertLines(server.run("join Alex", "/allandonlychestsreset"), "[error Alex] Unknown or incomplete command: allandonlychestsreset");
        // Alex leaves the /structures menu open, so the reset has to close it.
        server.run("/structures");
        // Taken before Steve joins, so alex refers to Alex.
        class_3222 alex = server.host.player();
        // Steve finishes the igloo, selects the village and loots one of its chests, then uses a
        // block, lets 40 ticks pass and opens his menu, so every part of the progress has
        // something to clear.
        server.run("join Steve op", "structure igloo 0 60 0 20 70 20", "/structures", "click 5", "chest 5 62 5 field_8463", "use 5 62 5 up",
                "/structure finish", "/structures", "click 16", "chest 100 64 100 field_8229", "use 100 64 100 up", "use 1 1 1 up block", "tick 40", "/structures");
        assertEquals(1, ChallengeData.getCompletedCount());
        TrialChambers trialChambers = (TrialChambers) StructureRegistry.getStructure("trial_chambers");
        // Set directly, because no command here sets the trial chambers' enchanted flag.
        trialChambers.setEnchantedLootCollected(true);

        List<String> output = server.run("/allandonlychestsreset");
        // The operator's feedback comes first, then each open menu is closed and its player told,
        // Alex before Steve.
        assertLines(output, "[feedback Steve] All And Only Chests - Progress Reset", "[feedback Steve] ✓ Timer has been reset",
                "[menu closed Alex] Structures", "[chat Alex] Challenge progress has been reset!",
                "[menu closed Steve] Structures", "[chat Steve] Challenge progress has been reset!");
        // Alex's field_7512 is null once his menu is closed.
        assertNull(alex.field_7512);
        assertEquals(0, ChallengeData.getCompletedCount());
        // After the reset the selected structure has an empty name; it is not null.
        assertEquals("", ChallengeData.getSelectedStructure().getName());
        assertEquals(0, StructureRegistry.getStructure("igloo").getCollectedCount() + StructureRegistry.getStructure("village").getCollectedCount());
        assertEquals(0, ChallengeData.getPlacedBlocks().size());
        assertEquals(0, TimerManager.getElapsedTicks());
        assertEquals(TimerManager.TimerState.PAUSED, TimerManager.getState());
        // The reset leaves drops off, unlike the first-start default of on.
        assertFalse(ChallengeData.isDropsAllowed());
        assertFalse(trialChambers.getEnchantedLoot().getValue());

        // The reset is written to the file too, not only to memory.
        JsonObject saved = server.savedConfig();
        assertEquals("", saved.get("selectedStructure").getAsString());
        assertFalse(saved.get("dropsAllowed").getAsBoolean());
        assertEquals(0, saved.get("timerElapsedTicks").getAsLong());
        for (String list : List.of("completedStructures", "collectedItems", "placedBlocks")) {
            assertEquals(0, saved.getAsJsonArray(list).size(), list);
        }

        output = server.run("join Bob");
        // With nothing selected, a new joiner sees the 0/18 line but no "Current structure" line.
        assertLines(output, "[chat Bob] Progress: 0/18 structures completed");
        assertNoLine(output, "[chat Bob] Current structure: No Structure Selected");
    }
}
