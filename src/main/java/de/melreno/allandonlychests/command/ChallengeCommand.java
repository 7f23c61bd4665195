/*
 * Registers /challenge, a command tree for reading and toggling two challenge switches in
 * ChallengeData: placedBlocksOnly and lockLootedChests. Bare /challenge prints four settings,
 * /challenge with a setting name prints that one, and adding on or off sets it. Access to the
 * whole tree is limited by the requires predicate built from class_2170.field_31839, and every
 * executor returns 1.
 */
package de.melreno.allandonlychests.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import de.melreno.allandonlychests.data.ChallengeData;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class ChallengeCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The executes call on each setting node makes on/off optional: without it, that setting's
        // status handler runs instead of a setter.
        dispatcher.register(
            class_2170.method_9247("challenge")
                .requires(class_2170.method_71774(class_2170.field_31839))
                .then(class_2170.method_9247("placedBlocksOnly")
                    .then(class_2170.method_9247("on")
                        .executes(ctx -> setPlacedBlocksOnly(ctx, true)))
                    .then(class_2170.method_9247("off")
                        .executes(ctx -> setPlacedBlocksOnly(ctx, false)))
                    .executes(ChallengeCommand::showPlacedStatus))
                .then(class_2170.method_9247("lockLootedChests")
                    .then(class_2170.method_9247("on")
                        .executes(ctx -> setLockLootedChests(ctx, true)))
                    .then(class_2170.method_9247("off")
                        .executes(ctx -> setLockLootedChests(ctx, false)))
                    .executes(ChallengeCommand::showLockStatus))
                .executes(ChallengeCommand::showStatus)
        );
    }

    /**
     * Writes the flag first, then confirms. The message uses one style constant for ON and another
     * for OFF. The setters pass true as the second method_9226 argument, while the status methods
     * pass false.
     */
    private static int setPlacedBlocksOnly(CommandContext<class_2168> context, boolean enabled) {
        ChallengeData.setPlacedBlocksOnly(enabled);
        context.getSource().method_9226(() -> class_2561.method_43470("✓ Placed Blocks Only: " + (enabled ? "ON" : "OFF"))
            .method_27692(enabled ? class_124.field_1060 : class_124.field_1061), true);
        return 1;
    }

    /**
     * Same shape as setPlacedBlocksOnly, applied to the lockLootedChests switch.
     */
    private static int setLockLootedChests(CommandContext<class_2168> context, boolean enabled) {
        ChallengeData.setLockLootedChests(enabled);
        context.getSource().method_9226(() -> class_2561.method_43470("✓ Lock Looted Chests: " + (enabled ? "ON" : "OFF"))
            .method_27692(enabled ? class_124.field_1060 : class_124.field_1061), true);
        return 1;
    }

    /**
     * Reads the flag once into enabled, so the word and its style always agree.
     */
    private static int showPlacedStatus(CommandContext<class_2168> context) {
        boolean enabled = ChallengeData.isPlacedBlocksOnly();
        context.getSource().method_9226(() -> class_2561.method_43470("Placed Blocks Only is currently " + (enabled ? "ON" : "OFF"))
            .method_27692(enabled ? class_124.field_1060 : class_124.field_1061), false);
        return 1;
    }

    private static int showLockStatus(CommandContext<class_2168> context) {
        boolean enabled = ChallengeData.isLockLootedChests();
        context.getSource().method_9226(() -> class_2561.method_43470("Lock Looted Chests is currently " + (enabled ? "ON" : "OFF"))
            .method_27692(enabled ? class_124.field_1060 : class_124.field_1061), false);
        return 1;
    }

    /**
     * Reads each flag twice, once for the word and once for its style, inside the message lambdas.
     * Mob Drops and Global Drops are shown here, but this command tree has no nodes that change
     * them.
     */
    private static int showStatus(CommandContext<class_2168> context) {
         class_2168 source = context.getSource();
         source.method_9226(() -> class_2561.method_43470("--- Challenge Settings ---").method_27692(class_124.field_1065), false);
         source.method_9226(() -> class_2561.method_43470("Placed Blocks Only: ").method_10852(class_2561.method_43470(ChallengeData.isPlacedBlocksOnly() ? "ON" : "OFF")
            .method_27692(ChallengeData.isPlacedBlocksOnly() ? class_124.field_1060 : class_124.field_1061)), false);
         source.method_9226(() -> class_2561.method_43470("Lock Looted Chests: ").method_10852(class_2561.method_43470(ChallengeData.isLockLootedChests() ? "ON" : "OFF")
            .method_27692(ChallengeData.isLockLootedChests() ? class_124.field_1060 : class_124.field_1061)), false);
         source.method_9226(() -> class_2561.method_43470("Mob Drops: ").method_10852(class_2561.method_43470(ChallengeData.isMobDropsAllowed() ? "ON" : "OFF")
            .method_27692(ChallengeData.isMobDropsAllowed() ? class_124.field_1060 : class_124.field_1061)), false);
         source.method_9226(() -> class_2561.method_43470("Global Drops: ").method_10852(class_2561.method_43470(ChallengeData.isDropsAllowed() ? "ON" : "OFF")
            .method_27692(ChallengeData.isDropsAllowed() ? class_124.field_1060 : class_124.field_1061)), false);
         return 1;
    }
}
