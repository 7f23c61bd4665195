/*
 * Registers a client key binding and turns each press of it into a "structures" command sent by
 * the local player. The server then handles the command. registerKeyBindings runs before the tick
 * handler is registered, so the static binding is already set when the handler first reads it.
 */
package de.melreno.allandonlychests;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class AllAndOnlyChestsClient implements ClientModInitializer {
    private static class_304 openStructuresMenuKey;

    @Override
    public void onInitializeClient() {
        AllAndOnlyChests.LOGGER.info("Initializing All And Only Chests client");

        // Register key bindings
        registerKeyBindings();

        // Register client tick handler for key bindings
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Handle structures menu key presses
            while (openStructuresMenuKey.method_1436()) {
                // The while loop drains every queued press, so several presses in one tick each
                // send a command. When client.field_1724 is null, the presses are still consumed
                // but nothing is sent.
                if (client.field_1724 != null) {
                    // The server opens the structures menu for the command
                    AllAndOnlyChests.LOGGER.info("Structures menu key pressed");
                    client.field_1724.field_3944.method_45730("structures");
                }
            }
        });

        AllAndOnlyChests.LOGGER.info("All And Only Chests client initialized");
    }

    private void registerKeyBindings() {
        // Uses 75 as the default key code, builds the category from the identifier
        // allandonlychests:keybindings, and uses the translation key as the label.
        openStructuresMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.allandonlychests.open_structures_menu",
            class_3675.class_307.field_1668,
            75,
            class_304.class_11900.method_74698(class_2960.method_60655("allandonlychests", "keybindings"))
        ));
    }

    /**
     * Null until onInitializeClient has run.
     */
    public static class_304 getOpenStructuresMenuKey() {
        return openStructuresMenuKey;
    }
}
