// Stand-in for the Urban Airship SDK's PushManager: keeps the channel id, tags, flags and notification
// factory in memory; receives no push.
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationFactory;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {

    /**
     * A random id set at once, whereas Urban Airship's channel id is null until channel
     * registration finishes.
     */
    private final String channelId = UUID.randomUUID().toString();
    private Set<String> tags = new HashSet<>();
    private boolean userNotificationsEnabled;
    private boolean vibrateEnabled;
    private NotificationFactory notificationFactory;

    public String getChannelId() {
        return channelId;
    }

    public Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public void setTags(Set<String> tags) {
        this.tags = new HashSet<>(tags);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
    }

    public NotificationFactory getNotificationFactory() {
        return notificationFactory;
    }

    public void setNotificationFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }
}
