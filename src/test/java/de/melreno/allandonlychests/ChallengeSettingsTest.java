/*
 * Drives one StandInServer through three ordered tests: a non-operator's /challenge is rejected as
 * an unknown command, an operator lists and flips the challenge switches, and the console is
 * refused every players-only command. ChallengeData and TimerManager are read through static
 * methods, so a value set in one test is still there in the next. The order matters because the
 * console test checks the flags the earlier tests left behind.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.timer.TimerManager;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Job 10 (/challenge, operators only) and the players-only commands refused to the console. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ChallengeSettingsTest {
    /**
     * A static TempDir gives one directory for the whole class, and the server uses it as its
     * config directory.
     */
    @TempDir
    static Path configDir;
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        // With null instead of saved config text the server starts on the defaults, as SaveTest
        // checks.
        server = new StandInServer(configDir, null);
    }

    @Test
    @Order(1)
    void challengeIsAnUnknownCommandForANonOperator() {
        // Only error lines are kept, so join greetings don't affect the comparison; an "unknown
        // command" error shows the command is hidden from non-operators, not just refused.
        assertEquals(List.of("[error Alex] Unknown or incomplete command: challenge placedBlocksOnly off"),
                server.run("join Alex", "/challenge placedBlocksOnly off").stream().filter(line -> line.startsWith("[error")).toList());
        // placedBlocksOnly is still at its default ON, so the rejected command changed nothing.
        assertTrue(ChallengeData.isPlacedBlocksOnly());
    }

    @Test
    @Order(2)
    void operatorReadsAndSwitchesTheChallengeSettings() {
        // The "op" word makes Steve an operator, which /challenge needs.
        server.run("join Steve op");
        // Exactly these five lines in this order; they show the first-start defaults because
        // nothing has changed them yet.
        assertEquals(List.of("[feedback Steve] --- Challenge Settings ---", "[feedback Steve] Placed Blocks Only: ON", "[feedback Steve] Lock Looted Chests: ON",
                "[feedback Steve] Mob Drops: OFF", "[feedback Steve] Global Drops: ON"), server.run("/challenge"));
        assertLines(server.run("/challenge placedBlocksOnly off", "/challenge placedBlocksOnly"), "[feedback Steve] ✓ Placed Blocks Only: OFF",
                "[feedback Steve] Placed Blocks Only is currently OFF");
        assertFalse(ChallengeData.isPlacedBlocksOnly());
        // Switching off, then on, then querying shows that the query reports the latest value, not
        // the first change.
        assertLines(server.run("/challenge lockLootedChests off", "/challenge lockLootedChests on", "/challenge lockLootedChests"),
                "[feedback Steve] ✓ Lock Looted Chests: OFF", "[feedback Steve] ✓ Lock Looted Chests: ON", "[feedback Steve] Lock Looted Chests is currently ON");
        assertTrue(ChallengeData.isLockLootedChests());
    }

    @Test
    @Order(3)
    void consoleIsRefusedEveryPlayersOnlyCommand() {
        // The timer commands answer in German and the others in English, so the two lists are kept
        // apart to build the expected replies in send order.
        List<String> timer = List.of("timer start", "timer pause", "timer resume", "timer reset", "timer status");
        List<String> others = List.of("drops on", "drops off", "drops status", "mobdrops", "mobdrops on", "mobdrops off", "save", "structures", "s",
                "structure info", "s items", "structure reset", "structure finish", "scoreboard toggle", "scoreboard show", "scoreboard hide", "scoreboard refresh");
        List<String> actions = new ArrayList<>();
        timer.forEach(command -> actions.add("console " + command));
        others.forEach(command -> actions.add("console " + command));
        // Earlier console messages are cleared so that only the replies to these commands are
        // compared.
        server.host.consoleSource().getReceived().clear();
        server.run(actions.toArray(String[]::new));

        // One refusal per command in send order: five German timer replies, then one English reply
        // for each of the other commands.
        List<String> expected = new ArrayList<>(Collections.nCopies(timer.size(), "[error console] Nur Spieler können diesen Befehl nutzen!"));
        expected.addAll(Collections.nCopies(others.size(), "[error console] Only players can use this command!"));
        assertEquals(expected, server.host.consoleSource().getReceived());
        // Paused timer, drops on and mob drops off are all unchanged defaults, so none of the
        // refused commands ran.
        assertEquals(TimerManager.TimerState.PAUSED, TimerManager.getState());
        assertTrue(ChallengeData.isDropsAllowed());
        assertFalse(ChallengeData.isMobDropsAllowed());
    }
}
