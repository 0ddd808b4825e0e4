/*
 * Exercises StatusCodec on test value classes: a status value survives real Java serialization
 * inside an EncodedDataStatus, decoding works through a ConstructorProperties constructor,
 * serializable values pass through untouched, and null fields flatten and decode as null.
 */
package org.galvirio.ccs.bus.messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

import org.galvirio.ccs.bus.Complex2;
import org.galvirio.ccs.bus.SimpleChild;
import org.galvirio.ccs.bus.SimpleWithProps;
import org.galvirio.ccs.bus.WithNullValue;
import org.junit.Assert;
import org.junit.Test;

public class StatusCodecTest {

    @Test
    public void encodedStatusCrossesSerializationAndDecodesWithSuperclassFields() throws Exception {
        SimpleChild child = new SimpleChild("aSin", 666, 0.7);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The KVList runs the value through StatusCodec.encode as it is added, so what gets
            // written is the encoded form.
            out.writeObject(new EncodedDataStatus("child", child));
        }
        EncodedDataStatus status = (EncodedDataStatus) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        Object encoded = status.getContent().getPair("child").getValue().get();
        // Compared by toString because the decoded value is a new object; matching text shows the
        // superclass fields came back too.
        Assert.assertEquals(child.toString(), StatusCodec.decode(encoded).toString());
    }

    @Test
    public void decodeUsesConstructorPropertiesWithoutNoArgConstructor() throws Exception {
        SimpleWithProps props = new SimpleWithProps(42, "Hello");
        // A full encode then decode round trip, which must take the ConstructorProperties path.
        Assert.assertEquals(props.toString(), StatusCodec.decode(StatusCodec.encode(props)).toString());
    }

    @Test
    public void serializableValueIsKeptAsItIs() throws Exception {
        Complex2 complex2 = new Complex2(new BigDecimal("33.33"), 966);
        // assertSame proves both encode and decode hand back the very same instance.
        Assert.assertSame(complex2, StatusCodec.encode(complex2));
        Assert.assertSame(complex2, StatusCodec.decode(complex2));
    }

    @Test
    public void nullFieldIsALeafAndDecodesAsNull() throws Exception {
        Object encoded = StatusCodec.encode(new WithNullValue());
        // The null field is a leaf of its own and the int field shows as 0.
        Assert.assertEquals("[w/name=null, w/value=0]", StatusCodec.asSimpleKeyValueList("w", encoded).toString());
        Assert.assertEquals(new WithNullValue().toString(), StatusCodec.decode(encoded).toString());
    }
}
