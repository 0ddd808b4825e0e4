/*
 * A manual demo that wraps sample values in EncodedDataStatus messages through MockSubsystem and
 * prints each one in all three MockClient styles. The values are a double, a SimpleChild, a
 * Complex1 holding that child, a Complex2 with a BigDecimal, a four-entry KVList, a four-element
 * chain under one key, and a SimpleWithProps.
 */
package org.galvirio.ccs.bus;

import java.math.BigDecimal;

import org.galvirio.ccs.bus.messages.EncodedDataStatus;
import org.galvirio.ccs.bus.messages.KVList;

public class TztMocks {
  
  public static void main(String[] args) {
    MockSubsystem subsystem = new MockSubsystem();
    MockClient mockClient = new MockClient();
    
    SimpleChild child = new SimpleChild("aSin",666,0.7);
    Complex1 complex1 = new Complex1 (child, 966);
    Complex2 complex2 = new Complex2 (new BigDecimal("33.33"), 966);
    EncodedDataStatus status = subsystem.publish("PI", 3.14);
    mockClient.show (status);
    mockClient.show1(status);
    mockClient.show2(status);

    status = subsystem.publish("simpleChild", child);
    mockClient.show (status);
    mockClient.show1(status);
    mockClient.show2(status);

    status = subsystem.publish("complex1", complex1);
    mockClient.show (status);
    mockClient.show1(status);
    mockClient.show2(status);

    status = subsystem.publish("complex2", complex2);
    mockClient.show (status);
    mockClient.show1(status);
    mockClient.show2(status);

    KVList kvList = new KVList();
    kvList.add("simpleB", 6.28);
    kvList.add("childB", child);
    kvList.add("complex1B", complex1);
    kvList.add("complex2B", complex2);
    // The list is published without a timestamp, so its four entries travel in one status message.
    status = subsystem.publish(kvList);
    mockClient.show (status);
    mockClient.show1(status);
    mockClient.show2(status);

    final long timestamp = System.currentTimeMillis();
    // The first value is the String "9.99", not a number.
    Object[] objects = new Object[] { "9.99",  child, complex1, complex2} ;
    // The stamps differ by one millisecond each, so the printed timestamps show the chain order.
    // The two arrays must be the same length, or publish throws IllegalArgumentException.
    final long[] stamps = new long[] {timestamp, timestamp+1, timestamp+2, timestamp+3};
    status = subsystem.publish("global", stamps, objects);
    mockClient.show (status);
    mockClient.show1(status);
    mockClient.show2(status);

    System.out.println("-------------------- using CtorProperties");
    status = subsystem.publish("withCtor", new SimpleWithProps(42, "Hello"));
    mockClient.show (status);
    mockClient.show1(status);
    mockClient.show2(status);

  }
}
