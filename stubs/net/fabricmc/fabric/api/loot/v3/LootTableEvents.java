// Stand-in for Fabric API's LootTableEvents (not served here): MODIFY_DROPS runs every listener on
// the drops of a loot table.
package net.fabricmc.fabric.api.loot.v3;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_6880;

public final class LootTableEvents {
    public static final Event<ModifyDrops> MODIFY_DROPS = new Event<>(listeners -> (entry, context, drops) ->
            listeners.forEach(l -> l.modifyLootTableDrops(entry, context, drops)));

    public interface ModifyDrops {
        void modifyLootTableDrops(class_6880<class_52> entry, class_47 context, List<class_1799> drops);
    }
}
