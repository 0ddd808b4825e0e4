/*
 * A Serializable holder of an int and an Enum1 value, set once by the constructor and exposed
 * through two getters and toString.
 */
package org.galvirio.ccs.bus;

import java.io.Serializable;

public class Complex3 implements Serializable  {
  private int val;
  private Enum1 anEnum;

  public int getVal() {
    return val;
  }

  public Enum1 getAnEnum() {
    return anEnum;
  }

  public Complex3(int val, Enum1 anEnum) {
    this.val = val;
    this.anEnum = anEnum;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("Complex3{");
    sb.append("val=").append(val);
    sb.append(", anEnum=").append(anEnum);
    sb.append('}');
    return sb.toString();
  }
}
