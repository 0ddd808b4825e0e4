package org.galvirio.ccs.bus.messages;

import java.io.Serializable;

/**
 * Notifies a change from an old value to a new one.
 */
public class ChangeNotificationMessage<T> implements Serializable {
    private final T oldValue;
    private final T newValue;

    public ChangeNotificationMessage(T oldValue, T newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
