// Stand-in for Minecraft's World (class_1937): block states and block entities by position. A
// position never set holds stone.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public boolean method_8608() {
        return false;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10340.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * A block entity does not outlive its block.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        return true;
    }

    public void addBlockEntity(class_2338 pos, class_2586 blockEntity) {
        blockEntities.put(pos, blockEntity);
    }

    public abstract MinecraftServer method_8503();

    public abstract class_5321<class_1937> method_27983();

    public abstract class_5455 method_30349();

    /**
     * Every player but the one excepted hears the sound.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        for (class_3222 player : method_8503().method_3760().method_14571()) {
            if (player != except) {
                player.method_5783(sound, volume, pitch);
            }
        }
    }
}
