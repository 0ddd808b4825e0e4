/*
 * Stores a TAI and a UTC instant side by side; currentTime derives the TAI one by adding a fixed
 * 37 second offset to the clock's UTC reading.
 */
package org.galvirio.ccs.utilities.taitime;

import java.io.Serializable;
import java.time.Instant;

/**
 * A moment as both a TAI and a UTC instant.
 */
public class CCSTimeStamp implements Serializable {

    /** TAI - UTC since 2017-01-01. */
    private static final long TAI_UTC_SECONDS = 37;

    private final Instant taiInstant;
    private final Instant utcInstant;

    public CCSTimeStamp(Instant taiInstant, Instant utcInstant) {
        this.taiInstant = taiInstant;
        this.utcInstant = utcInstant;
    }

    public static CCSTimeStamp currentTime() {
        Instant utc = Instant.now();
        // For a UTC reading of 10:00:00 the TAI instant is 10:00:37; the public constructor takes
        // both instants as given, without checking that offset.
        return new CCSTimeStamp(utc.plusSeconds(TAI_UTC_SECONDS), utc);
    }

    public Instant getTAIInstant() {
        return taiInstant;
    }

    public Instant getUTCInstant() {
        return utcInstant;
    }
}
