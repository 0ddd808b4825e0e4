/*
 * Checks that AidaPlots lists names in first-insertion order and that adding a name again replaces
 * its content.
 */
package org.galvirio.ccs.bus.plots;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class AidaPlotsTest {

    @Test
    public void plotsKeepInsertionOrderAndARepeatedNameReplaces() {
        AidaPlots plots = new AidaPlots();
        plots.addPlot("b", "<b1/>");
        plots.addPlot("a", "<a/>");
        plots.addPlot("b", "<b2/>");
        // b stays first even though it was added again last.
        Assert.assertEquals(List.of("b", "a"), new ArrayList<>(plots.getPlots()));
        Assert.assertEquals("<b2/>", plots.getPlot("b"));
    }
}
