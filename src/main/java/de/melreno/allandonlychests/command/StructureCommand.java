/*
 * Registers four subcommands, finish, info, reset and items, under both "structure" and "s", all
 * working on the structure selected in ChallengeData. Every handler requires a class_3222 source
 * entity and treats a selected structure with an empty name as none selected, returning 0. finish
 * marks everything collected, records the completion, replaces the selection with an
 * EmptyStructure and saves, in that order. reset clears only the selected structure without
 * saving, and items opens an ItemsScreenHandler menu.
 */
package de.melreno.allandonlychests.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import de.melreno.allandonlychests.AllAndOnlyChests;
import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.gui.ItemsScreenHandler;
import de.melreno.allandonlychests.structure.EmptyStructure;
import de.melreno.allandonlychests.structure.Structure;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_747;

public class StructureCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("structure")
            .requires(source -> true)
            .then(class_2170.method_9247("finish")
                .executes(StructureCommand::finishStructure)
            )
            .then(class_2170.method_9247("info")
                .executes(StructureCommand::showInfo)
            )
            .then(class_2170.method_9247("reset")
                .executes(StructureCommand::resetStructure)
            )
            .then(class_2170.method_9247("items")
                .executes(StructureCommand::showItems)
            )
        );

        // StructuresCommand also registers "s", with an executes. Brigadier merges literal nodes
        // of the same name, so "/s" alone opens the list and "/s finish" and the others reach
        // these handlers.
        dispatcher.register(class_2170.method_9247("s")
            .requires(source -> true)
            .then(class_2170.method_9247("finish")
                .executes(StructureCommand::finishStructure)
            )
            .then(class_2170.method_9247("info")
                .executes(StructureCommand::showInfo)
            )
            .then(class_2170.method_9247("reset")
                .executes(StructureCommand::resetStructure)
            )
            .then(class_2170.method_9247("items")
                .executes(StructureCommand::showItems)
            )
        );
    }

    private static int finishStructure(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            Structure current = ChallengeData.getSelectedStructure();

            if (current.getName().isEmpty()) {
                player.method_7353(class_2561.method_43470("No structure selected!")
                    .method_27692(class_124.field_1061), false);
                return 0;
            }

            // collectAll comes before completeStructure. The local variable current keeps the old
            // structure after the selection is replaced, so its display name is still available
            // for the messages below.
            current.collectAll();

            ChallengeData.completeStructure(current.getName());

            // After the selection is cleared, a second finish reports "No structure selected!"
            // instead of completing the same structure twice.
            ChallengeData.setSelectedStructure(new EmptyStructure());

            // The save runs before any feedback is sent, so the stored data already includes this
            // completion when the player sees the result.
            AllAndOnlyChests.getInstance().saveData();

            player.field_13987.method_14364(new class_5904(
                class_2561.method_43470(current.getDisplayName())
                    .method_27695(class_124.field_1065, class_124.field_1067, class_124.field_1055)
            ));

            player.field_13987.method_14364(new class_5903(
                class_2561.method_43470("✓ Completed").method_27692(class_124.field_1060)
            ));

            player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15195,
                class_3419.field_15248,
                2.0f, 1.0f
            );

            // The counts are read after completeStructure, so they include this one; the third
            // finish out of 10 shows "Progress: 3/10 structures". This line passes true to
            // method_7353, where the other messages here pass false.
            int completed = ChallengeData.getCompletedCount();
            int total = ChallengeData.getTotalStructures();
            player.method_7353(class_2561.method_43470("Progress: " + completed + "/" + total + " structures")
                .method_27692(class_124.field_1054), true);

            return 1;
        } else {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }
    }

    private static int showInfo(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            Structure current = ChallengeData.getSelectedStructure();

            if (current.getName().isEmpty()) {
                player.method_7353(class_2561.method_43470("No structure selected!")
                    .method_27692(class_124.field_1061), false);
                return 0;
            }

            player.method_7353(class_2561.method_43470("=== " + current.getDisplayName() + " ===")
                .method_27695(class_124.field_1065, class_124.field_1067), false);
            player.method_7353(class_2561.method_43470(""), false);
            // The percentage and the item counts come straight from the Structure; nothing is
            // computed here.
            player.method_7353(class_2561.method_43470("Progress: " + current.getCompletionPercentage() + "%")
                .method_27692(class_124.field_1054), false);
            player.method_7353(class_2561.method_43470("Items: " + current.getCollectedCount() + "/" + current.getTotalCount())
                .method_27692(class_124.field_1075), false);

            return 1;
        } else {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }
    }

    private static int resetStructure(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            Structure current = ChallengeData.getSelectedStructure();

            if (current.getName().isEmpty()) {
                player.method_7353(class_2561.method_43470("No structure selected!")
                    .method_27692(class_124.field_1061), false);
                return 0;
            }

            // Only the selected structure is reset. The selection stays, the completion record in
            // ChallengeData is left alone, and nothing is saved here.
            current.reset();
            player.method_7353(class_2561.method_43470("Reset progress for: " + current.getDisplayName())
                .method_27692(class_124.field_1054), false);

            return 1;
        } else {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }
    }

    private static int showItems(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            Structure current = ChallengeData.getSelectedStructure();

            if (current.getName().isEmpty()) {
                player.method_7353(class_2561.method_43470("No structure selected!")
                    .method_27692(class_124.field_1061), false);
                return 0;
            }

            // The handler gets only syncId and the inventory. The factory ignores playerEntity, so
            // the structure's name reaches the menu only through its title.
            player.method_17355(new class_747(
                (syncId, playerInventory, playerEntity) -> new ItemsScreenHandler(syncId, playerInventory),
                class_2561.method_43470("Items: " + current.getDisplayName()).method_27692(class_124.field_1065)
            ));

            return 1;
        } else {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }
    }
}
