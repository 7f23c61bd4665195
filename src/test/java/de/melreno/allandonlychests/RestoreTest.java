/*
 * Starts the server on the SAVED config text. Ordered tests then check the greeting of a joining
 * operator, the restored timer, flags, items and placed block, and that stopping writes the same
 * values back. Because ChallengeData is read statically, the first three tests share the restored
 * state. The last test replaces the server with one started on cut-off JSON and expects the
 * defaults.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.structure.BastionRemnant;
import de.melreno.allandonlychests.structure.StructureRegistry;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1802;
import net.minecraft.class_2338;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 1's second start: a saved challenge (bastion selected) is restored, shown to a joining
 * player (job 14) and written back unchanged on stop.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RestoreTest {
    /**
     * The bastion is selected, with igloo and village completed, two regular and four enchanted
     * bastion items, one placed block and 73210 timer ticks.
     */
    static final String SAVED = """
            {"selectedStructure": "bastion", "dropsAllowed": false, "mobDropsAllowed": true,
             "lockLootedChests": false, "placedBlocksOnly": false,
             "completedStructures": ["igloo", "village"],
             "collectedItems": ["minecraft:field_8463", "minecraft:field_8107"],
             "collectedEnchantedItems": ["minecraft:field_8399", "minecraft:field_8862", "minecraft:field_8678", "minecraft:field_8416"],
             "collectedPotions": [], "collectedArrows": [],
             "placedBlocks": [{"world": "minecraft:overworld", "x": 1.0, "y": 64.0, "z": -2.0}],
             "timerElapsedTicks": 73210, "scoreboardEnabled": true, "scoreboardPosition": "sidebar"}
            """;
    @TempDir
    static Path configDir;
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        // The second argument is the config text the server starts from.
        server = new StandInServer(configDir, SAVED);
    }

    @Test
    @Order(1)
    void joiningPlayerIsGreetedWithTheRestoredProgress() {
        assertLines(server.run("join Steve op"), "[chat Steve] Welcome to All And Only Chests!",
                "[chat Steve] Progress: 2/18 structures completed", "[chat Steve] Current structure: Bastion Remnant");
        // Leaving is logged at INFO; Steve rejoins so that the later tests have a player to run
        // commands.
        assertLines(server.run("leave"), "[main] INFO allandonlychests - Player Steve left the game");
        server.run("join Steve op");
    }

    @Test
    @Order(2)
    void startRestoresTimerFlagsProgressAndPlacedBlocks() {
        // At 20 ticks per second, 73210 ticks are 3660.5 s, shown as 01:01:00 with the half second
        // dropped.
        assertLines(server.run("/timer status"), "[chat Steve] Timer Status: Pausiert (01:01:00)");
        // 2 regular + 4 enchanted of 52 + 12 entries
        assertLines(server.run("/structure info"), "[chat Steve] === Bastion Remnant ===", "[chat Steve] Progress: 9%", "[chat Steve] Items: 2/52");
        assertLines(server.run("/challenge"), "[feedback Steve] Placed Blocks Only: OFF", "[feedback Steve] Lock Looted Chests: OFF",
                "[feedback Steve] Mob Drops: ON", "[feedback Steve] Global Drops: OFF");
        BastionRemnant bastion = (BastionRemnant) ChallengeData.getSelectedStructure();
        assertTrue(bastion.isItemCollected(class_1802.field_8463));
        // field_8399 is only in the enchanted list, so its regular entry stays FALSE while the
        // enchanted one is TRUE.
        assertEquals(Boolean.FALSE, bastion.getLoot().get(class_1802.field_8399));
        assertEquals(Boolean.TRUE, bastion.getEnchantedLoot().get(class_1802.field_8399));
        assertTrue(ChallengeData.isStructureCompleted("igloo") && ChallengeData.isStructureCompleted("village"));
        // village reports 100% because it is listed in completedStructures.
        assertEquals(100, StructureRegistry.getStructure("village").getCompletionPercentage());
        class_2338 placed = new class_2338(1, 64, -2);
        // The saved coordinates 1.0, 64.0, -2.0 come back as the block position 1, 64, -2 with its
        // world.
        assertEquals(Set.of(placed), ChallengeData.getPlacedBlocks());
        assertEquals("minecraft:overworld", ChallengeData.getBlockWorld(placed));
    }

    @Test
    @Order(3)
    void stopWritesTheSameStateBack() throws Exception {
        // Stopping the server writes the config.
        server.host.stop();
        JsonObject expected = JsonParser.parseString(SAVED).getAsJsonObject();
        JsonObject saved = server.savedConfig();
        // The same keys, none added or dropped.
        assertEquals(expected.keySet(), saved.keySet());
        for (Map.Entry<String, JsonElement> entry : expected.entrySet()) {
            JsonElement value = saved.get(entry.getKey());
            // Arrays are compared as sets, so their order may differ; every other value must match
            // exactly.
            if (value.isJsonArray()) {
                assertEquals(new HashSet<>(entry.getValue().getAsJsonArray().asList()), new HashSet<>(value.getAsJsonArray().asList()), entry.getKey());
            } else {
                assertEquals(entry.getValue(), value, entry.getKey());
            }
        }
    }

    @Test
    @Order(4)
    void startOnInvalidJsonFallsBackToTheDefaults() throws Exception {
        // The first 60 characters end partway through the JSON, so start must fall back to the
        // defaults shown below.
        server = new StandInServer(configDir, SAVED.substring(0, 60));
        assertLines(server.run("join Steve op", "/challenge"), "[feedback Steve] Placed Blocks Only: ON", "[feedback Steve] Lock Looted Chests: ON",
                "[feedback Steve] Mob Drops: OFF", "[feedback Steve] Global Drops: ON");
    }
}
