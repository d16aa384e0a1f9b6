package com.ixronix.listeners;

/**
 * Event Listener to make Ad visibile or not.
 */

public interface AdVisibilityListener {
    /**
     * Receives a View visibility value such as View.VISIBLE or View.GONE, passed through
     * unchanged.
     */
    void setAdVisibility(int visibility);
}
