/*
 * Exercises StatusCodec by hand: for a simple object, two nested objects, a bare enum constant and
 * an object holding an enum, it encodes each value, flattens the encoding into a key-value list
 * under a chosen key, and decodes the encoding back, printing both results so the round trip can
 * be checked by eye.
 */
package org.galvirio.ccs.bus.messages;

import java.math.BigDecimal;
import java.util.List;

import org.galvirio.ccs.bus.Complex1;
import org.galvirio.ccs.bus.Complex2;
import org.galvirio.ccs.bus.Complex3;
import org.galvirio.ccs.bus.Enum1;
import org.galvirio.ccs.bus.SimpleChild;
import org.galvirio.ccs.bus.WithNullValue;

public class TztSimples {

    public static void main(String[] args) throws Exception {
        SimpleChild sc = new SimpleChild("aSin", 666, 0.7);
        Object enc1 = StatusCodec.encode(sc);
        // The key only labels entries of the flattened list; decoding below works from the encoded
        // object, not from this list.
        List<KeyValue> l1 = StatusCodec.asSimpleKeyValueList("clef", enc1);
        System.out.println(l1);
        Object r1 = StatusCodec.decode(enc1);
        System.out.println(r1);

        Complex1 cpx1 = new Complex1(sc, 966);
        Object enc2 = StatusCodec.encode(cpx1);
        List<KeyValue> l2 = StatusCodec.asSimpleKeyValueList("clef2", enc2);
        System.out.println(l2);
        Object r2 = StatusCodec.decode(enc2);
        System.out.println(r2);

        Complex2 cpx2 = new Complex2(new BigDecimal("33.33"), 966);
        Object enc3 = StatusCodec.encode(cpx2);
        List<KeyValue> l3 = StatusCodec.asSimpleKeyValueList("clef3", enc3);
        System.out.println(l3);
        Object r3 = StatusCodec.decode(enc3);
        System.out.println(r3);

        Object enc4 = StatusCodec.encode(Enum1.MENEL);
        List<KeyValue> l4 = StatusCodec.asSimpleKeyValueList("enum1", enc4);
        System.out.println(l4);
        Object r4 = StatusCodec.decode(enc4);
        System.out.println(r4);

        Complex3 cpx3 = new Complex3(55, Enum1.MENEL);
        Object enc5 = StatusCodec.encode(cpx3);
        List<KeyValue> l5 = StatusCodec.asSimpleKeyValueList("cpx5", enc5);
        System.out.println(l5);
        Object r5 = StatusCodec.decode(enc5);
        System.out.println(r5);

        // with null

        WithNullValue wn = new WithNullValue();
        // For the object built with no arguments, the flattening step is skipped; only the encode
        // and decode round trip is run and printed.
        Object enc6 = StatusCodec.encode(wn);
        Object r6 = StatusCodec.decode(enc6);
        System.out.println("with NUll: " + r6);

    }


}
