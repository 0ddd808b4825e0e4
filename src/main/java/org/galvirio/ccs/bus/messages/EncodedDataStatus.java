package org.galvirio.ccs.bus.messages;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * A timestamped KVList, linked to the statuses that follow it; iterating walks the chain from
 * this status on.
 */
public class EncodedDataStatus implements Serializable, Iterable<EncodedDataStatus> {
    private final long dataTimestamp;
    private final KVList content;
    private EncodedDataStatus next;

    public EncodedDataStatus(long timestamp, KVList content) {
        this.dataTimestamp = timestamp;
        this.content = content;
    }

    public EncodedDataStatus(KVList content) {
        this(System.currentTimeMillis(), content);
    }

    public EncodedDataStatus(long timestamp, String key, Object value) {
        this(timestamp, new KVList());
        content.add(key, value);
    }

    public EncodedDataStatus(String key, Object value) {
        this(System.currentTimeMillis(), key, value);
    }

    public KVList getContent() {
        return content;
    }

    public long getDataTimestamp() {
        return dataTimestamp;
    }

    public void setNext(EncodedDataStatus next) {
        this.next = next;
    }

    /**
     * Appends the status at the end of the chain.
     */
    public void addStatus(EncodedDataStatus status) {
        EncodedDataStatus last = this;
        while (last.next != null) {
            last = last.next;
        }
        last.next = status;
    }

    /**
     * Puts a new status in front of the chain, which may be null, and returns it as the new head.
     */
    public static EncodedDataStatus addData(EncodedDataStatus chain, long timestamp, String key, Object value) {
        EncodedDataStatus head = new EncodedDataStatus(timestamp, key, value);
        head.next = chain;
        return head;
    }

    @Override
    public Iterator<EncodedDataStatus> iterator() {
        return Stream.iterate(this, Objects::nonNull, status -> status.next).iterator();
    }
}
