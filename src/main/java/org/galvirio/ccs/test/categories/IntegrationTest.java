package org.galvirio.ccs.test.categories;

/**
 * Category marker for integration tests.
 */
public interface IntegrationTest {

}
