/*
 * One player switches block drops with /drops and mob loot with /mobdrops, and each switch is
 * checked through its chat replies, sounds, ChallengeData and simulated mob kills. Each test ends
 * with its switch back at the default (drops on, mob drops off), so the two tests pass in either
 * order.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.melreno.allandonlychests.data.ChallengeData;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 8 (/drops) and 9 (/mobdrops). */
class DropSwitchesTest {
    @TempDir
    static Path configDir;
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(configDir, null);
        server.run("join Steve");
    }

    @Test
    void dropsCommandSwitchesAndReportsBlockDrops() {
        // Turning drops off gives a message and a sound, and status then reports the new value.
        assertLines(server.run("/drops off", "/drops status"), "[chat Steve] ✗ Item drops disabled", "[sound Steve] minecraft:field_14624 0.5",
                "[chat Steve] Item drops: Disabled");
        assertFalse(ChallengeData.isDropsAllowed());
        assertLines(server.run("/drops on", "/drops status"), "[chat Steve] ✓ Item drops enabled", "[sound Steve] minecraft:field_14622 1.5",
                "[chat Steve] Item drops: Enabled");
        assertTrue(ChallengeData.isDropsAllowed());
    }

    @Test
    void mobDropsCommandEmptiesMobLootOnlyWhileOff() {
        // Mob drops start off, so the zombie's listed loot is removed.
        assertLines(server.run("/mobdrops", "kill zombie field_8463"), "[chat Steve] Mob-Drops: Deaktiviert", "[kill] zombie drops nothing");
        // Once switched on, every listed item drops in the listed order.
        assertLines(server.run("/mobdrops on", "/mobdrops", "kill zombie field_8463 field_8229"), "[chat Steve] ✓ Mob-Drops sind jetzt aktiviert",
                "[chat Steve] Mob-Drops: Aktiviert", "[kill] zombie drops minecraft:field_8463, minecraft:field_8229");
        // Switching off again empties the loot of a different mob type as well.
        assertLines(server.run("/mobdrops off", "kill skeleton field_8463"), "[chat Steve] ✗ Mob-Drops sind jetzt deaktiviert",
                "[kill] skeleton drops nothing");
        // The test ends at the default off, so the /drops test is not affected.
        assertFalse(ChallengeData.isMobDropsAllowed());
    }
}
