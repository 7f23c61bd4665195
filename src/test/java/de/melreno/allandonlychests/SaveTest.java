/*
 * Starts with no saved config, then checks that the first start writes the defaults, that the
 * 6000-tick auto-save only writes after a change, and that /save writes at once. The config file
 * is deleted before each check, so its reappearance shows that a write happened. The tests run in
 * order because they share the joined operator and the changing flags.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import de.melreno.allandonlychests.data.ChallengeData;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 1 (defaults on a first start), 2 (auto-save) and 11 (/save). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SaveTest {
    @TempDir
    static Path configDir;
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(configDir, null);
    }

    @Test
    @Order(1)
    void firstStartWritesAndUsesTheDefaultConfig() throws Exception {
        JsonObject config = server.savedConfig();
        // These values are the defaults the other tests expect on a first start.
        assertEquals("", config.get("selectedStructure").getAsString());
        assertTrue(config.get("dropsAllowed").getAsBoolean());
        assertFalse(config.get("mobDropsAllowed").getAsBoolean());
        assertTrue(config.get("lockLootedChests").getAsBoolean());
        assertTrue(config.get("placedBlocksOnly").getAsBoolean());
        assertEquals(0, config.get("timerElapsedTicks").getAsLong());
        assertTrue(config.get("scoreboardEnabled").getAsBoolean());
        assertTrue(config.getAsJsonArray("completedStructures").isEmpty());
        assertTrue(ChallengeData.isDropsAllowed());
        // getSaved is true right after the write, meaning that nothing is pending.
        assertTrue(ChallengeData.getSaved());
    }

    @Test
    @Order(2)
    void autoSaveRewritesTheFileEvery6000TicksOnlyAfterAChange() throws Exception {
        server.run("join Steve op");
        // The file is removed so that any later rewrite can be detected.
        Files.delete(server.configFile);
        // A full interval passes without a change, so nothing is written.
        server.run("tick 6000");
        assertFalse(Files.exists(server.configFile), "nothing changed, so no auto-save");

        // After a change, 5999 ticks are not enough; the 6000th tick below triggers the write.
        server.run("/mobdrops on", "tick 5999");
        assertFalse(Files.exists(server.configFile), "the interval has not passed yet");
        server.run("tick 1");
        assertTrue(server.savedConfig().get("mobDropsAllowed").getAsBoolean());
        // The write sets the saved flag back to true.
        assertTrue(ChallengeData.getSaved());
    }

    @Test
    @Order(3)
    void saveCommandWritesTheFileAndTellsThePlayer() throws Exception {
        Files.delete(server.configFile);
        // /save writes at once without waiting for the interval; it reports before and after and
        // plays a sound.
        assertLines(server.run("/challenge placedBlocksOnly off", "/save"),
                "[chat Steve] Saving data...", "[chat Steve] ✓ Data saved successfully!", "[sound Steve] minecraft:field_15195 1.0");
        assertFalse(server.savedConfig().get("placedBlocksOnly").getAsBoolean());
    }
}
