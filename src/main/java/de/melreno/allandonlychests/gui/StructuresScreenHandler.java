/*
 * Shows every registered structure as an icon and turns a click into a structure selection. The
 * structureNames field fixes which slot belongs to which name: the constructor fills slot i from
 * name i, and the click handler reads name i back for slot i. A click on an uncompleted structure
 * stores it in ChallengeData, may start the timer, refreshes the scoreboard and confirms to the
 * player. A click on a completed structure only sends an error message.
 */
package de.melreno.allandonlychests.gui;

import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.scoreboard.StructureScoreboard;
import de.melreno.allandonlychests.structure.Structure;
import de.melreno.allandonlychests.structure.StructureRegistry;
import de.melreno.allandonlychests.timer.TimerManager;

import java.util.List;
import java.util.TreeSet;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * The /structures menu: one icon per registered structure, in name order. A click selects the
 * structure; no click moves an item.
 */
public class StructuresScreenHandler extends class_1707 {
    /**
     * The TreeSet sorts the names and drops duplicates, and List.copyOf freezes the result, so
     * index i means the same name when the slots are filled and when they are clicked.
     */
    private final List<String> structureNames = List.copyOf(new TreeSet<>(StructureRegistry.getAllStructures().keySet()));

    public StructuresScreenHandler(int syncId, class_1661 playerInventory) {
        // Supplies a fresh 27-slot inventory that matches the 3 rows passed to super.
        this(syncId, playerInventory, new class_1277(27));
    }

    private StructuresScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(class_3917.field_17326, syncId, playerInventory, inventory, 3);

        // Slots past the last name are never written and stay empty.
        for (int slot = 0; slot < structureNames.size(); slot++) {
            String name = structureNames.get(slot);
            Structure structure = StructureRegistry.getStructure(name);
            // Completion comes from ChallengeData, not from the Structure object, and it decides
            // which of the two lines is shown below.
            boolean completed = ChallengeData.isStructureCompleted(name);

            class_1799 icon = StructureRegistry.getStructureIcon(name);
            icon.method_57379(class_9334.field_49631, class_2561.method_43470(structure.getDisplayName()).method_27692(class_124.field_1065));
            // A completed structure shows the completed line instead of a percentage. Otherwise
            // the integer from getCompletionPercentage is shown with a "%" sign.
            icon.method_57379(class_9334.field_49632, new class_9290(List.of(completed
                    ? class_2561.method_43470("✓ Completed").method_27692(class_124.field_1060)
                    : class_2561.method_43470("Progress: " + structure.getCompletionPercentage() + "%").method_27692(class_124.field_1054))));
            inventory.method_5447(slot, icon);
        }
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Negative indices, slots past the last name and any player that is not a class_3222 are
        // ignored. The pattern binding also provides serverPlayer for the messages below.
        if (slotIndex < 0 || slotIndex >= structureNames.size() || !(player instanceof class_3222 serverPlayer)) {
            return;
        }

        String name = structureNames.get(slotIndex);
        // The registry's shared instance, so progress made on it is the structure's own.
        Structure structure = StructureRegistry.getStructure(name);
        // This check runs before anything changes, so picking a completed structure leaves the
        // selection, timer and scoreboard as they were.
        if (ChallengeData.isStructureCompleted(name)) {
            serverPlayer.method_7353(class_2561.method_43470("✗ " + structure.getDisplayName() + " is already completed!")
                    .method_27692(class_124.field_1061), false);
            return;
        }

        ChallengeData.setSelectedStructure(structure);
        // A timer paused by hand stays paused until /timer resume.
        if (!TimerManager.isManuallyPaused()) {
            TimerManager.start();
        }
        // Runs after setSelectedStructure so the update reads the new selection.
        StructureScoreboard.getInstance().updateAllPlayers();

        serverPlayer.method_7346();
        serverPlayer.method_7353(class_2561.method_43470("✓ Selected structure: " + structure.getDisplayName())
                .method_27692(class_124.field_1060), false);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // As in ItemsScreenHandler, returns the empty stack for every slot.
        return class_1799.field_8037;
    }
}
