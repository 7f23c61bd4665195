/*
 * Builds a paged, read-only checklist for whichever structure ChallengeData has selected. The
 * constructor turns each of that structure's tracked maps into decorated stacks in one flat
 * entries list. showPage then copies a 45-entry window of that list into the backing inventory,
 * together with the two navigation buttons. The click override only moves the page index and
 * redraws, so entries, page and inventory are the state these methods share. Entries are built
 * once, when the handler is created, so each mark shows the found state at that moment.
 */
package de.melreno.allandonlychests.gui;

import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.loot.LootInfo;
import de.melreno.allandonlychests.loot.LootRegistry;
import de.melreno.allandonlychests.structure.BastionRemnant;
import de.melreno.allandonlychests.structure.Structure;
import de.melreno.allandonlychests.structure.TrialChambers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * The /structure items menu: the selected structure's checklist, one stack per entry that counts
 * toward completion, with a found or not-found mark and where the item is found. Entries beyond
 * one page are reached with the buttons in the bottom row; no click moves an item.
 */
public class ItemsScreenHandler extends class_1707 {
    /**
     * Slots 0–44 hold entries, and 45 and 53 hold the buttons. Slots 46–52 are never written, so
     * they stay as the new inventory left them.
     */
    private static final int ENTRIES_PER_PAGE = 45;
    private static final int PREVIOUS_SLOT = 45;
    private static final int NEXT_SLOT = 53;

    /**
     * Kept so showPage can write into the same 54-slot inventory that was handed to super.
     */
    private final class_1263 inventory;
    /**
     * Every entry across all pages, in the order the constructor adds them. showPage slices pages
     * out of this list by index.
     */
    private final List<class_1799> entries = new ArrayList<>();
    /**
     * Zero-based. It stays between 0 and the last page because the click handler only moves it
     * when a previous or next page exists.
     */
    private int page = 0;

    /**
     * Supplies a fresh 54-slot inventory that matches the 6 rows passed to super.
     */
    public ItemsScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(54));
    }

    private ItemsScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(class_3917.field_17327, syncId, playerInventory, inventory, 6);
        this.inventory = inventory;

        // The additions below run in a fixed order, regular loot first and the structure-specific
        // extras after it, so the extras always follow the regular loot on the pages.
        Structure structure = ChallengeData.getSelectedStructure();
        addItems(structure.getLoot(), structure.getName(), "");
        if (structure instanceof BastionRemnant bastion) {
            addItems(bastion.getEnchantedLoot(), structure.getName(), "Enchanted ");
        }
        if (structure instanceof TrialChambers trialChambers) {
            // Potions first, then tipped arrows, then the enchanted item, each group sorted on its
            // own.
            addPotions(trialChambers.getPotions(), class_1802.field_8574);
            addPotions(trialChambers.getArrowEffects(), class_1802.field_8087);
            // getEnchantedLoot gives a single Map.Entry, and Map.ofEntries wraps it into a
            // one-entry map so addItems can take it like the other maps.
            addItems(Map.ofEntries(trialChambers.getEnchantedLoot()), structure.getName(), "Enchanted ");
        }
        // Must run after every addition, since it reads entries.size() to decide which slots and
        // buttons to fill.
        showPage();
    }

    /**
     * Items are listed in registry id order, so the pages are the same every time.
     */
    private void addItems(Map<class_1792, Boolean> items, String structureName, String prefix) {
        // Sorting compares the string form of each item's registry identifier, which gives the
        // same order on every run, unlike the iteration order of a plain map.
        items.keySet().stream().sorted(byId(class_7923.field_41178)).forEach(item -> {
            class_1799 stack = new class_1799(item);
            // The prefix is empty for regular loot. For enchanted loot the lookup still uses the
            // plain item, so the enchanted entry shows the same source lines as the regular one.
            addEntry(stack, class_2561.method_43470(prefix).method_10852(stack.method_7964()), items.get(item),
                    LootRegistry.getLootInfo(structureName, item));
        });
    }

    private void addPotions(Map<class_1842, Boolean> potions, class_1792 item) {
        potions.keySet().stream().sorted(byId(class_7923.field_41179)).forEach(potion -> {
            // Each potion becomes a stack of the given item carrying that potion, so potions and
            // tipped arrows share this code and differ only in the item.
            class_1799 stack = new class_1799(item);
            stack.method_57379(class_9334.field_49651, new class_1844(class_7923.field_41179.method_47983(potion)));
            // The name comes from the potion's identifier, not from the stack's own name. The lore
            // lookup uses the fixed "trial_chambers" key and the item, so every potion on one item
            // shows the same source lines.
            addEntry(stack, class_2561.method_43471(class_7923.field_41179.method_10221(potion).method_42094()), potions.get(potion),
                    LootRegistry.getLootInfo("trial_chambers", item));
        });
    }

    private static <T> Comparator<T> byId(class_2378<T> registry) {
        return Comparator.comparing(value -> registry.method_10221(value).toString());
    }

    private void addEntry(class_1799 stack, class_2561 name, boolean found, List<LootInfo> lootInfo) {
        // A found entry gets a check mark and one formatting, and an unfound one gets a cross and
        // another. The mark is prepended to the entry's name.
        stack.method_57379(class_9334.field_49631, class_2561.method_43470(found ? "✔ " : "✘ ").method_10852(name)
                .method_27692(found ? class_124.field_1060 : class_124.field_1061));
        // One line per LootInfo, in the list's order, each taken from getFormatted(). An empty
        // list gives no lines.
        stack.method_57379(class_9334.field_49632, new class_9290(lootInfo.stream()
                .map(info -> (class_2561) class_2561.method_43470(info.getFormatted()).method_27692(class_124.field_1080))
                .toList()));
        entries.add(stack);
    }

    private void showPage() {
        for (int slot = 0; slot < ENTRIES_PER_PAGE; slot++) {
            // Worked example with 63 entries: on page 1, slot 0 maps to index 45 and slot 17 to
            // index 62. Slots 18–44 get the empty stack, which clears whatever page 0 left there.
            int index = page * ENTRIES_PER_PAGE + slot;
            inventory.method_5447(slot, index < entries.size() ? entries.get(index) : class_1799.field_8037);
        }
        // Both buttons are set or cleared on every redraw, so a button never stays on a page where
        // it has no target.
        inventory.method_5447(PREVIOUS_SLOT, page > 0 ? pageButton("← Previous page") : class_1799.field_8037);
        inventory.method_5447(NEXT_SLOT, hasNextPage() ? pageButton("Next page →") : class_1799.field_8037);
    }

    private boolean hasNextPage() {
        // True when at least one entry lies past this page. With 45 entries, page 0 gives 45 < 45,
        // which is false, so there is no next button. With 46 entries it is true.
        return (page + 1) * ENTRIES_PER_PAGE < entries.size();
    }

    private static class_1799 pageButton(String label) {
        // Only the slot index decides what a click does, not this stack's item or name.
        class_1799 button = new class_1799(class_1802.field_8107);
        button.method_57379(class_9334.field_49631, class_2561.method_43470(label).method_27692(class_124.field_1054));
        return button;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Only these two slots react, and only when the move is possible. Every other click,
        // including clicks on entries, does nothing here and super is not called.
        if (slotIndex == PREVIOUS_SLOT && page > 0) {
            page--;
            showPage();
        } else if (slotIndex == NEXT_SLOT && hasNextPage()) {
            page++;
            showPage();
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Returns the empty stack for every slot, so this path never yields an item either.
        return class_1799.field_8037;
    }
}
