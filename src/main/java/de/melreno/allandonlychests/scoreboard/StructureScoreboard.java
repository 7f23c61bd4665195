/*
 * Draws one shared sidebar objective named "structures" with the selected structure, overall
 * progress and the drops setting, and lets each player hide or show it. A single lazily created
 * instance holds two flags: a per-player shown flag, which defaults to true, and a global switch.
 * A player counts as enabled only when both are on. updateScoreboard rebuilds the server-wide
 * objective, then sends an empty sidebar to each player who is not enabled, because the objective
 * is shared. Showing goes through updateScoreboard, while hiding only clears that one player's
 * slot.
 */
package de.melreno.allandonlychests.scoreboard;

import de.melreno.allandonlychests.AllAndOnlyChests;
import de.melreno.allandonlychests.data.ChallengeData;
import de.melreno.allandonlychests.structure.Structure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_2736;
import net.minecraft.class_274;
import net.minecraft.class_2995;
import net.minecraft.class_3222;
import net.minecraft.class_8646;
import net.minecraft.class_9015;
import net.minecraft.server.MinecraftServer;

public class StructureScoreboard {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static StructureScoreboard instance;
    /**
     * Holds only players who have toggled, shown or hidden the sidebar. A player with no entry
     * reads as true in toggleScoreboard and isEnabled.
     */
    private final Map<class_3222, Boolean> sidebarShown = new HashMap<>();
    private boolean globalEnabled = true; // Predetermined to be true

    private StructureScoreboard() {}

    public static StructureScoreboard getInstance() {
        if (instance == null) {
            instance = new StructureScoreboard();
        }

        return instance;
    }

    public void toggleScoreboard(class_3222 player) {
        // With no stored flag, current is true, so a player's first toggle hides the sidebar.
        boolean current = sidebarShown.getOrDefault(player, true);
        sidebarShown.put(player, !current);

        if (!current) {
            showScoreboard(player);
        } else {
            hideScoreboard(player);
        }
    }

    public void showScoreboard(class_3222 player) {
        sidebarShown.put(player, true);
        updateScoreboard(player);
    }

    public void hideScoreboard(class_3222 player) {
        sidebarShown.put(player, false);
        class_2995 scoreboard = player.method_51469().method_8503().method_3845();
        class_266 objective = scoreboard.method_1170("structures");
        // This player's sidebar is cleared only if the "structures" objective exists. The player's
        // flag is stored first either way.
        if (objective != null) {
            player.field_13987.method_14364(new class_2736(class_8646.field_45157, null));
        }
    }


    public boolean isEnabled(class_3222 player) {
        return sidebarShown.getOrDefault(player, true) && globalEnabled;
    }

    /**
     * Only stores the switch; nothing is redrawn or cleared here. Players see the change at the
     * next updateScoreboard or updateAllPlayers call.
     */
    public void setGlobalEnabled(boolean enabled) {
        this.globalEnabled = enabled;
    }

    public boolean isGlobalEnabled() {
        return globalEnabled;
    }

    public void updateScoreboard(class_3222 player) {
        // A call for a disabled player leaves the shared objective exactly as it was.
        if (!isEnabled(player)) return;

        MinecraftServer server = player.method_51469().method_8503();
        if (server == null) return;

        class_2995 scoreboard = server.method_3845();

        class_266 oldObjective = scoreboard.method_1170("structures");
        // Removing any existing objective first means each call rebuilds every line from scratch
        // instead of editing the previous layout.
        if (oldObjective != null) {
            scoreboard.method_1194(oldObjective);
        }

        class_266 objective = scoreboard.method_1168(
                "structures",
                class_274.field_1468,
                class_2561.method_43470("All & Only Chests").method_27695(class_124.field_1065, class_124.field_1067),
                class_274.class_275.field_1472,
                true,
                null

        );

        scoreboard.method_1158(class_8646.field_45157, objective);
        // Setting the slot shows the sidebar to every player, so it is cleared again for those
        // who hid it.
        for (class_3222 other : server.method_3760().method_14571()) {
            if (!isEnabled(other)) {
                other.field_13987.method_14364(new class_2736(class_8646.field_45157, null));
            }
        }

        Structure current = ChallengeData.getSelectedStructure();

        // Scores count down from 15, one per setScore call, so call order is top-to-bottom order.
        // With a structure selected the lines take scores 15 to 5; with none they take 15 to 6.
        int line = 15;

        // Each line is a score holder name. Blank lines therefore use different numbers of spaces,
        // since identical names would merge into one line; so does the structure's percent line
        // against the overall one.
        setScore(scoreboard, objective, " ", line--);

        if (!current.getName().isEmpty()) {
            setScore(scoreboard, objective, class_2561.method_43470("Current:").method_27692(class_124.field_1054).getString(), line--);
            setScore(scoreboard, objective, class_2561.method_43470("  " + current.getDisplayName()).method_27692(class_124.field_1068).getString(), line--);
            setScore(scoreboard, objective, class_2561.method_43470("  " + current.getCompletionPercentage() + "% ").method_27692(class_124.field_1075).getString(), line--);
            setScore(scoreboard, objective, "  ", line--);
        } else {
            setScore(scoreboard, objective, class_2561.method_43470("No structure").method_27692(class_124.field_1080).getString(), line--);
            setScore(scoreboard, objective, class_2561.method_43470("selected").method_27692(class_124.field_1080).getString(), line--);
            setScore(scoreboard, objective, "   ", line--);
        }

        int completed = ChallengeData.getCompletedCount();
        int total = ChallengeData.getTotalStructures();

        setScore(scoreboard, objective, class_2561.method_43470("Progress:").method_27692(class_124.field_1054).getString(), line--);
        setScore(scoreboard, objective, class_2561.method_43470("  " + completed + "/" + total).method_27692(class_124.field_1068).getString(), line--);

        // Integer division rounds down: 3 of 11 gives 300 / 11 = 27. With a total of 0 the line
        // shows 0% instead of dividing by zero.
        int percentage = total > 0 ? (completed * 100) / total : 0;
        setScore(scoreboard, objective, class_2561.method_43470("  " + percentage + "%").method_27692(class_124.field_1060).getString(), line--);
        setScore(scoreboard, objective, "    ", line--);

        boolean dropsAllowed = ChallengeData.isDropsAllowed();
        setScore(scoreboard, objective, class_2561.method_43470("Drops:").method_27692(class_124.field_1054).getString(), line--);
        setScore(scoreboard, objective, class_2561.method_43470("  " + (dropsAllowed ? "ON" : "OFF")).method_27692(dropsAllowed ? class_124.field_1060 : class_124.field_1061).getString(), line--);
    }

    /**
     * The text itself is the score holder, so a second call with equal text overwrites the first
     * score.
     */
    private void setScore(class_2995 scoreboard, class_266 objective, String name, int score) {
        scoreboard.method_1180(class_9015.method_55422(name), objective).method_55410(score);
    }

    /**
     * Rebuilds the shared objective once per enabled player. With three enabled players it is
     * recreated three times, with content that does not depend on the player. Does nothing when
     * AllAndOnlyChests.getServer() returns null.
     */
    public void updateAllPlayers() {
        MinecraftServer server = AllAndOnlyChests.getServer();
        if (server == null) return;

        for (class_3222 player : server.method_3760().method_14571()) {
            if (isEnabled(player)) {
                updateScoreboard(player);
            }
        }
    }

    public void stageSaveData() {

    }

}
