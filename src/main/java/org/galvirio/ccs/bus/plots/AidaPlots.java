/*
 * Keeps named plot strings in insertion order, so callers can add a plot under a name, list the
 * names, and fetch a plot by name.
 */
package org.galvirio.ccs.bus.plots;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AidaPlots implements Serializable {
    
    private final Map<String,String> aidaXmlPlots = new LinkedHashMap<>();

    public void addPlot(String name, String plot) {
        // Reusing a name replaces its plot but keeps the name's first position in the order.
        aidaXmlPlots.put(name, plot);
    }

    public Set<String> getPlots() {
        return aidaXmlPlots.keySet();
    }

    public String getPlot(String key) {
        return aidaXmlPlots.get(key);
    }
}
