package de.melreno.allandonlychests.event;

import de.melreno.allandonlychests.data.ChallengeData;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;

public class MobDropsHandler {

    public static void register() {
        // While mob drops are off, a killed mob's loot-table drops are emptied. Chest and block loot
        // tables live outside "entities/" and keep their drops.
        LootTableEvents.MODIFY_DROPS.register((entry, context, drops) -> {
            if (!ChallengeData.isMobDropsAllowed() && entry.method_40230()
                    .map(key -> key.method_29177().method_12832().startsWith("entities/"))
                    .orElse(false)) {
                drops.clear();
            }
        });
    }
}
