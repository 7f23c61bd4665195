// Stand-in for Minecraft's GenericContainerScreenHandler (class_1707): a chest menu over an
// inventory. A pickup click swaps the slot with the cursor; a shift-click moves the slot's stack
// into the player's inventory.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1661 playerInventory;
    private final class_1263 inventory;

    /**
     * rows is ignored here; Minecraft checks that the inventory holds rows times nine slots.
     */
    public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.playerInventory = playerInventory;
        this.inventory = inventory;
    }

    public class_1263 method_7629() {
        return inventory;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= inventory.method_5439()) {
            return;
        }
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else {
            class_1799 taken = inventory.method_5438(slotIndex);
            inventory.method_5447(slotIndex, cursorStack);
            cursorStack = taken;
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 stack = inventory.method_5438(slot);
        for (int i = 0; i < playerInventory.method_5439() && !stack.method_7960(); i++) {
            if (playerInventory.method_5438(i).method_7960()) {
                playerInventory.method_5447(i, stack);
                inventory.method_5447(slot, class_1799.field_8037);
                return stack;
            }
        }
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Always true here; Minecraft asks the inventory whether the player can use it.
        return true;
    }
}
