// Stand-in for Fabric Loader's Version (net.fabricmc:fabric-loader, not served here): numeric
// components compared one by one, so 1.21.10 comes after 1.21.5.
package net.fabricmc.loader.api;

import java.util.Arrays;

public final class Version implements Comparable<Version> {
    private final int[] components;

    private Version(int[] components) {
        this.components = components;
    }

    /**
     * Only dotted integers parse here; Fabric Loader falls back to a string version for other
     * text.
     */
    public static Version parse(String text) throws VersionParsingException {
        try {
            return new Version(Arrays.stream(text.split("\\.", -1)).mapToInt(Integer::parseInt).toArray());
        } catch (NumberFormatException e) {
            throw new VersionParsingException("Not a version: " + text);
        }
    }

    @Override
    public int compareTo(Version other) {
        for (int i = 0; i < Math.max(components.length, other.components.length); i++) {
            int a = i < components.length ? components[i] : 0;
            int b = i < other.components.length ? other.components[i] : 0;
            if (a != b) {
                return Integer.compare(a, b);
            }
        }
        return 0;
    }
}
