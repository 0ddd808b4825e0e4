/*
 * Prints the records of an EncodedDataStatus to standard output in three layouts, holding no state
 * between calls. Every method iterates the statuses the argument yields and, for each, every
 * KeyData entry of its KVList content. show prints each entry's key, raw value and expanded list.
 * show1 hands each present top-level value to persistImmediateScalar, while show2 first expands
 * each entry into its detail list and hands on those values instead, so persistImmediateScalar is
 * the single sink that both feed.
 */
package org.galvirio.ccs.bus.messages;

import java.util.List;
import java.util.Optional;

public class MockClient {

    public void show(EncodedDataStatus encodedDataStatus) {

        System.out.println("-------------------------");
        for (EncodedDataStatus status : encodedDataStatus) {
            KVList list = status.getContent();
            for (KeyData k : list) {
                // The leading empty string turns the long timestamp into string concatenation;
                // getValue is printed as its Optional wrapper, not the unwrapped value.
                System.out.println("" + status.getDataTimestamp() + " " + k.getKey() + ": " + k.getValue());
                System.out.println("\t -> " + k.getContentAsList());
                System.out.println();
            }

        }
        System.out.println("-------------------------");
    }

    public void show2(final EncodedDataStatus encodedDataStatus) {

        System.out.println("BEGIN ***************");
        for (EncodedDataStatus status : encodedDataStatus) {
            KVList list = status.getContent();
            for (KeyData k : list) {
                final long timeStamp = status.getDataTimestamp();
                // Only the detail entries reach the sink here; the entry k itself is never printed
                // by show2.
                List<KeyData> detailsList = k.getContentAsList(); // expand entry
                for (KeyData detaileddata : detailsList) {
                    final String key = detaileddata.getKey();
                    final Optional<Object> optional = detaileddata.getValue();
                    // Entries with no value are skipped without any output.
                    if (optional.isPresent()) {
                        persistImmediateScalar(timeStamp, key, optional.get());
                    }
                }
            }
        }
        System.out.println("END *************************");
    }

    public void show1(final EncodedDataStatus encodedDataStatus) {

        System.out.println("BEGIN ........................");
        for (EncodedDataStatus status : encodedDataStatus) {
            KVList list = status.getContent();
            // Read once per status because every entry in that status shares this timestamp.
            final long timeStamp = status.getDataTimestamp();
            for (KeyData k : list) {
                final String key = k.getKey();
                final Optional<Object> optional = k.getValue();
                if (optional.isPresent()) {
                    persistImmediateScalar(timeStamp, key, optional.get());
                }
            }
        }
        System.out.println("END ........................");
    }

    /**
     * Output-only sink: it prints one indented line and keeps nothing.
     */
    public void persistImmediateScalar(final long timeStamp,
            final String key,
            final Object obj) {

        System.out.println("\t\t\t\t" + timeStamp + " " + key + " " + obj);

    }

}
