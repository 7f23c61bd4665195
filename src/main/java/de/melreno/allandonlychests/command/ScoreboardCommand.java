/*
 * Registers "scoreboard" with the subcommands toggle, show, hide and refresh. Each one hands the
 * calling player to the StructureScoreboard singleton and confirms in chat. Every handler first
 * requires the source entity to be a class_3222 and otherwise returns 0 with an error. The root
 * literal has no executes of its own, so in Brigadier it only runs with one of the four
 * subcommands; no requires predicate is set.
 */
package de.melreno.allandonlychests.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import de.melreno.allandonlychests.scoreboard.StructureScoreboard;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class ScoreboardCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("scoreboard")
            .then(class_2170.method_9247("toggle")
                .executes(ScoreboardCommand::toggleScoreboard)
            )
            .then(class_2170.method_9247("show")
                .executes(ScoreboardCommand::showScoreboard)
            )
            .then(class_2170.method_9247("hide")
                .executes(ScoreboardCommand::hideScoreboard)
            )
            .then(class_2170.method_9247("refresh")
                .executes(ScoreboardCommand::refreshScoreboard)
            )
        );
    }

    private static int toggleScoreboard(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (!(source.method_9228() instanceof class_3222 player)) {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }

        StructureScoreboard scoreboard = StructureScoreboard.getInstance();

        // The enabled state is read back after the toggle rather than assumed, so the message and
        // the sound show whatever toggleScoreboard actually left.
        scoreboard.toggleScoreboard(player);

        boolean enabled = scoreboard.isEnabled(player);
        player.method_7353(class_2561.method_43470("Scoreboard " + (enabled ? "enabled" : "disabled"))
            .method_27692(enabled ? class_124.field_1060 : class_124.field_1061), false);

        // The last argument is 1.5f when enabled and 0.5f when disabled, so the two outcomes sound
        // different; the other argument is 1.0f in both cases.
        player.method_5783(class_3417.field_14622.comp_349(), 1.0f, enabled ? 1.5f : 0.5f);

        return 1;
    }

    private static int showScoreboard(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (!(source.method_9228() instanceof class_3222 player)) {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }

        // show and hide do not check the current state, so they send the same fixed message even
        // when the scoreboard was already in that state.
        StructureScoreboard.getInstance().showScoreboard(player);
        player.method_7353(class_2561.method_43470("Scoreboard enabled").method_27692(class_124.field_1060), false);

        return 1;
    }

    private static int hideScoreboard(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (!(source.method_9228() instanceof class_3222 player)) {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }

        StructureScoreboard.getInstance().hideScoreboard(player);
        player.method_7353(class_2561.method_43470("Scoreboard disabled").method_27692(class_124.field_1061), false);

        return 1;
    }

    private static int refreshScoreboard(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (!(source.method_9228() instanceof class_3222 player)) {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }

        // refresh asks for a redraw through updateScoreboard and leaves the enabled state
        // unchanged.
        StructureScoreboard.getInstance().updateScoreboard(player);
        player.method_7353(class_2561.method_43470("Scoreboard refreshed").method_27692(class_124.field_1060), false);

        return 1;
    }
}
