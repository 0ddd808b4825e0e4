/*
 * Checks that state adders can be nested on one StateBundle.
 */
package org.galvirio.ccs.bus.states.other;

import org.galvirio.ccs.bus.states.StateBundle;
import org.junit.Assert;
import org.junit.Test;

public class SubsystemSpecificStateAdderTest {

    @Test
    public void addersChainOnOneBundleAndALaterStateReplaces() {
        StateBundle sb = SubsystemSpecificStateAdder.addShutterState(
                SubsystemSpecificStateAdder.addFilterState(
                        SubsystemSpecificStateAdder.addFilterState(new StateBundle(), false), true), true);
        // The second filter state replaces the first in the same slot, which keeps its first
        // position, so the filter prints before the shutter.
        Assert.assertEquals("StateBundle{FilterState=LOADING, ShutterState=OPEN}", sb.toString());
    }
}
