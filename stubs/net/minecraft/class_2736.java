// Stand-in for Minecraft's ScoreboardDisplayS2CPacket (class_2736): the objective a display slot
// shows, or null for none.
package net.minecraft;

public record class_2736(class_8646 slot, class_266 objective) implements class_2596 {
}
