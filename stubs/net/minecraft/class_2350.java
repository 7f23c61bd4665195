// Stand-in for Minecraft's Direction (class_2350): down, up, north, south, west, east, and the
// quarter turns about the vertical axis.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    final int dx;
    final int dy;
    final int dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public class_2350 method_10170() {
        return horizontal(-dz, dx);
    }

    public class_2350 method_10160() {
        return horizontal(dz, -dx);
    }

    private static class_2350 horizontal(int dx, int dz) {
        for (class_2350 direction : values()) {
            if (direction.dy == 0 && direction.dx == dx && direction.dz == dz) {
                return direction;
            }
        }
        throw new IllegalStateException("Up and down have no horizontal turn");
    }
}
