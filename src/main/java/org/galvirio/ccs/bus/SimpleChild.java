/*
 * Adds a double to SimpleParent's name and int; toString prints its own field first, then the
 * parent's text.
 */
package org.galvirio.ccs.bus;

public class SimpleChild extends SimpleParent {

  private double valDouble;

  public SimpleChild(String name, int value, double valDouble) {
    super(name, value);
    this.valDouble = valDouble;
  }

  private SimpleChild() {
  }

  @Override
  public String toString() {
    return "SimpleChild{" +
      "valDouble=" + valDouble + "} " + super.toString();
  }
}
