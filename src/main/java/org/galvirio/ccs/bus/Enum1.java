/*
 * Three constants, used as the field type in Complex3 and encoded directly by TztSimples.
 */
package org.galvirio.ccs.bus;

public enum Enum1 {
  MENEL,
  TECEL,
  PARES
}
