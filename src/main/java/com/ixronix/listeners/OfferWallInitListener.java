package com.ixronix.listeners;

/**
 * Event Listener to initialzie offer wall
 */

public interface OfferWallInitListener {
    /**
     * Carries no data; the implementer owns offer wall setup.
     */
    void onOfferWallInitCalled();
}
