/*
 * Keeps key/value pairs in insertion order, encoding each value as it is added; lookup by key is a
 * linear scan.
 */
package org.galvirio.ccs.bus.messages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ordered list of keyed values, each stored encoded by StatusCodec.
 */
public class KVList implements Serializable, Iterable<KeyData> {
    private final List<KeyData> list = new ArrayList<>();

    public void add(String key, Object value) {
        // The value is encoded once here, so getPair and the iterator hand back the encoded form,
        // not the original object.
        list.add(new KeyData(key, StatusCodec.encode(value)));
    }

    public KeyData getPair(String key) {
        // Duplicate keys are kept; the first one added is returned, and a missing key gives null.
        for (KeyData keyData : list) {
            if (keyData.getKey().equals(key)) {
                return keyData;
            }
        }
        return null;
    }

    @Override
    public Iterator<KeyData> iterator() {
        return list.iterator();
    }
}
