package org.galvirio.ccs.bus.data;

/**
 * A lock held on an agent.
 */
public interface AgentLock {

    String getAgentName();

    String getOwner();

    int getMaxLevel();

    String getToken();
}
