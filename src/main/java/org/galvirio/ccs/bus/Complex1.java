/*
 * Holds a SimpleChild and an int id; the public constructor sets both, and toString prints both
 * fields.
 */
package org.galvirio.ccs.bus;

/** class with non default ctor */
public class Complex1 {
  SimpleChild son;
  int id;

  public Complex1(SimpleChild son, int id) {
    this.son = son;
    this.id = id;
  }

  /**
   * The private no-arg constructor leaves son null and id zero.
   */
  private Complex1() {}

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("Complex1{");
    sb.append("son=").append(son);
    sb.append(", id=").append(id);
    sb.append('}');
    return sb.toString();
  }
}
