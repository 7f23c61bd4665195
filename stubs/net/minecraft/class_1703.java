// Stand-in for Minecraft's ScreenHandler (class_1703): a menu with a cursor stack.
package net.minecraft;

public abstract class class_1703 {
    public final int field_7763;
    protected class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917 type, int syncId) {
        this.field_7763 = syncId;
    }

    public abstract void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);
}
