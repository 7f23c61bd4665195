/*
 * Drives one server through the /scoreboard subcommands and reads back the sidebar lines the
 * current player holds after each step. A freshly joined player has no sidebar until show. Toggle
 * flips it and plays a sound, refresh redraws it from the current state, and selecting a structure
 * rewrites its middle lines. Hiding is per player: after a second player hides theirs, the first
 * player's sidebar keeps updating.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_3222;
import net.minecraft.class_8646;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 13: the progress sidebar and /scoreboard. */
class ScoreboardTest {
    @TempDir
    static Path configDir;

    @Test
    void scoreboardCommandsShowHideToggleAndRefreshTheSidebar() throws Exception {
        StandInServer server = new StandInServer(configDir, null);
        server.run("join Steve");
        // Kept because host.player(), and with it server.sidebar(), switches to whichever player
        // joined last, which is Alex near the end.
        class_3222 steve = server.host.player();
        assertEquals(List.of(), server.sidebar());
        assertLines(server.run("/scoreboard show"), "[chat Steve] Scoreboard enabled");
        // The title carries no number, while the other ten lines end in numbers counting down from
        // 15 to 6, one per line.
        assertEquals(List.of("All & Only Chests", "  15", "No structure 14", "selected 13", "    12", "Progress: 11", "  0/18 10", "  0% 9",
                "     8", "Drops: 7", "  ON 6"), server.sidebar());

        assertLines(server.run("/scoreboard hide"), "[chat Steve] Scoreboard disabled");
        assertEquals(List.of(), server.sidebar());
        assertLines(server.run("/scoreboard toggle"), "[chat Steve] Scoreboard enabled", "[sound Steve] minecraft:field_14622 1.5");
        assertEquals("All & Only Chests", server.sidebar().get(0));
        assertLines(server.run("/scoreboard toggle"), "[chat Steve] Scoreboard disabled", "[sound Steve] minecraft:field_14622 0.5");
        assertEquals(List.of(), server.sidebar());

        server.run("/scoreboard show", "/drops off");
        // Turning drops off does not redraw the sidebar by itself: index 10 still reads ON until
        // refresh rewrites it as OFF.
        assertEquals("  ON 6", server.sidebar().get(10));
        assertLines(server.run("/scoreboard refresh"), "[chat Steve] Scoreboard refreshed");
        assertEquals("  OFF 6", server.sidebar().get(10));

        server.run("/structures", "click 16");
        assertEquals(List.of("Current: 14", "  Village 13", "  0%  12"), server.sidebar().subList(2, 5));

        // hiding and later updates reach only the player who hid it
        assertLines(server.run("join Alex", "/scoreboard hide"), "[chat Alex] Scoreboard disabled");
        assertEquals("All & Only Chests", steve.getLines(class_8646.field_45157).get(0));
        server.run("/structures", "click 5");
        assertEquals(List.of(), server.sidebar());
        assertEquals("  Igloo 13", steve.getLines(class_8646.field_45157).get(3));
    }
}
