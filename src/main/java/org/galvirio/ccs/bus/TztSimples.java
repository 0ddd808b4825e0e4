/*
 * A manual round-trip check of StatusCodec. Each sample object is encoded, turned into a key-value
 * list under a label and printed, then decoded and printed so it can be compared with the
 * original's toString. The samples are a subclass, a nested object, a BigDecimal holder, a bare
 * enum constant, an object with an enum field, and an object whose String field is null.
 */
package org.galvirio.ccs.bus;

import java.math.BigDecimal;
import java.util.List;

import org.galvirio.ccs.bus.messages.StatusCodec;

public class TztSimples {
  
  public  static  void main(String[] args) throws Exception {
    
    SimpleChild child = new SimpleChild("aSin",666,0.7);
    Object obj1 = StatusCodec.encode(child);
    List list = StatusCodec.asSimpleKeyValueList("clef", obj1);
    System.out.println(list);
    Object res = StatusCodec.decode(obj1);
    System.out.println(res);
    
    Complex1 complex1 = new Complex1 (child, 966);
    Object obj2 = StatusCodec.encode(complex1);
    List list2 = StatusCodec.asSimpleKeyValueList("clef2", obj2);
    System.out.println(list2);
    Object res2 = StatusCodec.decode(obj2);
    System.out.println(res2);

    Complex2 complex2 = new Complex2 (new BigDecimal("33.33"), 966);
    Object obj3 = StatusCodec.encode(complex2);
    List list3 = StatusCodec.asSimpleKeyValueList("clef3", obj3);
    System.out.println(list3);
    Object res3 = StatusCodec.decode(obj3);
    System.out.println(res3);

    Object obj4 = StatusCodec.encode(Enum1.MENEL);
    List list4 = StatusCodec.asSimpleKeyValueList("enum1", obj4);
    System.out.println(list4);
    Object res4 = StatusCodec.decode(obj4);
    System.out.println(res4);

    Object obj5 = StatusCodec.encode(new Complex3(55, Enum1.MENEL));
    List list5 = StatusCodec.asSimpleKeyValueList("cpx5", obj5);
    System.out.println(list5);
    Object res5 = StatusCodec.decode(obj5);
    System.out.println(res5);

    // No constructor sets name, so it stays null and value stays zero; this case is decoded
    // without printing a list.
    WithNullValue withNullValue = new WithNullValue();
    Object obj6 = StatusCodec.encode(withNullValue);
    Object res6 = StatusCodec.decode(obj6);
    System.out.println("with NUll: "+ res6);

  }
}
