/*
 * Holds the reason a command was refused, set once and returned unchanged.
 */
package org.galvirio.ccs.bus.messages;

import java.io.Serializable;

/**
 * Negative acknowledgement of a command, with its reason.
 */
public class CommandNack implements Serializable {
    private final String reason;

    public CommandNack(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        // For reason busy this prints CommandNack{reason='busy'}; a null reason prints as
        // reason='null'.
        final StringBuilder sb = new StringBuilder("CommandNack{");
        sb.append("reason='").append(reason).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
