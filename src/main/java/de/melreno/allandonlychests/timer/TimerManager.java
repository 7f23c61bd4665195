package de.melreno.allandonlychests.timer;

import de.melreno.allandonlychests.data.ChallengeData;

import net.minecraft.class_155;
import net.minecraft.server.MinecraftServer;

/**
 * Manages the speedrun timer that tracks elapsed time.
 */
public class TimerManager {
    
    public enum TimerState {
        RUNNING,
        PAUSED
    }
    
    /**
     * This state is static, so one timer is shared by the whole server process until reset is
     * called.
     */
    private static long elapsedTicks = 0;
    private static TimerState state = TimerState.PAUSED;
    private static boolean manuallyPaused = false;
    
    /**
     * Called every server tick to update the timer.
     */
    public static void tick(MinecraftServer server) {
        if (state == TimerState.RUNNING) {
            // The timer advances only while RUNNING. The server argument is not used.
            elapsedTicks++;
        }
    }
    
    /**
     * Starts the timer (from paused state).
     */
    public static void start() {
        state = TimerState.RUNNING;
        manuallyPaused = false;
    }
    
    /**
     * Pauses the timer and marks it as manually paused.
     */
    public static void pause() {
        state = TimerState.PAUSED;
        manuallyPaused = true;
    }
    
    /**
     * Resumes the timer (clears manual pause flag).
     */
    public static void resume() {
        manuallyPaused = false;
        state = TimerState.RUNNING;
    }
    
    /**
     * Resets the timer to zero and clears manual pause flag.
     */
    public static void reset() {
        elapsedTicks = 0;
        state = TimerState.PAUSED;
        manuallyPaused = false;
    }
    
    /**
     * Sets the elapsed ticks.
     */
    public static void setElapsedTicks(long ticks) {
        // Does not change the state or the manual-pause flag.
        elapsedTicks = ticks;
    }
    
    /**
     * Returns the current timer state.
     */
    public static TimerState getState() {
        return state;
    }
    
    /**
     * Returns whether the timer is manually paused.
     */
    public static boolean isManuallyPaused() {
        return manuallyPaused;
    }
    
    /**
     * Gets the elapsed time in ticks.
     */
    public static long getElapsedTicks() {
        return elapsedTicks;
    }
    
    /**
     * Gets the elapsed time formatted as a string (HH:MM:SS).
     */
    public static String getFormattedTime() {
        // The server runs class_155.field_29702 (20) ticks per second. For example, 73210 ticks
        // gives 3660 s, which is 61 min and 1 h, shown as "01:01:00".
        long seconds = elapsedTicks/class_155.field_29702;
        long minutes = seconds/60;
        long hours = minutes/60;
        
        seconds = seconds % 60;
        minutes = minutes % 60;
        
        // Hours are not wrapped. Beyond 99 hours the first field grows past two digits.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
    
    /**
     * Gets the display string for the timer (includes pause indicator if needed).
     */
    public static String getDisplayString() {
        String timeStr = getFormattedTime();
        
        // Add "(paused)" suffix if manually paused or paused while no structure name is set
        if (manuallyPaused || (state == TimerState.PAUSED && ChallengeData.getSelectedStructure().getName().isEmpty())) {
            timeStr += " (paused)";
        }
        
        return timeStr;
    }
}
