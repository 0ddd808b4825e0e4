/*
 * Builds EncodedDataStatus messages from a key and object, a KVList, or parallel arrays, with or
 * without an explicit timestamp. The four simple overloads only forward to the matching
 * constructor.
 */
package org.galvirio.ccs.bus;

import org.galvirio.ccs.bus.messages.EncodedDataStatus;
import org.galvirio.ccs.bus.messages.KVList;

public class MockSubsystem {

  public EncodedDataStatus publish(long timestamp, String key, Object obj) {
    return new EncodedDataStatus(timestamp, key, obj);
  }

  public EncodedDataStatus publish (String key, Object obj) {
    return new EncodedDataStatus(key, obj);
  }

  public EncodedDataStatus publish (long timestamp, KVList kvlist) {
    return new EncodedDataStatus(timestamp, kvlist);
  }

  public EncodedDataStatus publish (KVList kvlist) {
    return new EncodedDataStatus(kvlist);
  }

  public EncodedDataStatus publish (String key, long[] timestamp, Object[] objects) {
    
    // chains one status per timestamp/value pair, all under the same 'key'

    if (timestamp.length != objects.length) {
      throw new IllegalArgumentException("arrays in parameter do not have same size");
    }
    EncodedDataStatus res = null;
    EncodedDataStatus current = null;
    final int length = timestamp.length;
    // iterate here backward
    for (int ix = length-1; ix >=0; ix--) {
      res = new EncodedDataStatus(timestamp[ix], key, objects[ix]);
      res.setNext(current);
      current = res;
    }
    return res;
  }
}
