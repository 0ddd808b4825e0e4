/*
 * Reports a configuration change by handing the old and new configuration info to the generic
 * change-notification base.
 */
package org.galvirio.ccs.bus.messages;

/**
 * ChangeNotification message for configuration changes.
 */
public class ConfigurationChangeNotification extends ChangeNotificationMessage<ConfigurationInfo> {

    public ConfigurationChangeNotification(ConfigurationInfo oldInfo, ConfigurationInfo newInfo) {
        super(oldInfo, newInfo);
    }
}
