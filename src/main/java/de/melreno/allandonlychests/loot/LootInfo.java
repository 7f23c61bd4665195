/*
 * Holds one entry's location label and chance text, both fixed at construction; getFormatted turns
 * "Chest" and "46.5%" into "Chest (46.5%)".
 */
package de.melreno.allandonlychests.loot;

public class LootInfo {
  private final String location;
  private final String chance;

  public LootInfo(String location, String chance) {
    this.location = location;
    this.chance = chance;
  }

  public String getLocation() {
    return location;
  }

  public String getChance() {
    return chance;
  }

  public String getFormatted() {
    return location + " (" + chance + ")";
  }
}
