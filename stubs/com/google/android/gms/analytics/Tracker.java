// Stand-in for Google Analytics' Tracker: keeps its settings and the hits it is given in memory; sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;

public class Tracker {

    /** Every hit sent through any tracker, as "screen:action". */
    public static final List<String> hits = new ArrayList<>();

    public final String trackingId;
    public boolean exceptionReporting;
    public boolean advertisingIdCollection;
    public boolean autoActivityTracking;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void send(String screenName, String action) {
        hits.add(screenName + ":" + action);
    }
}
