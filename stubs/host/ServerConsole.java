// Stand-in server console: plays the host's part (Fabric Loader in a Minecraft server and client),
// which cannot run here. It loads the mod's entrypoints from fabric.mod.json, starts the stand-in
// server, and reads one action a line from standard input (see README.md). What players receive is
// printed by the stand-in player; log lines go to standard error.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1713;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_634;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8646;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public class ServerConsole {
    private static final Map<String, class_2350> FACES = Map.of("down", class_2350.field_11033, "up", class_2350.field_11036,
            "north", class_2350.field_11043, "south", class_2350.field_11035, "west", class_2350.field_11039, "east", class_2350.field_11034);

    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.method_30002();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_2168 console = class_2168.console(server);
    private final class_310 client = new class_310();
    private class_3222 player;

    public ServerConsole() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(ServerConsole.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Runs the main and then the client entrypoints in one process; Fabric runs client
        // entrypoints only on a client.
        for (var main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (var clientEntry : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(clientEntry.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // Listeners receive null as the registry access, where Fabric passes one from the server.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.field_25419);
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
    }

    public static void main(String[] args) throws Exception {
        ServerConsole host = new ServerConsole();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null && !line.trim().equals("stop"); line = input.readLine()) {
            try {
                host.run(line.trim());
            } catch (RuntimeException e) {
                System.out.println("[console] " + e);
            }
        }
        host.stop();
    }

    /**
     * Carries out one action, then the tasks it queued on the server.
     */
    public void run(String line) {
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        if (line.startsWith("/")) {
            command(player.method_64396(), line.substring(1));
        } else {
            String[] words = line.split("\\s+");
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            switch (words[0]) {
                case "join" -> join(args[0], args.length > 1 && args[1].equals("op"));
                case "leave" -> {
                    server.method_3760().method_14571().remove(player);
                    ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, server);
                }
                case "console" -> command(console, line.substring("console".length()).trim().replaceFirst("^/", ""));
                case "structure" -> world.placeStructure(class_2960.method_60654(args[0]), pos(args, 1), pos(args, 4));
                case "chest" -> chest(pos(args, 0), Arrays.copyOfRange(args, 3, args.length));
                case "use" -> {
                    player.hold(args.length > 4 && args[4].equals("block") ? new class_1799(new class_1747()) : class_1799.field_8037);
                    class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808,
                            new class_3965(pos(args, 0), FACES.get(args[3])));
                    print("use", result == class_1269.field_5814 ? "refused" : "allowed");
                }
                case "break" -> breakBlock(pos(args, 0));
                case "click" -> click(Integer.parseInt(args[0]));
                case "tick" -> {
                    for (int i = 0; i < (args.length > 0 ? Integer.parseInt(args[0]) : 1); i++) {
                        // Fires only the end-of-tick event; a real server also fires the
                        // start-of-tick event on each tick.
                        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
                        server.runTasks();
                    }
                }
                case "key" -> {
                    client.field_1724 = player == null ? null : new class_746(new class_634(command -> command(player.method_64396(), command)));
                    // Presses every registered key binding at once before the client tick, where a
                    // real client presses only the keys a player holds.
                    KeyBindingHelper.REGISTERED.forEach(key -> key.press());
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                }
                case "kill" -> kill(args[0], Arrays.copyOfRange(args, 1, args.length));
                case "sidebar" -> player.getLines(class_8646.field_45157).forEach(text -> print("sidebar", text));
                default -> print("console", "Unknown action: " + words[0]);
            }
        }
        // Queued server tasks run after each action, not inside a server tick loop.
        server.runTasks();
    }

    public void stop() {
        // Fires only the stopping event; Fabric also fires SERVER_STOPPED once a real server has
        // shut down.
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
    }

    public class_3222 player() {
        return player;
    }

    public class_2168 consoleSource() {
        return console;
    }

    private void join(String name, boolean op) {
        player = new class_3222(server, name);
        player.setPermissionLevel(op ? 2 : 0);
        server.method_3760().method_14571().add(player);
        // The join event gets null as its packet sender, where Fabric passes a working one.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, server);
    }

    private void command(class_2168 source, String command) {
        try {
            dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
    }

    /**
     * A stack is an item id, an item id ending in * for an enchanted one, potion=ID or arrow=ID. A
     * first word west or east joins the chest on that side into one double chest, both facing north.
     */
    private void chest(class_2338 pos, String[] stacks) {
        class_2680 state = class_2246.field_10034.method_9564();
        if (stacks.length > 0 && (stacks[0].equals("west") || stacks[0].equals("east"))) {
            boolean west = stacks[0].equals("west");
            class_2338 other = pos.method_10093(west ? class_2350.field_11039 : class_2350.field_11034);
            class_2586 otherChest = world.method_8321(other);
            world.method_8652(other, state.method_11657(class_2281.field_10770, west ? class_2745.field_12574 : class_2745.field_12571), 3);
            world.addBlockEntity(other, otherChest);
            state = state.method_11657(class_2281.field_10770, west ? class_2745.field_12571 : class_2745.field_12574);
            stacks = Arrays.copyOfRange(stacks, 1, stacks.length);
        }
        world.method_8652(pos, state, 3);
        class_2595 chest = new class_2595();
        for (int slot = 0; slot < stacks.length; slot++) {
            chest.method_5447(slot, stack(stacks[slot]));
        }
        world.addBlockEntity(pos, chest);
    }

    private static class_1799 stack(String text) {
        String[] potion = text.split("=", 2);
        if (potion.length == 2) {
            class_1799 stack = new class_1799(potion[0].equals("arrow") ? class_1802.field_8087 : class_1802.field_8574);
            stack.method_57379(class_9334.field_49651, new class_1844(class_7923.field_41179.method_47983(
                    class_7923.field_41179.method_63535(class_2960.method_60654(potion[1])))));
            return stack;
        }
        boolean enchanted = text.endsWith("*");
        class_1799 stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(text.replace("*", ""))));
        if (enchanted) {
            stack.method_57379(class_9334.field_49633, new class_9304(Map.of("minecraft:unbreaking", 1)));
        }
        return stack;
    }

    private void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        boolean allowed = PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, world.method_8321(pos));
        if (allowed) {
            world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            // The reported drop is always the broken block itself; no loot table is rolled as on a
            // real server.
            print("break", state.method_26204() + " broken, drops " + state.method_26204());
        } else {
            print("break", "cancelled, block is now " + world.method_8320(pos).method_26204());
        }
    }

    private void click(int slot) {
        var menu = player.field_7512;
        menu.method_7593(slot, 0, class_1713.field_7790, player);
        if (player.field_7512 == menu) {
            player.showMenu();
        }
    }

    private void kill(String mob, String[] stacks) {
        List<class_1799> drops = new ArrayList<>();
        Arrays.stream(stacks).map(ServerConsole::stack).forEach(drops::add);
        class_6880<class_52> table = new class_6880.class_6883<>(
                class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("minecraft", "entities/" + mob)), new class_52());
        // The drops are the stacks named in the action, not stacks rolled from the loot table.
        LootTableEvents.MODIFY_DROPS.invoker().modifyLootTableDrops(table, new class_47(), drops);
        print("kill", mob + " drops " + (drops.isEmpty() ? "nothing" : String.join(", ",
                drops.stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString()).toList())));
    }

    private static class_2338 pos(String[] args, int from) {
        return new class_2338(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
    }

    private static void print(String kind, String text) {
        System.out.println("[" + kind + "] " + text);
    }
}
