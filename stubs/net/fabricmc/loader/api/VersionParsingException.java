// Stand-in for Fabric Loader's VersionParsingException (net.fabricmc:fabric-loader, not served here).
package net.fabricmc.loader.api;

public class VersionParsingException extends Exception {
    public VersionParsingException(String message) {
        super(message);
    }
}
