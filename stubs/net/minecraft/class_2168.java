// Stand-in for Minecraft's ServerCommandSource (class_2168): a player's (its permission level) or the
// console's (level 4). The console's feedback and errors are printed and kept in getReceived().
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final class_1297 entity;
    private final MinecraftServer server;
    private final int level;
    private final String name;
    private final List<String> received = new ArrayList<>();

    public class_2168(class_1297 entity, MinecraftServer server, int level, String name) {
        this.entity = entity;
        this.server = server;
        this.level = level;
        this.name = name;
    }

    public static class_2168 console(MinecraftServer server) {
        return new class_2168(null, server, 4, "Server");
    }

    public class_1297 method_9228() {
        return entity;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public String method_9214() {
        return name;
    }

    public boolean method_9259(int required) {
        return level >= required;
    }

    /**
     * The broadcastToOps flag is ignored here, so feedback reaches only this source, unlike
     * Minecraft, where true also sends it to the other operators online.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        receive("feedback", feedback.get());
    }

    public void method_9213(class_2561 message) {
        receive("error", message);
    }

    private void receive(String kind, class_2561 message) {
        if (entity instanceof class_3222 player) {
            player.receive(kind, message.getString());
        } else {
            String line = "[" + kind + " console] " + message.getString();
            received.add(line);
            System.out.println(line);
        }
    }

    public List<String> getReceived() {
        return received;
    }
}
