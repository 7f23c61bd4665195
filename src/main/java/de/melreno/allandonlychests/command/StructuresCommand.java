/*
 * Registers "structures" and "s", each opening a menu built by StructuresScreenHandler for the
 * calling player; a source whose entity is not a class_3222 gets an error and result 0.
 */
package de.melreno.allandonlychests.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import de.melreno.allandonlychests.gui.StructuresScreenHandler;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_747;

public class StructuresCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("structures")
            .requires(source -> true)
            .executes(StructuresCommand::execute)
        );

        dispatcher.register(class_2170.method_9247("s")
            .requires(source -> true)
            .executes(StructuresCommand::execute)
        );
    }

    private static int execute(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();

        if (source.method_9228() instanceof class_3222 player) {
            player.method_17355(new class_747(
                (syncId, playerInventory, playerEntity) -> new StructuresScreenHandler(syncId, playerInventory),
                class_2561.method_43470("Structures").method_27695(class_124.field_1065, class_124.field_1067)
            ));

            return 1;
        } else {
            source.method_9213(class_2561.method_43470("Only players can use this command!"));
            return 0;
        }
    }

    /**
     * Splits on underscores and writes each part with its first letter upper-case and the rest
     * lower-case, joined by spaces: "bastion_remnant" and "BASTION_REMNANT" both give "Bastion
     * Remnant". Trailing underscores are dropped by split. An empty part, as in "", "_a" or
     * "a__b", makes substring(0, 1) throw StringIndexOutOfBoundsException.
     */
    private static String formatStructureName(String name) {
        String[] parts = name.split("_");
        StringBuilder result = new StringBuilder();
        for (String part : parts) {
            if (result.length() > 0) {
                result.append(" ");
            }
            result.append(part.substring(0, 1).toUpperCase())
                  .append(part.substring(1).toLowerCase());
        }
        return result.toString();
    }
}
