// Stand-in for Minecraft's MinecraftServer: one overworld, the player list, the scoreboard, and an
// executor whose tasks run once the current action is over (runTasks).
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer implements Executor {
    private final class_3324 playerManager = new class_3324();
    private final class_2995 scoreboard = new class_2995(this);
    private final class_3218 overworld = new class_3218(this);
    private final Deque<Runnable> tasks = new ArrayDeque<>();

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2995 method_3845() {
        return scoreboard;
    }

    public class_3218 method_30002() {
        return overworld;
    }
}
