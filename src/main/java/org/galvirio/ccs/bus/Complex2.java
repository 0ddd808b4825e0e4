/*
 * A Serializable pair of a BigDecimal value and an int id, set only by the constructor and printed
 * by toString.
 */
package org.galvirio.ccs.bus;

import java.io.Serializable;
import java.math.BigDecimal;

public class Complex2 implements Serializable {
  BigDecimal value;
  int id;

  public Complex2(BigDecimal value, int id) {
    this.value = value;
    this.id = id;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("Complex2{");
    sb.append("value=").append(value);
    sb.append(", id=").append(id);
    sb.append('}');
    return sb.toString();
  }
}
