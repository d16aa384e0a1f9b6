package com.ixronix.listeners;

/**
 * Event Listener to handel purchase clicks on a Deluxe prayer.
 */

public interface GetDeluxePrayerListener {
    /**
     * The position is the index of the Deluxe prayer whose purchase was requested.
     */
    void onPurchaseClicked(int position);
}
