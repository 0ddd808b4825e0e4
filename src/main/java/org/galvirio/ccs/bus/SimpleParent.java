/*
 * Holds a name and an int and prints both.
 */
package org.galvirio.ccs.bus;

public class SimpleParent {

  private String name;
  private int value;

  public SimpleParent(String name, int value) {
    this.name = name;
    this.value = value;
  }

  /**
   * Leaves name null and value zero, for subclasses that set nothing.
   */
  protected SimpleParent() {
  }

  @Override
  public String toString() {
    return "SimpleParent{" +
      "name='" + name + '\'' +
      ", value=" + value + '}';
  }
}
