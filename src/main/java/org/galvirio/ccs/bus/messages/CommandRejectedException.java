/*
 * Carries a rejected command's nack as a checked exception, using the nack's reason as the
 * exception message.
 */
package org.galvirio.ccs.bus.messages;

/**
 * This class encapsulates a detailed nack reason.
 * 
 */
public class CommandRejectedException extends Exception {
    private final CommandNack commandNack;
    public CommandRejectedException(CommandNack nack) {
        super(nack.getReason());
        this.commandNack = nack;
    }

    @Override
    public String toString() {
        // Reason comes first, then the standard exception text, then the nack itself.
        return commandNack.getReason() + "\n" + super.toString() + " " + commandNack;
    }        
}
