// Stand-in for Google Analytics' Tracker: keeps the hits it is given in memory; sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;

public class Tracker {

    /** Every hit sent through any tracker, as "screen:action". */
    public static final List<String> hits = new ArrayList<>();

    public void enableExceptionReporting(boolean enabled) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void send(String screenName, String action) {
        hits.add(screenName + ":" + action);
    }
}
