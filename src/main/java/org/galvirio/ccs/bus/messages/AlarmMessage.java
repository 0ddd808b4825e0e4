package org.galvirio.ccs.bus.messages;

/**
 *
 * Top level interface to mark Messages that are notifying about alarms
 */
public interface AlarmMessage {
    
}
