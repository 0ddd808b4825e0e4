/*
 * Demonstration driver that publishes a series of values through MockSubsystem and prints each
 * result with all three MockClient layouts. The values range from a plain double to nested and
 * property-based objects, a multi-key KVList and an array-built chain. The output allows the show,
 * show1 and show2 renderings of the same record to be compared side by side.
 */
package org.galvirio.ccs.bus.messages;

import java.math.BigDecimal;

import org.galvirio.ccs.bus.Complex1;
import org.galvirio.ccs.bus.Complex2;
import org.galvirio.ccs.bus.SimpleChild;
import org.galvirio.ccs.bus.SimpleWithProps;

public class TztMocks {

    public static void main(String[] args) {

        MockSubsystem subsystem = new MockSubsystem();
        MockClient mockClient = new MockClient();

        // These three objects are reused below, both alone and inside the KVList and array-based
        // publications.
        final SimpleChild child = new SimpleChild("aSin", 666, 0.7);
        final Complex1 complex1 = new Complex1(child, 966);
        final Complex2 complex2 = new Complex2(new BigDecimal("33.33"), 966);

        EncodedDataStatus status = subsystem.publish("PI", 3.14);
        mockClient.show(status);
        mockClient.show1(status);
        mockClient.show2(status);

        status = subsystem.publish("simpleChild", child);
        mockClient.show(status);
        mockClient.show1(status);
        mockClient.show2(status);

        status = subsystem.publish("complex1", complex1);
        mockClient.show(status);
        mockClient.show1(status);
        mockClient.show2(status);

        status = subsystem.publish("complex2", complex2);
        mockClient.show(status);
        mockClient.show1(status);
        mockClient.show2(status);

        // Four keyed values are bundled into one status, which is published without an explicit
        // timestamp.
        KVList kvList = new KVList();
        kvList.add("simpleB", 6.28);
        kvList.add("childB", child);
        kvList.add("complex1B", complex1);
        kvList.add("complex2B", complex2);

        status = subsystem.publish(kvList);
        mockClient.show(status);
        mockClient.show1(status);
        mockClient.show2(status);

        long timestamp = System.currentTimeMillis();
        final Object[] objects = {
            "9.99",
            child, complex1,
            complex2
        };
        // The stamps are one millisecond apart and match the four objects one for one; any other
        // count would make publish throw.
        long[] stamps = {timestamp, timestamp + 1, timestamp + 2, timestamp + 3};
        status = subsystem.publish("global", stamps, objects);
        mockClient.show(status);
        mockClient.show1(status);
        mockClient.show2(status);

        // Separator that marks the constructor-properties case in the printed output.
        System.out.println("-------------------- using CtorProperties");
        status = subsystem.publish("withCtor", new SimpleWithProps(42, "Hello"));
        mockClient.show(status);
        mockClient.show1(status);
        mockClient.show2(status);
    }
}
