/*
 * An immutable int and String pair. @ConstructorProperties names the constructor's parameters, so
 * they can be matched to the getters getValInt and getValString.
 */
package org.galvirio.ccs.bus;

import java.beans.ConstructorProperties;

public class SimpleWithProps {
  final int valInt;
  final String valString;

  @ConstructorProperties({"valInt", "valString"})
  public SimpleWithProps(final int valInt, final String valString) {
    this.valInt = valInt;
    this.valString = valString;
  }

  public int getValInt() {
    return valInt;
  }

  public String getValString() {
    return valString;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("SimpleWithProps{");
    sb.append("valInt=").append(valInt);
    // The string is wrapped in single quotes; a null value prints as 'null'.
    sb.append(", valString='").append(valString).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
