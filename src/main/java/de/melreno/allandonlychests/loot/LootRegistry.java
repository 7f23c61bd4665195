/*
 * Builds a two-level map from structure key to class_1792 key to a list of LootInfo. The map is
 * filled once, in the static initializer, by passing it to each structure's register method, and
 * lookups are then answered from it. addLoot is the writer those register methods call.
 */
package de.melreno.allandonlychests.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;

public class LootRegistry {
  private static final Map<String, Map<class_1792, List<LootInfo>>> STRUCTURE_LOOT = new HashMap<>();

  static {
    VillageLoot.register(STRUCTURE_LOOT);
    AncientCityLoot.register(STRUCTURE_LOOT);
    BastionLoot.register(STRUCTURE_LOOT);
    BuriedTreasureLoot.register(STRUCTURE_LOOT);
    DesertPyramidLoot.register(STRUCTURE_LOOT);
    EndCityLoot.register(STRUCTURE_LOOT);
    IglooLoot.register(STRUCTURE_LOOT);
    JunglePyramidLoot.register(STRUCTURE_LOOT);
    MineshaftLoot.register(STRUCTURE_LOOT);
    MonsterRoomLoot.register(STRUCTURE_LOOT);
    NetherFortressLoot.register(STRUCTURE_LOOT);
    OceanRuinLoot.register(STRUCTURE_LOOT);
    PillagerOutpostLoot.register(STRUCTURE_LOOT);
    RuinedPortalLoot.register(STRUCTURE_LOOT);
    ShipwreckLoot.register(STRUCTURE_LOOT);
    StrongholdLoot.register(STRUCTURE_LOOT);
    TrialChambersLoot.register(STRUCTURE_LOOT);
    WoodlandMansionLoot.register(STRUCTURE_LOOT);
  }

  public static List<LootInfo> getLootInfo(String structureName, class_1792 item) {
    Map<class_1792, List<LootInfo>> structureMap = STRUCTURE_LOOT.get(structureName);
    // An unknown structure and an unregistered key both yield an empty immutable list, never null.
    // A list that is found is the stored one itself, not a copy.
    if (structureMap == null) return Collections.emptyList();
    return structureMap.getOrDefault(item, Collections.emptyList());
  }

  public static void addLoot(Map<String, Map<class_1792, List<LootInfo>>> registry, String structure, class_1792 item, String location, String chance) {
    // computeIfAbsent creates the inner map and list on the first call for a key, and later calls
    // append to them.
    registry.computeIfAbsent(structure, k -> new HashMap<>())
        .computeIfAbsent(item, k -> new ArrayList<>())
        .add(new LootInfo(location, chance));
  }
}
