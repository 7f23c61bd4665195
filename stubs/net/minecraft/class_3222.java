// Stand-in for Minecraft's ServerPlayerEntity (class_3222). Whatever the player receives is printed,
// one line each ("[kind name] text"), and kept in getReceived(); the action bar only when its text
// changes. It sees the scoreboard's display slots as they were at its join and as packets set them.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    private final MinecraftServer server;
    private final String name;
    private final class_1661 inventory = new class_1661();
    private final List<String> received = new ArrayList<>();
    final Map<class_8646, class_266> shownSlots = new EnumMap<>(class_8646.class);
    private int permissionLevel;
    private int syncId;
    private String actionBar;
    private class_2561 menuTitle;

    public class_3222(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
        for (class_8646 slot : class_8646.values()) {
            shownSlots.put(slot, server.method_3845().method_1189(slot));
        }
    }

    /**
     * The lines this player sees in a display slot.
     */
    public List<String> getLines(class_8646 slot) {
        return server.method_3845().getLines(shownSlots.get(slot));
    }

    public void setPermissionLevel(int level) {
        permissionLevel = level;
    }

    public class_2168 method_64396() {
        return new class_2168(this, server, permissionLevel, name);
    }

    public class_3218 method_51469() {
        return server.method_30002();
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        String text = message.getString();
        // A repeated action bar text is dropped here, unlike Minecraft, which sends every overlay
        // message.
        if (!overlay) {
            receive("chat", text);
        } else if (!text.equals(actionBar)) {
            actionBar = text;
            receive("actionbar", text);
        }
    }

    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        receive("sound", sound + " " + pitch);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        method_7346();
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, inventory, this);
        menuTitle = factory.method_5476();
        showMenu();
        return OptionalInt.of(syncId);
    }

    @Override
    public void method_7346() {
        if (field_7512 != null) {
            // Closing leaves field_7512 null here, whereas Minecraft falls back to the player's
            // own inventory handler.
            field_7512 = null;
            receive("menu closed", menuTitle.getString());
        }
    }

    /**
     * Prints the open menu's title and each non-empty slot: its number, name and lore.
     */
    public void showMenu() {
        receive("menu", menuTitle.getString());
        class_1263 slots = ((class_1707) field_7512).method_7629();
        for (int i = 0; i < slots.method_5439(); i++) {
            class_1799 stack = slots.method_5438(i);
            if (!stack.method_7960()) {
                StringBuilder line = new StringBuilder(i + ": " + stack.method_7964().getString());
                class_9290 lore = stack.method_58694(class_9334.field_49632);
                if (lore != null) {
                    lore.lines().forEach(text -> line.append(" | ").append(text.getString()));
                }
                receive("slot", line.toString());
            }
        }
    }

    void receive(String kind, String text) {
        String line = "[" + kind + " " + name + "] " + text;
        received.add(line);
        System.out.println(line);
    }

    public List<String> getReceived() {
        return received;
    }
}
