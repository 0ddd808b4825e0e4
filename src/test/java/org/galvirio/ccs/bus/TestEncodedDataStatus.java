/*
 * Checks that a chain built with addStatus and one built by successive static addData calls with
 * the values in reverse order give the same "number" pairs in the same order and have the same
 * length.
 */
package org.galvirio.ccs.bus;

import java.util.Iterator;

import org.galvirio.ccs.bus.messages.EncodedDataStatus;
import org.junit.Assert;
import org.junit.Test;

public class TestEncodedDataStatus {
    
  @Test
  public void test1() {
    
    // a single long list

    EncodedDataStatus e = new EncodedDataStatus(0,"number", 1);
    e.addStatus(new EncodedDataStatus(1,"number", 2));
    e.addStatus(new EncodedDataStatus(2,"number", 3));

    // a sort of 'mirror' list

    EncodedDataStatus e1 = null;

    e1 = EncodedDataStatus.addData(e1, 0, "number", 3);
    e1 = EncodedDataStatus.addData(e1, 0, "number", 2);
    e1 = EncodedDataStatus.addData(e1, 0, "number", 1);

    Iterator<EncodedDataStatus> i1 = e1.iterator();
    Iterator<EncodedDataStatus> i = e.iterator();
    while (i.hasNext() && i1.hasNext()) {
      // Only the pair text is compared, so the differing timestamps of the two chains do not
      // matter.
      Assert.assertEquals(i.next().getContent().getPair("number").toString(), i1.next().getContent().getPair("number").toString());
    }
    // Leftover elements in either iterator mean the chains differ in length, which the loop alone
    // would not catch.
    if (i.hasNext() || i1.hasNext()) 
      Assert.assertTrue("Chain sizes don't match", false);
  }
}
