/*
 * Checks that publish in both packages' MockSubsystem turns parallel timestamp and value arrays
 * into a status chain in array order, and rejects arrays of different lengths.
 */
package org.galvirio.ccs.bus.messages;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/** Both packages' MockSubsystem. */
public class MockSubsystemTest {

    private static final long[] STAMPS = {10, 11, 12};

    private static void assertChainInArrayOrder(EncodedDataStatus chain) {
        List<String> seen = new ArrayList<>();
        // Iterating a status follows its next links from the head, so the order seen is the
        // chain's order; the KeyData from getPair prints as k=a.
        for (EncodedDataStatus status : chain) {
            seen.add(status.getDataTimestamp() + " " + status.getContent().getPair("k"));
        }
        Assert.assertEquals(List.of("10 k=a", "11 k=b", "12 k=c"), seen);
    }

    @Test
    public void publishChainsValuesInArrayOrder() {
        Object[] values = {"a", "b", "c"};
        // Each stamp pairs with the value at the same index: 10 with a, 11 with b, 12 with c.
        assertChainInArrayOrder(new MockSubsystem().publish("k", STAMPS, values));
        assertChainInArrayOrder(new org.galvirio.ccs.bus.MockSubsystem().publish("k", STAMPS, values));
    }

    @Test
    public void publishRejectsMismatchedArrays() {
        Object[] values = {"a", "b"};
        Assert.assertThrows(IllegalArgumentException.class,
                () -> new MockSubsystem().publish("k", STAMPS, values));
        Assert.assertThrows(IllegalArgumentException.class,
                () -> new org.galvirio.ccs.bus.MockSubsystem().publish("k", STAMPS, values));
    }
}
