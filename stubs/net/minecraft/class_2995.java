// Stand-in for Minecraft's ServerScoreboard (class_2995): a display slot set here is sent to every
// player online.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2995 extends class_269 {
    private final MinecraftServer server;

    public class_2995(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public void method_1158(class_8646 slot, class_266 objective) {
        super.method_1158(slot, objective);
        server.method_3760().method_14571().forEach(player -> player.field_13987.method_14364(new class_2736(slot, objective)));
    }
}
