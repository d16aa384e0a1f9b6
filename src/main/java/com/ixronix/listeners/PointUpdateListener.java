/*
 * Callback interface with a single no-argument notification, onPointUpdated.
 */
package com.ixronix.listeners;

public interface PointUpdateListener {
    void onPointUpdated();
}
