/*
 * Registers /mobdrops to set or report the mob drops switch in ChallengeData; player messages are
 * in German. Bare /mobdrops shows the status, while on and off change it. Each executor first
 * requires the source entity to be a class_3222. Otherwise it sends an English error and returns 0
 * without touching the setting. The setter takes no player, so the switch is shared by all
 * players.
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

public class MobDropsCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("mobdrops")
            .requires(source -> true)
            .executes(MobDropsCommand::showStatus)  // Argumentlos ruft Status auf
            .then(class_2170.method_9247("on")
                .executes(MobDropsCommand::enableMobDrops))
            .then(class_2170.method_9247("off")
                .executes(MobDropsCommand::disableMobDrops)));
    }

    private static int enableMobDrops(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        
        // Mirrors DropsCommand.enableDrops, with the same sound and pitch, but writes the mob
        // drops flag.
        if (source.method_9228() instanceof class_3222 player) {
            ChallengeData.setMobDropsAllowed(true);
            player.method_7353(class_2561.method_43470("✓ Mob-Drops sind jetzt aktiviert").method_27692(class_124.field_1060), false);
            player.method_5783(class_3417.field_14622.comp_349(), 1.0f, 1.5f);
            return 1;
        }
        
        source.method_9213(class_2561.method_43470("Only players can use this command!"));
        return 0;
    }
    
    private static int disableMobDrops(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        
        // Mirrors DropsCommand.disableDrops, playing the lower 0.5 pitch.
        if (source.method_9228() instanceof class_3222 player) {
            ChallengeData.setMobDropsAllowed(false);
            player.method_7353(class_2561.method_43470("✗ Mob-Drops sind jetzt deaktiviert").method_27692(class_124.field_1061), false);
            player.method_5783(class_3417.field_14624.comp_349(), 1.0f, 0.5f);
            return 1;
        }
        
        source.method_9213(class_2561.method_43470("Only players can use this command!"));
        return 0;
    }
    
    /**
     * Reached from bare /mobdrops. It reads the flag once so the text and style match, and it
     * changes nothing.
     */
    private static int showStatus(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        
        if (source.method_9228() instanceof class_3222 player) {
            boolean mobDropsAllowed = ChallengeData.isMobDropsAllowed();
            player.method_7353(
                class_2561.method_43470("Mob-Drops: " + (mobDropsAllowed ? "Aktiviert" : "Deaktiviert"))
                    .method_27692(mobDropsAllowed ? class_124.field_1060 : class_124.field_1061),
                false
            );
            return 1;
        }
        
        source.method_9213(class_2561.method_43470("Only players can use this command!"));
        return 0;
    }
}
