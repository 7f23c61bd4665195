/*
 * Registers a "timer" command with five argument-free subcommands: start, pause, resume, reset and
 * status. Each one goes to its own handler, and every handler works the same way. If the source's
 * method_9228 result is a class_3222, the handler calls the matching TimerManager operation, sends
 * that player coloured feedback and returns 1. Otherwise it sends the source an error text through
 * method_9213 and returns 0. All timer state stays in TimerManager; this class only triggers its
 * transitions and, for status, reads its state and formatted time.
 */
package de.melreno.allandonlychests.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import de.melreno.allandonlychests.timer.TimerManager;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TimerCommand {
    /**
     * Only the five literals get executes, so a bare "timer" with no subcommand cannot be run on
     * its own and Brigadier rejects it as incomplete.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("timer")
            .then(class_2170.method_9247("start")
                .executes(TimerCommand::startTimer))
            .then(class_2170.method_9247("pause")
                .executes(TimerCommand::pauseTimer))
            .then(class_2170.method_9247("resume")
                .executes(TimerCommand::resumeTimer))
            .then(class_2170.method_9247("reset")
                .executes(TimerCommand::resetTimer))
            .then(class_2170.method_9247("status")
                .executes(TimerCommand::statusTimer))
        );
    }

    private static int startTimer(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        // The pattern binding succeeds only for a class_3222. A null entity fails instanceof, so
        // console-style sources without an entity also take the error path at the end.
        if (source.method_9228() instanceof class_3222 player) {
            // No current state is checked here before start is called, so repeated starts are
            // handled however TimerManager.start handles them.
            TimerManager.start();
            player.method_7353(class_2561.method_43470("✓ Timer gestartet").method_27692(class_124.field_1060), false);

            // Play sound
            player.method_51469().method_43128(null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14709,
                class_3419.field_15248,
                2.0f,
                1.0f);
            // Brigadier treats the returned int as the command result: 1 marks success here, and 0
            // on the rejection path marks that nothing ran.
            return 1;
        }
        // Rejection sends a message and returns instead of throwing, so the dispatcher reports no
        // syntax error, only the result 0.
        source.method_9213(class_2561.method_43470("Nur Spieler können diesen Befehl nutzen!"));
        return 0;
    }

    private static int pauseTimer(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            TimerManager.pause();
            // The colour field_1054 here and field_1060 for start and resume are the same two
            // colours status uses for its state word, so the feedback and status colours match.
            player.method_7353(class_2561.method_43470("✗ Timer pausiert").method_27692(class_124.field_1054), false);
            return 1;
        }
        source.method_9213(class_2561.method_43470("Nur Spieler können diesen Befehl nutzen!"));
        return 0;
    }

    private static int resumeTimer(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            TimerManager.resume();
            player.method_7353(class_2561.method_43470("✓ Timer fortgesetzt").method_27692(class_124.field_1060), false);
            return 1;
        }
        source.method_9213(class_2561.method_43470("Nur Spieler können diesen Befehl nutzen!"));
        return 0;
    }

    private static int resetTimer(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            TimerManager.reset();
            player.method_7353(class_2561.method_43470("↺ Timer zurückgesetzt").method_27692(class_124.field_1061), false);
            return 1;
        }
        source.method_9213(class_2561.method_43470("Nur Spieler können diesen Befehl nutzen!"));
        return 0;
    }

    private static int statusTimer(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            // Only the RUNNING value counts as running; every other TimerState value, whatever it
            // is, shows the "Pausiert" label in status.
            boolean isRunning = TimerManager.getState() == TimerManager.TimerState.RUNNING;
            String time = TimerManager.getFormattedTime();

            // Three appended segments form one line: the label in field_1080, the state word
            // coloured by isRunning, and the time in parentheses in field_1068. For example, a
            // running timer with time string T reads "Timer Status: Läuft (T)".
            player.method_7353(
                class_2561.method_43470("Timer Status: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(isRunning ? "Läuft" : "Pausiert")
                        .method_27692(isRunning ? class_124.field_1060 : class_124.field_1054))
                    .method_10852(class_2561.method_43470(" (" + time + ")")
                        .method_27692(class_124.field_1068)),
                false);
            return 1;
        }
        source.method_9213(class_2561.method_43470("Nur Spieler können diesen Befehl nutzen!"));
        return 0;
    }
}
