// Stand-in for Fabric Loader's ModContainer (net.fabricmc:fabric-loader, not served here).
package net.fabricmc.loader.api;

public interface ModContainer {
    ModMetadata getMetadata();

    interface ModMetadata {
        Version getVersion();
    }
}
