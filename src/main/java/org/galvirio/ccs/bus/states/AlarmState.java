package org.galvirio.ccs.bus.states;

/**
 * Levels of alarm state.
 */
public enum AlarmState {
    /**
     * Declaration order sets ordinals and compareTo, so reordering changes comparisons between
     * levels.
     */
    NOMINAL,
    WARNING,
    ALARM
}
