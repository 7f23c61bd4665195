/*
 * Registers "save", which any source may run: for a class_3222 source entity it sends a status
 * line, calls saveData on the mod instance, confirms and plays a sound, and any other source gets
 * an error and result 0.
 */
package de.melreno.allandonlychests.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import de.melreno.allandonlychests.AllAndOnlyChests;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SaveCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("save")
            .requires(source -> true)
            .executes(SaveCommand::save)
        );
    }

    private static int save(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            player.method_7353(class_2561.method_43470("Saving data...").method_27692(class_124.field_1054), false);
            // The confirmation is sent only after saveData returns; if saveData throws, the
            // exception leaves the command with no confirmation and no sound.
            AllAndOnlyChests.getInstance().saveData();
            player.method_7353(class_2561.method_43470("✓ Data saved successfully!").method_27692(class_124.field_1060), false);

            // Uses the same sound, category, 2.0f and 1.0f arguments as the finish path in
            // StructureCommand.
            player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15195,
                class_3419.field_15248,
                2.0f, 1.0f
            );

            return 1;
        } else {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }
    }
}
