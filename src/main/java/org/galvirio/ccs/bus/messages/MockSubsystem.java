/*
 * Builds EncodedDataStatus records for a caller, with one overload per constructor form. One extra
 * overload turns parallel arrays into a linked chain of records that share a key.
 */
package org.galvirio.ccs.bus.messages;

public class MockSubsystem {

    public EncodedDataStatus publish(long timestamp, String key, Object value) {
        return new EncodedDataStatus(timestamp, key, value);
    }

    public EncodedDataStatus publish(String key, Object value) {
        return new EncodedDataStatus(key, value);
    }

    public EncodedDataStatus publish(long timestamp, KVList kvlist) {
        return new EncodedDataStatus(timestamp, kvlist);
    }

    public EncodedDataStatus publish(KVList kvlist) {
        return new EncodedDataStatus(kvlist);
    }

    // iterative approach: builds the chain from the last element backwards
    public EncodedDataStatus publish(String key, long[] timestamps, Object[] objects) {

        // Mismatched arrays are rejected before any record is built.
        if (timestamps.length != objects.length) {
            throw new IllegalArgumentException("arrays in parameter do not have same size");
        }
        final int length = timestamps.length;
        EncodedDataStatus res = null;
        EncodedDataStatus current = null;

        // Walking backwards lets each new record link to its already-built successor, so the
        // returned head keeps array order: for timestamps {10, 20}, the record for 20 is made
        // first, then the record for 10 with next set to 20. Empty arrays skip the loop and return
        // null.
        for (int ix = length - 1; ix >= 0; ix--) {
            res = new EncodedDataStatus(timestamps[ix], key, objects[ix]);
            res.setNext(current);
            current = res;
        }
        return res;
    }
}
