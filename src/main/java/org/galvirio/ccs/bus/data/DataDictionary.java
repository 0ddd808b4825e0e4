package org.galvirio.ccs.bus.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data providers of a subsystem, in the order given.
 */
public class DataDictionary implements Serializable {
    private final List<DataProviderInfo> dataProviderInfos;

    public DataDictionary(List<DataProviderInfo> dataProviderInfos) {
        this.dataProviderInfos = new ArrayList<>(dataProviderInfos);
    }

    public List<DataProviderInfo> getDataProviderInfos() {
        return dataProviderInfos;
    }

    /**
     * The provider with that full path, or null.
     */
    public DataProviderInfo getDataProviderInfoForPath(String fullPath) {
        for (DataProviderInfo info : dataProviderInfos) {
            if (info.getFullPath().equals(fullPath)) {
                return info;
            }
        }
        return null;
    }
}
