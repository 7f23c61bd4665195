/*
 * Pushes TimerManager's display string to every online player's action bar at the end of every
 * second server tick, in bold field_1060 formatting.
 */
package de.melreno.allandonlychests.event;

import de.melreno.allandonlychests.timer.TimerManager;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class TimerDisplayHandler {

    /**
     * Counts ticks since the last push and is reset to 0 on each push, so its values cycle 1, then
     * 2 with a push.
     */
    private static int displayCounter = 0;
    private static final int UPDATE_INTERVAL = 2; // Update every 2 ticks (10 times per second)

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(TimerDisplayHandler::onServerTick);
    }

    private static void onServerTick(MinecraftServer server) {
        displayCounter++;

        if (displayCounter >= UPDATE_INTERVAL) {
            displayCounter = 0;

            // Create text component
            class_2561 timerText = class_2561.method_43470(TimerManager.getDisplayString())
                    .method_27695(class_124.field_1060, class_124.field_1067);

            // Send to all players in action bar (above hotbar)
            for (class_3222 player : server.method_3760().method_14571()) {
                player.method_7353(timerText, true); // true = action bar
            }
        }
    }
}
