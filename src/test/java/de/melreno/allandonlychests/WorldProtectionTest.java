/*
 * Checks the mod's block-use and block-break rules on one server whose tests run in order and
 * share state. With nothing selected, a chest is refused. Placed blocks are recorded with their
 * world, and under placedBlocksOnly only those may be broken. With that rule off and drops off, an
 * unplaced block vanishes without drops, while a placed one still breaks normally.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.melreno.allandonlychests.data.ChallengeData;

import java.nio.file.Path;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Job 7 and BlockEventHandler's break rules. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WorldProtectionTest {
    @TempDir
    static Path configDir;
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(configDir, null);
        server.run("join Steve op");
    }

    @Test
    @Order(1)
    void chestsAreRefusedWhileNothingIsSelected() {
        // The use is refused with a hint, and nothing is recorded as placed.
        assertLines(server.run("chest 3 60 3 field_8463", "use 3 60 3 up"), "[actionbar Steve] ❌ Bitte wähle zuerst eine Struktur aus!", "[use] refused");
        assertEquals(Set.of(), ChallengeData.getPlacedBlocks());
    }

    @Test
    @Order(2)
    void onlyPlacedBlocksBreakWhilePlacedBlocksOnly() {
        // An empty hand places nothing. Holding a block against the east face of 5 60 5 records
        // the neighbour at x 5 + 1 = 6.
        assertLines(server.run("use 5 60 5 east"), "[use] allowed");
        assertEquals(Set.of(), ChallengeData.getPlacedBlocks());
        assertLines(server.run("use 5 60 5 east block"), "[use] allowed");
        class_2338 placed = new class_2338(6, 60, 5);
        assertEquals(Set.of(placed), ChallengeData.getPlacedBlocks());
        assertEquals("minecraft:overworld", ChallengeData.getBlockWorld(placed));

        // Breaking 5 60 5, which was never placed, is cancelled and the block stays stone.
        assertLines(server.run("break 5 60 5"), "[actionbar Steve] ❌ Du kannst nur selbst platzierte Blöcke abbauen!",
                "[break] cancelled, block is now stone");
        // The placed block breaks with its drop and leaves the placed set.
        assertLines(server.run("break 6 60 5"), "[break] stone broken, drops stone");
        assertEquals(Set.of(), ChallengeData.getPlacedBlocks());
    }

    @Test
    @Order(3)
    void withDropsOffAnUnplacedBlockVanishesWithoutDrops() {
        // Placing against the up face of 9 60 9 records 9 61 9, the block broken below.
        server.run("/challenge placedBlocksOnly off", "/drops off", "use 9 60 9 up block");
        assertLines(server.run("break 8 60 8"), "[break] cancelled, block is now air");
        // The cancelled break still replaced the block with air.
        assertSame(class_2246.field_10124, server.host.world.method_8320(new class_2338(8, 60, 8)).method_26204());
        assertLines(server.run("break 9 61 9"), "[break] stone broken, drops stone");
        assertEquals(Set.of(), ChallengeData.getPlacedBlocks());
        // With drops back on, an unplaced block breaks normally again.
        assertLines(server.run("/drops on", "break 8 59 8"), "[break] stone broken, drops stone");
    }
}
