package org.galvirio.ccs.bus.data;

import java.io.Serializable;
import java.util.Map;

/**
 * A data provider: its path, its key under that path and its attributes.
 */
public class DataProviderInfo implements Serializable {

    public enum Attribute {
        TYPE,
        DESCRIPTION,
        UNITS
    }

    private final String path;
    private final String key;
    private final Map<Attribute, String> attributes;

    /**
     * The attributes may be null.
     */
    public DataProviderInfo(String path, String key, Map<Attribute, String> attributes) {
        this.path = path;
        this.key = key;
        this.attributes = attributes;
    }

    /**
     * The path when the key is empty, else path/key.
     */
    public String getFullPath() {
        return key.isEmpty() ? path : path + "/" + key;
    }
}
