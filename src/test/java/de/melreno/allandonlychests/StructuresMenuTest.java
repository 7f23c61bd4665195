/*
 * Checks the structures menu, opened by the key binding and by /s, on one server whose tests run
 * in a fixed order and share state. The menu shows 18 structures in slots 0 to 17. Selecting one
 * closes the menu, stores the selection, sets a paused timer running and updates the sidebar, all
 * without moving any icon. A completed structure is refused, and a timer paused by hand stays
 * paused when another structure is then selected.
 */
package de.melreno.allandonlychests;

import static de.melreno.allandonlychests.StandInServer.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.timer.TimerManager;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 4 (the structures menu) and 15 (its key). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StructuresMenuTest {
    @TempDir
    static Path configDir;
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(configDir, null);
        // The op word joins Steve with permission level 2 instead of 0.
        server.run("join Steve op");
    }

    /**
     * Reads the item in each of the menu's first 27 slots, so a test can show that no icon moved.
     */
    static List<class_1792> icons(class_1707 menu) {
        return IntStream.range(0, 27).mapToObj(slot -> menu.method_7629().method_5438(slot).method_7909()).toList();
    }

    @Test
    @Order(1)
    void keyOpensTheStructuresMenu() {
        // The key action presses every registered key binding and runs one client tick, which must
        // open the menu.
        List<String> output = server.run("key");
        assertLines(output, "[menu Steve] Structures", "[slot Steve] 0: Ancient City | Progress: 0%", "[slot Steve] 1: Bastion Remnant | Progress: 0%",
                "[slot Steve] 16: Village | Progress: 0%", "[slot Steve] 17: Woodland Mansion | Progress: 0%");
        assertEquals(18, output.stream().filter(line -> line.startsWith("[slot Steve]")).count());
    }

    @Test
    @Order(2)
    void shiftClickSelectsAStructureWithoutMovingItsIcon() {
        server.run("/s");
        class_3222 player = server.host.player();
        class_1707 menu = (class_1707) player.field_7512;
        List<class_1792> before = icons(menu);
        assertSame(class_1802.field_17528, before.get(16));
        // With nothing selected yet the timer is paused, and the selection below must set it
        // running.
        assertEquals(TimerManager.TimerState.PAUSED, TimerManager.getState());
        // Uses click type field_7794, not the field_7790 that the host's click action sends.
        menu.method_7593(16, 0, class_1713.field_7794, player);
        assertNull(player.field_7512);
        assertTrue(player.getReceived().containsAll(List.of("[menu closed Steve] Structures", "[chat Steve] ✓ Selected structure: Village")));
        assertEquals("village", ChallengeData.getSelectedStructure().getName());
        assertEquals(TimerManager.TimerState.RUNNING, TimerManager.getState());
        assertTrue(server.sidebar().contains("  Village 13"), () -> server.sidebar().toString());
        // The menu object can still be read after it closes, so its 27 icons are compared with the
        // list taken before the click.
        assertEquals(before, icons(menu));
    }

    @Test
    @Order(3)
    void completedStructureIsRefusedAndAHandPausedTimerStaysPaused() {
        // Finishing Village clears the selection, and /timer pause then pauses the timer by hand.
        server.run("/structure finish", "/timer pause");
        List<String> output = server.run("/structures", "click 16");
        // The plain click is refused in chat, and because the menu stays open the host prints it
        // again.
        assertLines(output, "[slot Steve] 16: Village | ✓ Completed", "[chat Steve] ✗ Village is already completed!", "[menu Steve] Structures");
        class_3222 player = server.host.player();
        class_1707 menu = (class_1707) player.field_7512;
        // The other click type must be refused too: the same menu stays open and slot 16 keeps its
        // icon.
        menu.method_7593(16, 0, class_1713.field_7794, player);
        assertSame(menu, player.field_7512);
        assertSame(class_1802.field_17528, menu.method_7629().method_5438(16).method_7909());
        assertTrue(menu.method_7601(player, 16).method_7960());

        assertLines(server.run("click 0"), "[chat Steve] ✓ Selected structure: Ancient City");
        // Unlike the first selection, this one leaves a hand-paused timer paused.
        assertEquals(TimerManager.TimerState.PAUSED, TimerManager.getState());
    }
}
