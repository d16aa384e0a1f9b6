package com.ixronix.listeners;

/**
 * Event Listener for earn point clicks
 */

public interface EarnPointListener {
    /**
     * Called with no arguments, so the implementer decides what earning points opens.
     */
    void onEarnPointClicked();
}
