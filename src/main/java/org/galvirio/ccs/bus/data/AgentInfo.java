/*
 * Carries an agent name and a scripting-console flag, both set once at construction and read
 * through getters; being Serializable, it can be written with Java serialization.
 */
package org.galvirio.ccs.bus.data;

import java.io.Serializable;

/**
 * The agent that sends a lock message.
 */
public class AgentInfo implements Serializable {
    private final String name;
    private final boolean scriptingConsole;

    public AgentInfo(String name, boolean scriptingConsole) {
        this.name = name;
        this.scriptingConsole = scriptingConsole;
    }

    public String getName() {
        return name;
    }

    public boolean isScriptingConsole() {
        return scriptingConsole;
    }
}
