/*
 * Drives /timer through start, pause, resume and reset with two players, checking the action bar
 * that each tick sends to both and the elapsed tick count. Twenty ticks make one second: 20
 * running ticks show 00:00:01, 40 paused ticks add nothing, and 20 more show 00:00:02. The second
 * test continues from the first one's state and checks when the (paused) suffix appears.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.melreno.allandonlychests.timer.TimerManager;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Job 3: /timer and the action bar it drives. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TimerTest {
    @TempDir
    static Path configDir;
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(configDir, null);
        // Steve joins last, so every command comes from Steve, while Alex only receives action
        // bars.
        server.run("join Alex", "join Steve");
    }

    @Test
    @Order(1)
    void timerCountsOnlyWhileRunningAndEveryActionBarShowsIt() {
        assertLines(server.run("tick 2"), "[actionbar Alex] 00:00:00 (paused)", "[actionbar Steve] 00:00:00 (paused)");
        // The first running tick still shows 00:00:00, and the twentieth shows 00:00:01.
        assertLines(server.run("/timer start", "tick 20", "/timer status"), "[chat Steve] ✓ Timer gestartet",
                "[actionbar Steve] 00:00:00", "[actionbar Steve] 00:00:01", "[chat Steve] Timer Status: Läuft (00:00:01)");
        assertLines(server.run("/timer pause", "tick 40", "/timer status"), "[chat Steve] ✗ Timer pausiert",
                "[actionbar Alex] 00:00:01 (paused)", "[chat Steve] Timer Status: Pausiert (00:00:01)");
        // Only the 20 running ticks are counted, not the 40 paused ones.
        assertEquals(20, TimerManager.getElapsedTicks());
        assertLines(server.run("/timer resume", "tick 20"), "[chat Steve] ✓ Timer fortgesetzt", "[actionbar Alex] 00:00:02");
        assertLines(server.run("/timer reset", "/timer status"), "[chat Steve] ↺ Timer zurückgesetzt",
                "[chat Steve] Timer Status: Pausiert (00:00:00)");
        assertEquals(0, TimerManager.getElapsedTicks());
    }

    @Test
    @Order(2)
    void pausedSuffixOnlyWhenPausedByHandOrWithNothingSelected() {
        // selecting starts the timer; a reset then pauses it, but not by hand
        server.run("/structures", "click 16", "/timer reset");
        assertLines(server.run("tick 2"), "[actionbar Steve] 00:00:00");
        // A pause by hand adds the suffix even while a structure is selected.
        assertLines(server.run("/timer pause", "tick 2"), "[actionbar Steve] 00:00:00 (paused)");
    }
}
