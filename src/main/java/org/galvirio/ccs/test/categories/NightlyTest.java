package org.galvirio.ccs.test.categories;

/**
 * Quick unit tests suitable for running as "nightly".
 */
public interface NightlyTest {

}
