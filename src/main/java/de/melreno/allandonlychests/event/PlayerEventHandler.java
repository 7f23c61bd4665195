/*
 * Logs player joins and leaves. On join, it also sends the player a welcome line, the number of
 * completed structures out of the total from ChallengeData, and the selected structure's display
 * name when one is set. register attaches both callbacks to Fabric's connection events.
 */
package de.melreno.allandonlychests.event;

import de.melreno.allandonlychests.AllAndOnlyChests;
import de.melreno.allandonlychests.data.ChallengeData;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class PlayerEventHandler {

    public static void register() {
        // method_32311 supplies the connection's player, and the sender and server arguments are
        // not used.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> onPlayerJoin(handler.method_32311()));

        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> onPlayerLeave(handler.method_32311()));
    }

    private static void onPlayerJoin(class_3222 player) {
        AllAndOnlyChests.LOGGER.info("Player {} joined the game", player.method_5477().getString());

        // Show welcome message and progress
        player.method_7353(class_2561.method_43470("Welcome to All And Only Chests!")
                .method_27692(class_124.field_1065), false);

        int completed = ChallengeData.getCompletedCount();
        int total = ChallengeData.getTotalStructures();
        player.method_7353(class_2561.method_43470("Progress: " + completed + "/" + total + " structures completed")
                .method_27692(class_124.field_1054), false);

        String currentStructure = ChallengeData.getSelectedStructure().getDisplayName();
        // The line is skipped when the display name is empty or equals the "No Structure Selected"
        // text, so it appears only for an actual selection.
        if (!currentStructure.isEmpty() && !currentStructure.equals("No Structure Selected")) {
            player.method_7353(class_2561.method_43470("Current structure: " + currentStructure)
                    .method_27692(class_124.field_1075), false);
        }
    }

    private static void onPlayerLeave(class_3222 player) {
        AllAndOnlyChests.LOGGER.info("Player {} left the game", player.method_5477().getString());
    }
}
