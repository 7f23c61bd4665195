/*
 * Registers /drops with on, off and status subcommands that set or report the drops switch in
 * ChallengeData. The requires predicate admits every source, but each executor accepts only a
 * class_3222 source entity. A player gets a message and a result of 1. Any other source gets an
 * error through method_9213 and a result of 0. Bare /drops has no executor of its own.
 */
package de.melreno.allandonlychests.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import de.melreno.allandonlychests.data.ChallengeData;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class DropsCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("drops")
            .requires(source -> true)
            .then(class_2170.method_9247("on")
                .executes(DropsCommand::enableDrops))
            .then(class_2170.method_9247("off")
                .executes(DropsCommand::disableDrops))
            .then(class_2170.method_9247("status")
                .executes(DropsCommand::showStatus)));
    }

    private static int enableDrops(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        // The player check comes before the setter, so a non-player source never changes the
        // setting.
        if (source.method_9228() instanceof class_3222 player) {
            ChallengeData.setDropsAllowed(true);
            player.method_7353(class_2561.method_43470("✓ Item drops enabled").method_27692(class_124.field_1060), false);
            // Enable and disable use different sounds and pitches, 1.5 here against 0.5 in
            // disableDrops.
            player.method_5783(class_3417.field_14622.comp_349(), 1.0f, 1.5f);
            return 1;
        }

        source.method_9213(class_2561.method_43470("Only players can use this command!"));
        return 0;
    }

    private static int disableDrops(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            ChallengeData.setDropsAllowed(false);
            player.method_7353(class_2561.method_43470("✗ Item drops disabled").method_27692(class_124.field_1061), false);
            player.method_5783(class_3417.field_14624.comp_349(), 1.0f, 0.5f);
            return 1;
        }

        source.method_9213(class_2561.method_43470("Only players can use this command!"));
        return 0;
    }

    private static int showStatus(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        // Only reads the flag; nothing in ChallengeData changes.
        if (source.method_9228() instanceof class_3222 player) {
            boolean dropsAllowed = ChallengeData.isDropsAllowed();
            player.method_7353(
                class_2561.method_43470("Item drops: " + (dropsAllowed ? "Enabled" : "Disabled"))
                    .method_27692(dropsAllowed ? class_124.field_1060 : class_124.field_1061),
                false
            );
            return 1;
        }

        source.method_9213(class_2561.method_43470("Only players can use this command!"));
        return 0;
    }
}
