/*
 * Checks that a chain built by appending with addStatus matches one built by repeated addData
 * calls starting from null. The comparison covers only the "number" pair of each record, in order,
 * and the chain lengths.
 */
package org.galvirio.ccs.bus.messages;

import java.util.Iterator;

import org.junit.Assert;
import org.junit.Test;

public class TestEncodedDataStatus {
    @Test
    public void test1() {
        EncodedDataStatus e = new EncodedDataStatus(0, "number", 1);
        e.addStatus(new EncodedDataStatus(1, "number", 2));
        e.addStatus(new EncodedDataStatus(2, "number", 3));
        
        EncodedDataStatus e1 = null;
        // Each call's result is kept as the new chain, so adding 3, 2, 1 is expected to read 1, 2,
        // 3.
        e1 = EncodedDataStatus.addData(e1, 0, "number", 3);
        e1 = EncodedDataStatus.addData(e1, 0, "number", 2);
        e1 = EncodedDataStatus.addData(e1, 0, "number", 1);
        
        Iterator<EncodedDataStatus> i1 = e1.iterator();
        Iterator<EncodedDataStatus> i = e.iterator();
        while (i.hasNext() && i1.hasNext()) {
            // Timestamps differ between the two chains (0, 1, 2 versus all 0), so only the pair
            // text is compared.
            Assert.assertEquals(i.next().getContent().getPair("number").toString(),
                    i1.next().getContent().getPair("number").toString());
        }
        // An iterator with items left means one chain is longer.
        if (i.hasNext() || i1.hasNext())
            Assert.assertTrue("Chain sizes don't match",false);
    }
}
