package org.galvirio.ccs.bus.messages;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * One entry of a KVList: a key and its encoded value.
 */
public class KeyData implements Serializable {
    private final String key;
    private final Object value;

    public KeyData(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Optional<Object> getValue() {
        return Optional.ofNullable(value);
    }

    /**
     * The entry flattened into its leaves, each keyed by its path under this key.
     */
    public List<KeyData> getContentAsList() {
        return StatusCodec.asSimpleKeyValueList(key, value).stream()
                .map(kv -> new KeyData(kv.getKey(), kv.getValue()))
                .collect(Collectors.toList());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
