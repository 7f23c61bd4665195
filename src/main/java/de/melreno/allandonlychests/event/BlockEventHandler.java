/*
 * Hooks two Fabric player events to enforce the challenge's block rules using ChallengeData. The
 * use-block callback blocks clicks on two block types until a structure has been selected. It also
 * records the neighbouring position as placed whenever the held item is a class_1747. The
 * before-break callback decides whether a break goes ahead, using placedBlocksOnly and
 * dropsAllowed and the tracked positions. Both callbacks return at once when the world's
 * method_8608 is true.
 */
package de.melreno.allandonlychests.event;

import de.melreno.allandonlychests.data.ChallengeData;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class BlockEventHandler {

    public static void register() {
        PlayerBlockBreakEvents.BEFORE.register(BlockEventHandler::onBlockBreak);

        // Event für Block-Platzierung
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Leaving early here means positions are only recorded on the branch where the world
            // can be a class_3218.
            if (world.method_8608()) {
                return class_1269.field_5811;
            }

            class_2680 state = world.method_8320(hitResult.method_17777());
            // This check comes before the block-item check, so a rejected click also records no
            // position.
            if (state.method_26204() == class_2246.field_10034 || state.method_26204() == class_2246.field_10380) {
                String selectedStructure = ChallengeData.getSelectedStructure().getName();
                if (selectedStructure.isEmpty()) {
                    if (player instanceof class_3222 serverPlayer) {
                        serverPlayer.method_7353(
                                class_2561.method_43470("Select a structure first!")
                                        .method_27692(class_124.field_1061),  // RED
                                false
                        );
                    }

                    // Returns field_5814 instead of the field_5811 used on the other paths, before
                    // any position is recorded.
                    return class_1269.field_5814;
                }
            }

            // The tracked position is derived from the hit block and the hit side, not the hit
            // block itself, and is recorded whenever the hand holds a block item.
            if (player.method_5998(hand).method_7909() instanceof class_1747) {
                // If the world is not a class_3218, the derived position is computed but nothing
                // is stored.
                class_2338 pos = hitResult.method_17777().method_10093(hitResult.method_17780());

                // Speichere die Block-Position und Welt
                if (world instanceof class_3218 serverWorld) {
                    // The world id string stored here is what getBlockWorld later returns for this
                    // position.
                    ChallengeData.addPlacedBlock(pos, serverWorld.method_27983().method_29177().toString());
                }
            }
            return class_1269.field_5811;
        });
    }

    /**
     * In Fabric's BEFORE break event, returning true lets the break continue and false cancels it.
     */
    private static boolean onBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if (world.method_8608()) {
            return true;
        }

        // The lookup compares coordinates only, so a position recorded in one world also matches
        // the same coordinates in another.
        if (ChallengeData.isPlacedBlocksOnly()) {
            // Check if block was placed by player
            if (!ChallengeData.getPlacedBlocks().contains(pos)) {
                if (player instanceof class_3222 serverPlayer) {
                    serverPlayer.method_7353(
                            class_2561.method_43470("❌ Du kannst nur selbst platzierte Blöcke abbauen!")
                                    .method_27692(class_124.field_1061),
                            true
                    );
                }

                return false;
            }
        }

        // Handle drops setting
        if (!ChallengeData.isDropsAllowed()) {
            // Check if block was placed by player
            if (ChallengeData.getPlacedBlocks().contains(pos)) {
                // Remove from placed blocks
                ChallengeData.removePlacedBlock(pos);
                // A tracked block breaks normally even with drops off: its tracking is removed and
                // the event is allowed.
                return true;
            }

            // Set to air to prevent drops
            world.method_8652(pos, class_2246.field_10124.method_9564(), class_2248.field_31036);

            // Reached only when placedBlocksOnly is false, because with it true any untracked
            // position already returned false above. The block is set to field_10124's default
            // state directly while the regular break is cancelled.
            return false;
        }

        // Remove from placed blocks tracking
        ChallengeData.removePlacedBlock(pos);

        // With drops allowed, the tracking is removed first, which does nothing for untracked
        // positions, and the break continues.
        return true;
    }
}
