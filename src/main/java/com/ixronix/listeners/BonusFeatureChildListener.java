package com.ixronix.listeners;

/**
 * Event Listener  to open a specific fragment
 */

public interface BonusFeatureChildListener {
    int SET_ABOUT = 0;
    int SET_EARN_POINTS = 1;
    int SET_BONUS_FEATURE = 2;

    /**
     * Expects one of SET_ABOUT, SET_EARN_POINTS or SET_BONUS_FEATURE as the target.
     */
    void onSetChildCalled(int toFragment);
}
