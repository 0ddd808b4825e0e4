/*
 * Pairs a key with a value for flattened output; toString prints key=value, so a list of them
 * prints as [a/b=1, a/c=x].
 */
package org.galvirio.ccs.bus.messages;

import java.io.Serializable;

/**
 * One flattened key/value pair.
 */
public class KeyValue implements Serializable {
    private final String key;
    private final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
