/*
 * Keeps the mod's settings and progress lists as one ConfigData object, stored as pretty-printed
 * JSON in allandonlychests.json inside the Fabric config directory. Construction only resolves the
 * path and puts defaults in memory; nothing is read until load runs. load replaces the whole
 * config object, so a reference taken from getConfig before loading keeps pointing at the old
 * defaults. save writes the current object back, creating the directory first.
 */
package de.melreno.allandonlychests.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import de.melreno.allandonlychests.AllAndOnlyChests;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    /**
     * One static Gson is shared by all instances; pretty printing writes the file as indented,
     * multi-line JSON.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;
    private ConfigData config;

    public ModConfig() {
        Path configDir = FabricLoader.getInstance().getConfigDir();
        this.configPath = configDir.resolve("allandonlychests.json");
        this.config = new ConfigData();
    }

    /**
     * A missing file gets the defaults written to disk. An empty file makes Gson return null,
     * which falls back to defaults. On an IOException or invalid JSON the defaults are used in
     * memory only and the file is left as it was.
     */
    public void load() {
        if (Files.exists(configPath)) {
            try (Reader reader = Files.newBufferedReader(configPath)) {
                config = GSON.fromJson(reader, ConfigData.class);
                if (config == null) {
                    config = new ConfigData();
                }
                AllAndOnlyChests.LOGGER.info("Configuration loaded successfully");
            } catch (IOException | JsonParseException e) {
                AllAndOnlyChests.LOGGER.error("Failed to load config, using defaults", e);
                config = new ConfigData();
            }
        } else {
            AllAndOnlyChests.LOGGER.info("No config file found, creating default");
            // A first run with no file writes the defaults out at once, so the file exists for
            // editing afterwards.
            save();
        }
    }

    public void save() {
        try {
            // createDirectories does nothing when the directory already exists. Without it a fresh
            // config directory would make the writer fail.
            Files.createDirectories(configPath.getParent());
            // newBufferedWriter with no options truncates an existing file before writing, so the
            // old contents are fully replaced.
            try (Writer writer = Files.newBufferedWriter(configPath)) {
                GSON.toJson(config, writer);
                AllAndOnlyChests.LOGGER.info("Configuration saved successfully");
            }
        } catch (IOException e) {
            // Failures are only logged; callers get no signal that the write did not happen.
            AllAndOnlyChests.LOGGER.error("Failed to save config", e);
        }
    }

    public ConfigData getConfig() {
        // The live object is returned, so changes made to it through this reference are what the
        // next save writes.
        return config;
    }

    /**
     * Gson serialises these public fields by name, so field names are the JSON keys; renaming one
     * makes existing files fall back to that field's default. The implicit no-arg constructor lets
     * Gson keep the initial values for keys missing from the file.
     */
    public static class ConfigData {
        public String selectedStructure = "";
        public boolean dropsAllowed = true;
        public boolean mobDropsAllowed = false;
        public boolean lockLootedChests = true;
        public boolean placedBlocksOnly = true;
        public List<String> completedStructures = new ArrayList<>();
        public List<String> collectedItems = new ArrayList<>();
        public List<String> collectedEnchantedItems = new ArrayList<>();
        public List<String> collectedPotions = new ArrayList<>();
        public List<String> collectedArrows = new ArrayList<>();
        public List<SerializedLocation> placedBlocks = new ArrayList<>();
        public long timerElapsedTicks = 0L;
        public boolean scoreboardEnabled = true;
        public String scoreboardPosition = "sidebar";
    }

    /**
     * Stores one position as a world string plus three double coordinates in a form Gson can read
     * and write.
     */
    public static class SerializedLocation {
        public String world;
        public double x;
        public double y;
        public double z;

        /**
         * No-arg constructor for Gson when it reads locations back from JSON.
         */
        public SerializedLocation() {
        }

        public SerializedLocation(String world, double x, double y, double z) {
            this.world = world;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
