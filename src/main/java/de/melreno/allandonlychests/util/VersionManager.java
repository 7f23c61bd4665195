package de.melreno.allandonlychests.util;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.Version;
import net.fabricmc.loader.api.VersionParsingException;

public class VersionManager {
    /**
     * This is null when no "minecraft" mod container is found. Every isAtLeast check then returns
     * false.
     */
    private static final Version CURRENT_VERSION = FabricLoader.getInstance()
        .getModContainer("minecraft")
        .map(container -> container.getMetadata().getVersion())
        .orElse(null);
    
    /**
     * Checks if the current Minecraft version is at least the specified version.
     * @param versionStr The version string to compare against (e.g., "1.21.5")
     * @return true if current version >= specified version, false otherwise
     */
    public static boolean isAtLeast(String versionStr) {
        if (CURRENT_VERSION == null) {
            return false;
        }
        
        try {
            Version target = Version.parse(versionStr);
            return CURRENT_VERSION.compareTo(target) >= 0;
        } catch (VersionParsingException e) {
            // A string that cannot be parsed counts as "not reached", never as an error.
            return false;
        }
    }
    
    /**
     * Checks if saddles should be included in loot tables.
     * @return true if the current version is older than 1.21.6, false otherwise
     */
    public static boolean hasSaddlesInLoot() {
        // If the version is unknown, isAtLeast is false, so this returns true.
        return !isAtLeast("1.21.6");
    }
}
