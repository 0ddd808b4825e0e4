/*
 * Runs each console program with System.out captured and checks that the printed text contains
 * known flattened and decoded forms, once for the programs of each package.
 */
package org.galvirio.ccs.bus;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/** Runs the console programs of both packages and reads what they print. */
public class TztProgramsTest {

  /**
   * Swaps System.out for an autoflushing buffer and restores it in finally, so a program that
   * throws still leaves the real stream in place; returns all text printed meanwhile.
   */
  private static String run(ThrowingRunnable program) throws Throwable {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
    try {
      program.run();
    } finally {
      System.setOut(out);
    }
    return buffer.toString();
  }

  @Test
  public void simplesFlattenAndDecodeWhatTheyEncode() throws Throwable {
    for (ThrowingRunnable simples : new ThrowingRunnable[] {
        () -> TztSimples.main(new String[0]),
        () -> org.galvirio.ccs.bus.messages.TztSimples.main(new String[0])}) {
      String output = run(simples);
      // The child's own field comes before the superclass fields, the order in which StatusCodec
      // walks a class and then its superclasses.
      Assert.assertTrue(output, output.contains(
          "[clef2/son/valDouble=0.7, clef2/son/name=aSin, clef2/son/value=666, clef2/id=966]"));
      Assert.assertTrue(output, output.contains(
          "Complex1{son=SimpleChild{valDouble=0.7} SimpleParent{name='aSin', value=666}, id=966}"));
    }
  }

  @Test
  public void mocksPrintTheLeavesOfEachStatus() throws Throwable {
    for (ThrowingRunnable mocks : new ThrowingRunnable[] {
        () -> TztMocks.main(new String[0]),
        () -> org.galvirio.ccs.bus.messages.TztMocks.main(new String[0])}) {
      String output = run(mocks);
      Assert.assertTrue(output, output.contains("\t -> [withCtor/valInt=42, withCtor/valString=Hello]"));
      // (?s) lets .* span lines, so this looks for some line of four tabs, a number, then
      // complex1B/son/name aSin.
      Assert.assertTrue(output, output.matches("(?s).*\t\t\t\t\\d+ complex1B/son/name aSin\n.*"));
    }
  }
}
