/*
 * Wires the mod into the Fabric lifecycle and moves challenge state between ModConfig and the
 * static stores ChallengeData, TimerManager, StructureScoreboard and the structures from
 * StructureRegistry. onInitialize registers the server lifecycle and tick callbacks, the commands
 * and the event handlers. When the server starts, loadData copies the saved config into those
 * stores. Each tick advances TimerManager and counts toward an auto-save, and on stop saveData
 * writes the stores back and calls configManager.save(). The saved flag in ChallengeData ties
 * these together: loadData and saveData both set it, and the auto-save writes only when the flag
 * has been cleared.
 */
package de.melreno.allandonlychests;

import de.melreno.allandonlychests.command.ChallengeCommand;
import de.melreno.allandonlychests.command.DropsCommand;
import de.melreno.allandonlychests.command.MobDropsCommand;
import de.melreno.allandonlychests.command.ResetCommand;
import de.melreno.allandonlychests.command.SaveCommand;
import de.melreno.allandonlychests.command.ScoreboardCommand;
import de.melreno.allandonlychests.command.StructureCommand;
import de.melreno.allandonlychests.command.StructuresCommand;
import de.melreno.allandonlychests.command.TimerCommand;
import de.melreno.allandonlychests.config.ModConfig;
import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.event.BlockEventHandler;
import de.melreno.allandonlychests.event.LootEventHandler;
import de.melreno.allandonlychests.event.MobDropsHandler;
import de.melreno.allandonlychests.event.PlayerEventHandler;
import de.melreno.allandonlychests.event.TimerDisplayHandler;
import de.melreno.allandonlychests.scoreboard.StructureScoreboard;
import de.melreno.allandonlychests.structure.BastionRemnant;
import de.melreno.allandonlychests.structure.Structure;
import de.melreno.allandonlychests.structure.StructureRegistry;
import de.melreno.allandonlychests.structure.TrialChambers;
import de.melreno.allandonlychests.timer.TimerManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllAndOnlyChests implements ModInitializer {
    public static final String MOD_ID = "allandonlychests";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Set in onInitialize; getInstance returns null before that.
     */
    private static AllAndOnlyChests instance;
    /**
     * Assigned only in onServerStarting, so getServer returns null until a server begins starting;
     * nothing here clears it when the server stops.
     */
    private static MinecraftServer server;
    /**
     * Created once in onInitialize; loadData and saveData both work on the single ConfigData
     * object its getConfig() returns.
     */
    private ModConfig configManager;
    /**
     * Counts ticks since the last interval check; onServerTick resets it to 0 on reaching
     * AUTO_SAVE_INTERVAL, whether or not a save happened.
     */
    private int autoSaveTimer = 0;
    private static final int AUTO_SAVE_INTERVAL = 6000; // 5 minutes in ticks

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing All And Only Chests mod for Fabric 1.21.x");
        instance = this;
        // Must exist before any server callback fires, because loadData and saveData call it
        // without a null check.
        configManager = new ModConfig();

        // Register server events
        ServerLifecycleEvents.SERVER_STARTING.register(this::onServerStarting);
        ServerLifecycleEvents.SERVER_STARTED.register(this::onServerStarted);
        ServerLifecycleEvents.SERVER_STOPPING.register(this::onServerStopping);

        // Register server tick
        ServerTickEvents.END_SERVER_TICK.register(this::onServerTick);

        // Register commands
        registerCommands();

        // Register event listeners
        registerEvents();

        LOGGER.info("All And Only Chests mod initialized successfully");
    }

    private void onServerStarting(MinecraftServer server) {
        // Stored before loadData runs, so getServer is non-null from this point on.
        AllAndOnlyChests.server = server;
        LOGGER.info("Server starting - loading data...");
        loadData();
    }

    private void onServerStarted(MinecraftServer server) {
        LOGGER.info("Server started - All And Only Chests is ready!");
    }

    private void onServerStopping(MinecraftServer server) {
        LOGGER.info("Server stopping - saving data...");
        saveData();
    }

    /**
     * Called at the end of every server tick. Example: with the counter at 5999, this tick makes
     * it 6000, so the saved flag is checked. If ChallengeData reports unsaved changes, saveData
     * runs. Either way the counter drops back to 0, so the next check comes 6000 ticks later.
     */
    private void onServerTick(MinecraftServer server) {
        // Update timer
        TimerManager.tick(server);

        // Auto-save every 5 minutes if there are changes
        autoSaveTimer++;
        if (autoSaveTimer >= AUTO_SAVE_INTERVAL) {
            if (!ChallengeData.getSaved()) {
                LOGGER.info("Auto-saving data...");
                saveData();
            }
            autoSaveTimer = 0;
        }
    }

    private void registerCommands() {
        // The lambda does not run now: Fabric calls it whenever it fires the registration event
        // for a command dispatcher.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            LOGGER.info("Registering commands...");
            StructuresCommand.register(dispatcher);
            StructureCommand.register(dispatcher);
            DropsCommand.register(dispatcher);
            SaveCommand.register(dispatcher);
            ResetCommand.register(dispatcher);
            TimerCommand.register(dispatcher);
            MobDropsCommand.register(dispatcher);
            ChallengeCommand.register(dispatcher);
            ScoreboardCommand.register(dispatcher);
            LOGGER.info("Commands registered successfully");
        });
    }

    /**
     * Each handler's register hooks its own events; this is called once, from onInitialize.
     */
    private void registerEvents() {
        LOGGER.info("Registering event listeners...");
        PlayerEventHandler.register();
        LootEventHandler.register();
        BlockEventHandler.register();
        TimerDisplayHandler.register();
        MobDropsHandler.register();
        LOGGER.info("Event listeners registered successfully");
    }

    /**
     * Copies the persisted ConfigData into the static stores. Completion is applied before the
     * selected structure is restored. A structure that is both completed and selected therefore
     * keeps its per-item progress instead of being marked fully collected.
     */
    private void loadData() {
        configManager.load();
        ModConfig.ConfigData config = configManager.getConfig();

        // Load timer state
        TimerManager.setElapsedTicks(config.timerElapsedTicks);

        // Load challenge settings
        ChallengeData.setDropsAllowed(config.dropsAllowed);
        ChallengeData.setMobDropsAllowed(config.mobDropsAllowed);
        ChallengeData.setLockLootedChests(config.lockLootedChests);
        ChallengeData.setPlacedBlocksOnly(config.placedBlocksOnly);
        StructureScoreboard.getInstance().setGlobalEnabled(config.scoreboardEnabled);

        // Load completed structures
        for (String structureName : config.completedStructures) {
            ChallengeData.completeStructure(structureName);

            // Completed structures other than the selected one are marked as fully collected
            if (config.selectedStructure == null || !config.selectedStructure.equals(structureName)) {
                StructureRegistry.getStructure(structureName).collectAll();
            }
        }

        // Restore current structure state
        if (config.selectedStructure != null && !config.selectedStructure.isEmpty()) {
            Structure structure = StructureRegistry.getStructure(config.selectedStructure);
            ChallengeData.setSelectedStructure(structure);

            // Restore collected items
            for (String itemId : config.collectedItems) {
                // Each id is parsed into a class_2960 and looked up in class_7923.field_41178. An
                // id that throws is logged and the loop moves on, so one bad entry does not block
                // the rest.
                try {
                    class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(itemId));
                    // A null lookup result is skipped silently rather than logged.
                    if (item != null) {
                        structure.collectItem(item);
                    }
                } catch (Exception e) {
                    LOGGER.warn("Failed to load item: " + itemId, e);
                }
            }

            // Restore enchanted items
            if (structure instanceof BastionRemnant bastion) {
                for (String itemId : config.collectedEnchantedItems) {
                    try {
                        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(itemId));
                        // Only items that are already keys in the bastion's enchanted-loot map are
                        // flagged; other ids are ignored rather than added to the map.
                        if (item != null && bastion.getEnchantedLoot().containsKey(item)) {
                            bastion.getEnchantedLoot().put(item, true);
                        }
                    } catch (Exception e) {
                        LOGGER.warn("Failed to load enchanted item: " + itemId, e);
                    }
                }
            }

            // Restore potions and arrows
            if (structure instanceof TrialChambers trialChambers) {
                for (String potionId : config.collectedPotions) {
                    try {
                        // Potions and arrow effects are both looked up in class_7923.field_41179
                        // but are restored into separate maps, from collectedPotions and
                        // collectedArrows.
                        class_1842 potion = class_7923.field_41179.method_63535(class_2960.method_60654(potionId));
                        if (potion != null && trialChambers.getPotions().containsKey(potion)) {
                            trialChambers.getPotions().put(potion, true);
                        }
                    } catch (Exception e) {
                        LOGGER.warn("Failed to load potion: " + potionId, e);
                    }
                }

                for (String arrowId : config.collectedArrows) {
                    try {
                        class_1842 arrow = class_7923.field_41179.method_63535(class_2960.method_60654(arrowId));
                        if (arrow != null && trialChambers.getArrowEffects().containsKey(arrow)) {
                            trialChambers.getArrowEffects().put(arrow, true);
                        }
                    } catch (Exception e) {
                        LOGGER.warn("Failed to load arrow: " + arrowId, e);
                    }
                }

                // TrialChambers keeps a single enchanted-loot entry. It counts as collected when
                // that entry's id, turned into a string the same way saveData does, appears in
                // collectedEnchantedItems.
                if (config.collectedEnchantedItems.contains(class_7923.field_41178.method_10221(trialChambers.getEnchantedLoot().getKey()).toString())) {
                    trialChambers.setEnchantedLootCollected(true);
                }
            }
        }

        // Load placed blocks
        for (ModConfig.SerializedLocation loc : config.placedBlocks) {
                // The stored coordinates are cast to int, which drops any fractional part; each
                // position is registered with its world name.
                class_2338 pos = new class_2338((int)loc.x, (int)loc.y, (int)loc.z);
                ChallengeData.addPlacedBlock(pos, loc.world);
        }

        // Set last, so the state just loaded counts as saved and the auto-save skips writing until
        // the flag is cleared.
        ChallengeData.setSaved(true);
        LOGGER.info("Data loaded successfully");
    }

    /**
     * Rebuilds every list in ConfigData from scratch, clearing and then refilling each, so entries
     * from an earlier structure or state do not linger. It then writes the config and marks the
     * data saved. It is public, so callers besides the stop and tick hooks can force a save.
     */
    public void saveData() {
        ModConfig.ConfigData config = configManager.getConfig();

        // Save timer state
        config.timerElapsedTicks = TimerManager.getElapsedTicks();

        // Save challenge settings
        config.dropsAllowed = ChallengeData.isDropsAllowed();
        config.mobDropsAllowed = ChallengeData.isMobDropsAllowed();
        config.lockLootedChests = ChallengeData.isLockLootedChests();
        config.placedBlocksOnly = ChallengeData.isPlacedBlocksOnly();

        // Save current structure
        config.selectedStructure = ChallengeData.getSelectedStructure().getName();

        // Save completed structures
        config.completedStructures.clear();
        // Only structures whose progress value is true are written; false entries are dropped and
        // load back as not completed.
        ChallengeData.getStructureProgress().forEach((name, complete) -> {
            if (complete) {
                config.completedStructures.add(name);
            }
        });

        // Save collected items
        config.collectedItems.clear();
        config.collectedEnchantedItems.clear();
        config.collectedPotions.clear();
        config.collectedArrows.clear();

        Structure current = ChallengeData.getSelectedStructure();
        // An empty name means no structure is selected, so no per-item lists are written and they
        // stay empty after the clears above.
        if (!current.getName().isEmpty()) {
            current.getLoot().forEach((item, collected) -> {
                if (collected) {
                    // Items are stored as registry id strings, the same form loadData parses back.
                    config.collectedItems.add(class_7923.field_41178.method_10221(item).toString());
                }
            });

            if (current instanceof BastionRemnant bastion) {
                bastion.getEnchantedLoot().forEach((item, collected) -> {
                    if (collected) {
                        config.collectedEnchantedItems.add(class_7923.field_41178.method_10221(item).toString());
                    }
                });
            }

            if (current instanceof TrialChambers trialChambers) {
                trialChambers.getPotions().forEach((potion, collected) -> {
                    if (collected) {
                        config.collectedPotions.add(class_7923.field_41179.method_10221(potion).toString());
                    }
                });

                trialChambers.getArrowEffects().forEach((arrow, collected) -> {
                    if (collected) {
                        config.collectedArrows.add(class_7923.field_41179.method_10221(arrow).toString());
                    }
                });

                // This single entry shares collectedEnchantedItems with the bastion list; loadData
                // tells the two apart by the selected structure's type.
                if (trialChambers.getEnchantedLoot().getValue()) {
                    config.collectedEnchantedItems.add(class_7923.field_41178.method_10221(trialChambers.getEnchantedLoot().getKey()).toString());
                }
            }
        }

        // Save placed blocks
        config.placedBlocks.clear();
        ChallengeData.getPlacedBlocks().forEach(pos -> {
            // Positions with no recorded world name are skipped, so they are not restored on the
            // next load.
            String worldName = ChallengeData.getBlockWorld(pos);
            if (worldName != null) {
                config.placedBlocks.add(new ModConfig.SerializedLocation(worldName, pos.method_10263(), pos.method_10264(), pos.method_10260()));
            }
        });

        configManager.save();
        // Reached only after configManager.save() returns. If save throws, the flag keeps its
        // previous value, and the auto-save tries again once the flag is false.
        ChallengeData.setSaved(true);
        LOGGER.info("Data saved successfully");
    }

    public static AllAndOnlyChests getInstance() {
        return instance;
    }

    public static MinecraftServer getServer() {
        return server;
    }

    public ModConfig getConfigManager() {
        return configManager;
    }
}
