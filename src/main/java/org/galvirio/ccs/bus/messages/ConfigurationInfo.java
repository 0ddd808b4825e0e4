package org.galvirio.ccs.bus.messages;

import java.io.Serializable;

/**
 * Configuration of a subsystem, carried by configuration change notifications.
 */
public class ConfigurationInfo implements Serializable {
}
