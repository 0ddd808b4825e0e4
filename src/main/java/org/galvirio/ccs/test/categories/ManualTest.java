package org.galvirio.ccs.test.categories;

/**
 * Tests that should only be run manually.
 */
public interface ManualTest {

}
