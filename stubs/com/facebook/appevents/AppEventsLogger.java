// Stand-in for the Facebook SDK's AppEventsLogger: keeps the logged events in memory and sends nothing.
package com.facebook.appevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    /** Every event logged through any logger, oldest first. */
    public static final List<String> events = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Context context) {
    }

    public static void deactivateApp(Context context) {
    }

    public void logEvent(String eventName) {
        events.add(eventName);
    }
}
