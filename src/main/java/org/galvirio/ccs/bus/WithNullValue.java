/*
 * Fields are never set here, so a new instance keeps name null and value zero.
 */
package org.galvirio.ccs.bus;

public class WithNullValue {
  String name;
  int value;

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("WithNullValue: ");
    sb.append("name = ").append(name);
    sb.append(" value = ").append(value);
    return sb.toString();
  }
}
