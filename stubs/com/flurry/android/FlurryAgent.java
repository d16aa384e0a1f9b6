// Stand-in for Flurry Analytics' FlurryAgent: keeps the logged events in memory and sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FlurryAgent {

    /** Every event logged, oldest first. */
    public static final List<String> events = new ArrayList<>();

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }

    public static void logEvent(String eventName) {
        events.add(eventName);
    }
}
