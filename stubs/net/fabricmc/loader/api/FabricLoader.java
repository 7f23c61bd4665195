// Stand-in for Fabric Loader's FabricLoader (net.fabricmc:fabric-loader, not served here). The config
// folder is "config" under the working directory unless the system property standin.configDir
// names another; the Minecraft version is the property standin.minecraftVersion, default 1.21.10.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Optional;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("standin.configDir", "config")).toAbsolutePath();
    }

    public Optional<ModContainer> getModContainer(String id) {
        if (!id.equals("minecraft")) {
            return Optional.empty();
        }
        try {
            Version version = Version.parse(System.getProperty("standin.minecraftVersion", "1.21.10"));
            return Optional.of(() -> () -> version);
        } catch (VersionParsingException e) {
            throw new IllegalStateException(e);
        }
    }
}
