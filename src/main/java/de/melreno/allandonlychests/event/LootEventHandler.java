/*
 * Hooks block use so that opening a chest during the challenge is checked against the selected
 * structure and its new loot is recorded. onUseBlock filters for chest blocks with chest block
 * entities. It refuses chests bound to another structure, and chests already bound when locking is
 * on. A chest outside the structure's bounds passes only if checkChestValidity finds that every
 * stack belongs to the structure. Accepted chests are scanned later on the server executor by
 * scanChestContents, which marks items collected, broadcasts finds, reports progress and saves.
 * The static chestStructureMap binds chest positions to structure names across all calls, and
 * isPosInStructure, checkStructure and checkTag test positions against the structure registry.
 */
package de.melreno.allandonlychests.event;

import de.melreno.allandonlychests.AllAndOnlyChests;
import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.structure.BastionRemnant;
import de.melreno.allandonlychests.structure.Structure;
import de.melreno.allandonlychests.structure.TrialChambers;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5138;
import net.minecraft.class_6862;
import net.minecraft.class_7045;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class LootEventHandler {

    /**
     * Binds a chest position to the internal name of the structure it was scanned for. Lookups of
     * unbound positions return an empty string, which callers treat as "not bound". No code in
     * this class removes entries, so a binding lasts as long as the map does.
     */
    private static final Map<class_2338, String> chestStructureMap = new HashMap<>();

    /**
     * Each call adds another listener, so calling this more than once would run onUseBlock several
     * times per click.
     */
    public static void register() {
        UseBlockCallback.EVENT.register(LootEventHandler::onUseBlock);
    }

    private static void registerChestToStructure(class_2338 pos, String structureName) {
        chestStructureMap.put(pos, structureName);
    }

    private static String getChestStructure(class_2338 pos) {
        return chestStructureMap.getOrDefault(pos, "");
    }

    /**
     * Returns field_5811, the same result used at the end to let normal opening go on, for
     * anything that is not a chest used by a class_3222 player. It returns field_5814 after an
     * action-bar error when refusing. The checks run in a fixed order: a structure is selected,
     * the chest's binding, the lock, then location or contents. Only after all of them pass is the
     * scan queued.
     */
    private static class_1269 onUseBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        // Handles only the server side with a class_3222 player; serverPlayer is needed later for
        // messages and for the server executor.
        if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
            return class_1269.field_5811;
        }

        class_2338 pos = hitResult.method_17777();
        class_2680 state = world.method_8320(pos);

        // This check also guards the cast of state.method_26204() to class_2281 used below.
        if (!(state.method_26204() instanceof class_2281)) {
            return class_1269.field_5811;
        }

        class_2586 blockEntity = world.method_8321(pos);
        if (!(blockEntity instanceof class_2595)) {
            return class_1269.field_5811;
        }

        // A double chest opens as one inventory of both halves, and both halves are bound.
        class_1263 chest = class_2281.method_17458((class_2281) state.method_26204(), state, world, pos, true);
        class_2338 otherHalf = state.method_11654(class_2281.field_10770) == class_2745.field_12569
                ? pos : pos.method_10093(class_2281.method_9758(state));

        // Get current selected structure
        Structure currentStructure = ChallengeData.getSelectedStructure();
        // An empty internal name means nothing is selected, so the chest is refused before any
        // binding or scan happens.
        if (currentStructure.getName().isEmpty()) {
            serverPlayer.method_7353(class_2561.method_43470("❌ Bitte wähle zuerst eine Struktur aus!")
                    .method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        // Check if this chest was already registered to a different structure
        String registeredStructure = getChestStructure(pos);
        // Unbound chests skip both checks. A chest already bound to the same structure may be
        // reopened and rescanned unless isLockLootedChests is on.
        if (!registeredStructure.isEmpty()) {
            if (!registeredStructure.equals(currentStructure.getName())) {
                serverPlayer.method_7353(class_2561.method_43470("❌ Diese Kiste gehört zu einer anderen Struktur!")
                        .method_27692(class_124.field_1061), true);
                return class_1269.field_5814;
            }
            if (ChallengeData.isLockLootedChests()) {
                serverPlayer.method_7353(class_2561.method_43470("❌ Diese Kiste wurde bereits gelootet!")
                        .method_27692(class_124.field_1065), true);
                return class_1269.field_5814;
            }
        }

        // Check if chest is in the correct structure
        boolean isInStructure = isPosInStructure((class_3218) world, pos, currentStructure.getName());
        if (!isInStructure) {
            // Chest is outside the structure - allow it only if all of its items belong to the current structure
            if (!checkChestValidity(chest, currentStructure)) {
                serverPlayer.method_7353(class_2561.method_43470("❌ Diese Kiste gehört nicht zu " +
                        currentStructure.getDisplayName() + "!")
                        .method_27692(class_124.field_1061), true);
                return class_1269.field_5814;
            }
        }

        // Scan chest contents in a later task on the server thread
        serverPlayer.method_51469().method_8503().execute(() -> {
            scanChestContents(chest, currentStructure, serverPlayer, pos);
            registerChestToStructure(otherHalf, currentStructure.getName());
        });

        return class_1269.field_5811; // Allow normal chest opening
    }

    /**
     * Check if every item in the chest belongs to the current structure
     * and the chest contains at least one such item
     */
    private static boolean checkChestValidity(class_1263 chest, Structure structure) {
        // Empty slots are skipped. The first non-empty stack that matches no category returns
        // false at once. If every slot is empty, the flag stays false and the chest is invalid.
        boolean hasAtLeastOneValidItem = false;

        for (int i = 0; i < chest.method_5439(); i++) {
            class_1799 stack = chest.method_5438(i);
            if (!stack.method_7960()) {
                boolean isValidItem = false;

                // Regular loot
                if (structure.getLoot().containsKey(stack.method_7909())) {
                    isValidItem = true;
                    hasAtLeastOneValidItem = true;
                }

                // Bastion enchanted loot
                if (!isValidItem && structure instanceof BastionRemnant bastion) {
                    if (bastion.getEnchantedLoot().containsKey(stack.method_7909())) {
                        isValidItem = true;
                        hasAtLeastOneValidItem = true;
                    }
                }

                // Trial chamber items
                if (!isValidItem && structure instanceof TrialChambers trialChambers) {
                    // Both potion items (field_8574) and arrows (field_8087) are matched against
                    // both the potion map and the arrow-effect map. As a result, a potion whose
                    // effect is listed only as an arrow effect still validates the chest.
                    if (stack.method_7909() == class_1802.field_8574 || stack.method_7909() == class_1802.field_8087) {
                        class_1844 potionComponent = stack.method_58694(class_9334.field_49651);
                        // A stack without the component, or with no potion set in it, does not
                        // qualify by this path.
                        if (potionComponent != null && potionComponent.comp_2378().isPresent()) {
                            class_1842 potion = potionComponent.comp_2378().get().comp_349();

                            if (trialChambers.getPotions().containsKey(potion) ||
                                    trialChambers.getArrowEffects().containsKey(potion)) {
                                isValidItem = true;
                                hasAtLeastOneValidItem = true;
                            }
                        }
                    }

                    // getEnchantedLoot is a single key/value pair for trial chambers, and only its
                    // item type is compared here.
                    if (!isValidItem && stack.method_7909() == trialChambers.getEnchantedLoot().getKey()) {
                        isValidItem = true;
                        hasAtLeastOneValidItem = true;
                    }
                }

                // If this item doesn't belong to this structure, chest is invalid
                if (!isValidItem) {
                    return false;
                }
            }
        }

        // Return true if at least one item belongs to this structure
        return hasAtLeastOneValidItem;
    }

    /**
     * The chest is bound and recorded before any slot is read. Every non-empty slot is then tested
     * against each category. A category entry that is still false is set to true on first sight,
     * which broadcasts a chat line to all players and sets foundNewItem. Progress goes only to the
     * opening player, and data is saved only when something new was found.
     */
    private static void scanChestContents(class_1263 chest, Structure structure,
                                          class_3222 player, class_2338 chestPos) {
        boolean foundNewItem = false;
        boolean hasValidItems = false;

        // Add chest position to structure
        registerChestToStructure(chestPos, structure.getName());
        structure.addChestPosition(chestPos);

        // Scan all slots in the chest
        for (int i = 0; i < chest.method_5439(); i++) {
            class_1799 stack = chest.method_5438(i);
            if (stack.method_7960()) continue;

            // Regular loot
            if (structure.getLoot().containsKey(stack.method_7909())) {
                hasValidItems = true;
                if (!structure.isItemCollected(stack.method_7909())) {
                    structure.collectItem(stack.method_7909());
                    foundNewItem = true;

                    class_2561 message = class_2561.method_43470(player.method_5477().getString())
                            .method_27692(class_124.field_1054)
                            .method_10852(class_2561.method_43470(" hat das Item ").method_27692(class_124.field_1068))
                            .method_10852(stack.method_7964().method_27661().method_27692(class_124.field_1065))
                            .method_10852(class_2561.method_43470(" gefunden.").method_27692(class_124.field_1068));
                    // The message is sent through the server's player manager (method_3760), so
                    // every online player sees it, not just the finder.
                    player.method_51469().method_8503().method_3760().method_43514(message, false);
                    player.method_51469().method_43128(
                            null,
                            player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_14709,
                            class_3419.field_15248,
                            2.0f, 1.0f
                    );
                }
            }

            // Bastion enchanted loot
            if (structure instanceof BastionRemnant bastion) {
                // For a bastion, any non-empty stack sets hasValidItems, whatever its type. One
                // stack can count both as regular loot and as bastion loot.
                hasValidItems = true;

                if (stack.method_57826(class_9334.field_49633)) {
                    class_9304 enchantments = stack.method_58694(class_9334.field_49633);
                    // The stack must carry the field_49633 component with method_57543 false. It
                    // must also be a key of the enchanted-loot map whose value is still false.
                    // Keys missing from the map are not tracked and are ignored.
                    if (!enchantments.method_57543() &&
                            bastion.getEnchantedLoot().containsKey(stack.method_7909()) &&
                            !bastion.getEnchantedLoot().get(stack.method_7909())) {

                        bastion.getEnchantedLoot().put(stack.method_7909(), true);
                        foundNewItem = true;

                        class_2561 message = class_2561.method_43470(player.method_5477().getString())
                                .method_27692(class_124.field_1054)
                                .method_10852(class_2561.method_43470(" hat das Item ").method_27692(class_124.field_1068))
                                .method_10852(stack.method_7964().method_27661().method_27692(class_124.field_1076))
                                .method_10852(class_2561.method_43470(" gefunden.").method_27692(class_124.field_1068));
                        player.method_51469().method_8503().method_3760().method_43514(message, false);
                    }
                }
            }

            // Trial chamber items
            if (structure instanceof TrialChambers trialChambers) {
                // For trial chambers, any non-empty stack sets hasValidItems, as in the bastion
                // branch.
                hasValidItems = true;

                // Check potions
                if (stack.method_7909() == class_1802.field_8574) {
                    class_1844 potionComponent = stack.method_58694(class_9334.field_49651);
                    if (potionComponent != null && potionComponent.comp_2378().isPresent()) {
                        class_1842 potion = potionComponent.comp_2378().get().comp_349();

                        // Unlike checkChestValidity, a potion item is checked only against
                        // getPotions here, and an arrow only against getArrowEffects.
                        if (trialChambers.getPotions().containsKey(potion) &&
                                !trialChambers.getPotions().get(potion)) {

                            trialChambers.getPotions().put(potion, true);
                            foundNewItem = true;

                            class_2561 message = class_2561.method_43470(player.method_5477().getString())
                                    .method_27692(class_124.field_1054)
                                    .method_10852(class_2561.method_43470(" hat das Item ").method_27692(class_124.field_1068))
                                    .method_10852(stack.method_7964().method_27661().method_27692(class_124.field_1075))
                                    .method_10852(class_2561.method_43470(" gefunden.").method_27692(class_124.field_1068));
                            player.method_51469().method_8503().method_3760().method_43514(message, false);

                        }
                    }
                }

                // Check arrows
                if (stack.method_7909() == class_1802.field_8087) {
                    class_1844 potionComponent = stack.method_58694(class_9334.field_49651);
                    if (potionComponent != null && potionComponent.comp_2378().isPresent()) {
                        class_1842 potion = potionComponent.comp_2378().get().comp_349();

                        if (trialChambers.getArrowEffects().containsKey(potion) &&
                                !trialChambers.getArrowEffects().get(potion)) {

                            trialChambers.getArrowEffects().put(potion, true);
                            foundNewItem = true;

                            class_2561 message = class_2561.method_43470(player.method_5477().getString())
                                    .method_27692(class_124.field_1054)
                                    .method_10852(class_2561.method_43470(" hat das Item ").method_27692(class_124.field_1068))
                                    .method_10852(stack.method_7964().method_27661().method_27692(class_124.field_1075))
                                    .method_10852(class_2561.method_43470(" gefunden.").method_27692(class_124.field_1068));
                            player.method_51469().method_8503().method_3760().method_43514(message, false);
                        }
                    }
                }

                // Check enchanted item
                if (stack.method_57826(class_9334.field_49633)) {
                    class_9304 enchantments = stack.method_58694(class_9334.field_49633);
                    if (!enchantments.method_57543()) {
                        // The enchanted item must match the single tracked item type, and its flag
                        // must still be false. setEnchantedLootCollected marks it, instead of a
                        // map put.
                        if (stack.method_7909() == trialChambers.getEnchantedLoot().getKey() &&
                                !trialChambers.getEnchantedLoot().getValue()) {

                            trialChambers.setEnchantedLootCollected(true);
                            foundNewItem = true;

                            class_2561 message = class_2561.method_43470(player.method_5477().getString())
                                    .method_27692(class_124.field_1054)
                                    .method_10852(class_2561.method_43470(" hat das Item ").method_27692(class_124.field_1068))
                                    .method_10852(stack.method_7964().method_27661().method_27692(class_124.field_1076))
                                    .method_10852(class_2561.method_43470(" gefunden.").method_27692(class_124.field_1068));
                            player.method_51469().method_8503().method_3760().method_43514(message, false);
                        }
                    }
                }
            }
        }

        // Notify player of progress
        if (foundNewItem) {
            // isComplete is read after this scan's updates, so the chest that supplies the last
            // missing item triggers the completion title and sound. The progress line then follows
            // in the field_1054 colour instead of field_1080.
            if (structure.isComplete()) {
                player.method_7353(class_2561.method_43470("★ STRUCTURE COMPLETE: " + structure.getDisplayName() + " ★")
                        .method_27695(class_124.field_1060, class_124.field_1067), false);
                player.method_51469().method_43128(
                        null,
                        player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15195,
                        class_3419.field_15248,
                        2.0f, 1.0f
                );
                player.method_7353(class_2561.method_43470("Progress: " + structure.getCompletionPercentage() + "% (" +
                                structure.getCollectedCount() + "/" + structure.getTotalCount() + " items)")
                        .method_27692(class_124.field_1054), false);
            } else {
                player.method_7353(class_2561.method_43470("Progress: " + structure.getCompletionPercentage() + "% (" +
                                structure.getCollectedCount() + "/" + structure.getTotalCount() + " items)")
                        .method_27692(class_124.field_1080), false);
            }
        } else if (!hasValidItems) {
            // Only show error if chest has no valid items at all
            player.method_7353(class_2561.method_43470("❌ Diese Kiste gehört nicht zu " + structure.getDisplayName() + "!")
                    .method_27692(class_124.field_1061), true);
        }

        // Save data
        if (foundNewItem) {
            // The save happens only after a new find; opening a chest that yields nothing new does
            // not trigger a save from here.
            AllAndOnlyChests.getInstance().saveData();
        }
    }

    /**
     * Maps the internal structure name to the vanilla id or structure tag to test. "monster_room"
     * and unknown names return false, which makes onUseBlock fall back to the content check.
     */
    private static boolean isPosInStructure(class_3218 world, class_2338 pos, String internalName) {
        if (internalName.equals("monster_room")) return false;

        var structureAccessor = world.method_27056();
        // orElseThrow makes a missing structure registry throw instead of returning false.
        class_2378<class_3195> registry = world.method_30349()
                .method_46759(class_7924.field_41246)
                .orElseThrow();

        return switch (internalName) {
            case "ancient_city" -> checkStructure(structureAccessor, registry, pos, "ancient_city");
            case "bastion" -> checkStructure(structureAccessor, registry, pos, "bastion_remnant");
            case "buried_treasure" -> checkStructure(structureAccessor, registry, pos, "buried_treasure");
            case "desert_pyramid" -> checkStructure(structureAccessor, registry, pos, "desert_pyramid");
            case "end_city" -> checkStructure(structureAccessor, registry, pos, "end_city");
            case "igloo" -> checkStructure(structureAccessor, registry, pos, "igloo");
            case "jungle_pyramid" -> checkStructure(structureAccessor, registry, pos, "jungle_pyramid");
            // Mineshafts, ocean ruins, ruined portals, shipwrecks and villages are tested through
            // a tag, so a position inside any structure in that tag counts.
            case "mineshaft" -> checkTag(registry, structureAccessor, pos, class_7045.field_37046);
            case "nether_fortress" -> checkStructure(structureAccessor, registry, pos, "fortress");
            case "ocean_ruin" -> checkTag(registry, structureAccessor, pos, class_7045.field_37049);
            case "pillager_outpost" -> checkStructure(structureAccessor, registry, pos, "pillager_outpost");
            case "ruined_portal" -> checkTag(registry, structureAccessor, pos, class_7045.field_37048);
            case "shipwreck" -> checkTag(registry, structureAccessor, pos, class_7045.field_37047);
            case "stronghold" -> checkStructure(structureAccessor, registry, pos, "stronghold");
            case "trial_chambers" -> checkStructure(structureAccessor, registry, pos, "trial_chambers");
            case "village" -> checkTag(registry, structureAccessor, pos, class_7045.field_37045);
            case "woodland_mansion" -> checkStructure(structureAccessor, registry, pos, "mansion");
            default -> false;
        };
    }

    /**
     * Each id is resolved in the "minecraft" namespace, and ids missing from the registry are
     * skipped. The method returns true as soon as the structure start that method_28388 finds at
     * pos passes method_16657. Callers pass one id, but the varargs allow several.
     */
    private static boolean checkStructure(class_5138 accessor,
                                          class_2378<class_3195> registry, class_2338 pos, String... ids) {
        for (String idStr : ids) {
            class_2960 id = class_2960.method_60655("minecraft", idStr);
            class_3195 structure = registry.method_63535(id);

            if (structure != null) {
                if (accessor.method_28388(pos, structure).method_16657()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean checkTag(class_2378<class_3195> registry, class_5138 accessor,
                                    class_2338 pos, class_6862<class_3195> tag) {
        // An unknown tag yields an empty Optional and therefore false. Otherwise it returns true
        // if any entry in the tag has a valid start covering pos.
        return registry.method_46733(tag)
                .map(list -> list.stream().anyMatch(entry ->
                        accessor.method_28388(pos, entry.comp_349()).method_16657()))
                .orElse(false);
    }
}
