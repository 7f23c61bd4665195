/*
 * Writes a config with scoreboardEnabled false before the mod starts, then runs every /scoreboard
 * subcommand and a structure selection for one player. The sidebar must stay empty through all of
 * them, so neither a command nor a later update can switch it on.
 */
package de.melreno.allandonlychests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 13: scoreboardEnabled false in the config keeps the sidebar off for everyone. */
class ScoreboardDisabledByConfigTest {
    @TempDir
    static Path configDir;

    @Test
    void sidebarStaysOffWhenTheConfigDisablesIt() throws Exception {
        StandInServer server = new StandInServer(configDir, "{\"scoreboardEnabled\": false}");
        server.run("join Steve", "/scoreboard show", "/scoreboard toggle", "/scoreboard toggle", "/scoreboard refresh", "/structures", "click 16");
        assertEquals(List.of(), server.sidebar());
    }
}
