package com.ixronix.listeners;

/**
 * Event Listener to call setting screen
 */
public interface InitiateSettingListener {
    /**
     * Carries no data; the implementer opens the setting screen itself.
     */
    void onSettingInitiated();
}
