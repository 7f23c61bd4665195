/*
 * Stands for no selection and adds no loot. Its empty name makes StructureScoreboard show "No
 * structure selected". It always reports incomplete, at 0%.
 */
package de.melreno.allandonlychests.structure;

public class EmptyStructure extends Structure {
    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getDisplayName() {
        return "No Structure Selected";
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public int getCompletionPercentage() {
        return 0;
    }
}
