// Stand-in for Minecraft's Scoreboard (class_269): objectives by name, display slots, and each
// objective's scores by holder name.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_269 {
    private final Map<String, class_266> objectives = new HashMap<>();
    private final Map<class_8646, class_266> slots = new EnumMap<>(class_8646.class);
    private final Map<class_266, Map<String, Integer>> scores = new HashMap<>();

    public class_266 method_1170(String name) {
        return objectives.get(name);
    }

    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType,
                                 boolean displayAutoUpdate, class_9022 numberFormat) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        }
        class_266 objective = new class_266(name, displayName);
        objectives.put(name, objective);
        scores.put(objective, new LinkedHashMap<>());
        return objective;
    }

    public void method_1194(class_266 objective) {
        objectives.remove(objective.name());
        scores.remove(objective);
        slots.values().removeIf(shown -> shown == objective);
    }

    public void method_1158(class_8646 slot, class_266 objective) {
        if (objective == null) {
            slots.remove(slot);
        } else {
            slots.put(slot, objective);
        }
    }

    public class_266 method_1189(class_8646 slot) {
        return slots.get(slot);
    }

    public class_9014 method_1180(class_9015 holder, class_266 objective) {
        // The holder gets no entry until a score is set through the returned access, unlike
        // Minecraft, which creates the score at 0 on this call.
        return score -> scores.get(objective).put(holder.method_5820(), score);
    }

    /**
     * The lines of an objective, highest score first, as the game shows them; none once it is
     * removed.
     */
    public List<String> getLines(class_266 objective) {
        List<String> lines = new ArrayList<>();
        if (objective != null && scores.containsKey(objective)) {
            lines.add(objective.displayName().getString());
            scores.get(objective).entrySet().stream()
                    .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .forEach(entry -> lines.add(entry.getKey() + " " + entry.getValue()));
        }
        return lines;
    }
}
