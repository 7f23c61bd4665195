/*
 * Registers the restricted command "allandonlychestsreset", which wipes the challenge state in
 * ChallengeData, in every registered structure and in TimerManager, then tries to save.
 * resetAllData clears each area inside its own try block, so one failing area is logged as a
 * warning and the others still run. Only an exception outside those blocks is wrapped and
 * rethrown, and execute catches it to report failure and return 0. After a successful wipe,
 * execute sends a summary banner to the source and notifies each player in the list reached
 * through method_9211.
 */
package de.melreno.allandonlychests.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import de.melreno.allandonlychests.AllAndOnlyChests;
import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.structure.BastionRemnant;
import de.melreno.allandonlychests.structure.Structure;
import de.melreno.allandonlychests.structure.StructureRegistry;
import de.melreno.allandonlychests.structure.TrialChambers;
import de.melreno.allandonlychests.timer.TimerManager;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public class ResetCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Unlike the other commands in this package, whose predicate is always true, this node
        // gates its sources with class_2170.method_71774 and field_31839.
        dispatcher.register(class_2170.method_9247("allandonlychestsreset")
            .requires(class_2170.method_71774(class_2170.field_31839))
            .executes(ResetCommand::execute)
        );
    }

    private static int execute(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        try {
            // The wipe runs before the save, so what gets written is the cleared state.
            resetAllData();

            // The save has its own try so that a save failure after a finished reset is only
            // logged: the banner is still sent and the command still returns 1.
            try {
                if (AllAndOnlyChests.getInstance() != null) {
                    AllAndOnlyChests.getInstance().saveData();
                }
            } catch (Exception saveEx) {
                AllAndOnlyChests.LOGGER.warn("Failed to save data after reset, but reset was successful", saveEx);
            }

            source.method_9226(() -> class_2561.method_43470("=".repeat(50))
                .method_27692(class_124.field_1065), false);
            source.method_9226(() -> class_2561.method_43470("All And Only Chests - Progress Reset")
                .method_27695(class_124.field_1065, class_124.field_1067), false);
            source.method_9226(() -> class_2561.method_43470("=".repeat(50))
                .method_27692(class_124.field_1065), false);
            source.method_9226(() -> class_2561.method_43470("✓ All structures have been reset")
                .method_27692(class_124.field_1060), false);
            source.method_9226(() -> class_2561.method_43470("✓ All collected items have been cleared")
                .method_27692(class_124.field_1060), false);
            source.method_9226(() -> class_2561.method_43470("✓ All placed blocks have been cleared")
                .method_27692(class_124.field_1060), false);
            source.method_9226(() -> class_2561.method_43470("✓ Selected structure has been cleared")
                .method_27692(class_124.field_1060), false);
            source.method_9226(() -> class_2561.method_43470("✓ Timer has been reset")
                .method_27692(class_124.field_1060), false);
            source.method_9226(() -> class_2561.method_43470("")
                .method_27692(class_124.field_1080), false);
            source.method_9226(() -> class_2561.method_43470("You can now start fresh! Use /structures to begin.")
                .method_27692(class_124.field_1054), false);
            source.method_9226(() -> class_2561.method_43470("=".repeat(50))
                .method_27692(class_124.field_1065), false);

            AllAndOnlyChests.LOGGER.info("Challenge progress has been reset by " + source.method_9214());

            // When method_9211 returns null, the per-player notice is skipped, but the reset still
            // counts as successful.
            if (source.method_9211() != null) {
                // Close any open screen and notify every online player
                source.method_9211().method_3760().method_14571().forEach(player -> {
                    player.method_7346();
                    player.method_7353(class_2561.method_43470("Challenge progress has been reset!")
                        .method_27692(class_124.field_1065), false);
                });
            }

            return 1;
        } catch (Exception e) {
            String errorMsg;
            // If the exception has no message, its simple class name is used instead; a
            // message-less NullPointerException shows as "Failed to reset progress:
            // NullPointerException".
            if (e.getMessage() != null) {
                errorMsg = e.getMessage();
            } else {
                errorMsg = e.getClass().getSimpleName();
            }
            source.method_9213(class_2561.method_43470("Failed to reset progress: " + errorMsg)
                .method_27692(class_124.field_1061));
            AllAndOnlyChests.LOGGER.error("Failed to reset challenge progress: " + errorMsg, e);
            e.printStackTrace();
            return 0;
        }
    }

    private static void resetAllData() {
        try {
            // The structure commands treat a selected structure with an empty name as none
            // selected, so the selection is set to whatever the registry returns for the empty
            // name.
            ChallengeData.setSelectedStructure(StructureRegistry.getStructure(""));

            try {
                // Keys are kept and every value is set to false, so every structure stays listed
                // but counts as not completed. Looping over a copy of the key set keeps the loop
                // off the live map while it is being written.
                Set<String> structureNames = new HashSet<>(ChallengeData.getStructureProgress().keySet());
                for (String structure : structureNames) {
                    ChallengeData.getStructureProgress().put(structure, false);
                }
            } catch (Exception e) {
                AllAndOnlyChests.LOGGER.warn("Could not clear completed structures", e);
            }

            // Loot flags are cleared in place with replaceAll, so each item stays listed but reads
            // as not collected. BastionRemnant and TrialChambers hold extra maps and a flag, and
            // those are cleared as well. Null entries are skipped, and a failure on one structure
            // is logged before the loop moves on to the next.
            for (String structureName : StructureRegistry.getAllStructureNames()) {
                Structure structure = StructureRegistry.getStructure(structureName);
                if (structure != null) {
                    try {
                        structure.getLoot().replaceAll((item, collected) -> false);

                        if (structure instanceof BastionRemnant bastion) {
                                bastion.getEnchantedLoot().replaceAll((item, collected) -> false);
                        }

                        if (structure instanceof TrialChambers trialChambers) {
                            trialChambers.getPotions().replaceAll((potion, collected) -> false);
                            trialChambers.getArrowEffects().replaceAll((potion, collected) -> false);
                            trialChambers.setEnchantedLootCollected(false);
                        }
                    } catch (Exception e) {
                        AllAndOnlyChests.LOGGER.warn("Could not reset structure: " + structureName, e);
                    }
                }
            }

            try {
                // The positions are copied first so the loop does not iterate the same collection
                // that removePlacedBlock edits.
                Set<class_2338> placedBlocks = new HashSet<>(ChallengeData.getPlacedBlocks());
                for (class_2338 pos : placedBlocks) {
                    ChallengeData.removePlacedBlock(pos);
                }

                ChallengeData.clearBlockWorlds();
            } catch (Exception e) {
                AllAndOnlyChests.LOGGER.warn("Could not clear placed blocks", e);
            }

            // The last three steps put the drop permission, the timer and the saved flag back to
            // their starting values. A failure in any of them falls through to the outer catch.
            ChallengeData.setDropsAllowed(false);

            TimerManager.reset();

            ChallengeData.setSaved(false);

        } catch (Exception e) {
            AllAndOnlyChests.LOGGER.error("Error during reset: " + e.getMessage(), e);
            // The wrapped message gains the prefix "Reset failed: ", so the error text in execute
            // reads "Failed to reset progress: Reset failed: …".
            throw new RuntimeException("Reset failed: " + e.getMessage(), e);
        }
    }
}
