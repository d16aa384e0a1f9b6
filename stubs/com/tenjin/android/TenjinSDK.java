// Stand-in for the Tenjin SDK's TenjinSDK: keeps the named events in memory and sends nothing.
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TenjinSDK {

    /** Every event named, oldest first. */
    public static final List<String> events = new ArrayList<>();

    private static TenjinSDK instance;

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void connect() {
    }

    public void eventWithName(String name) {
        events.add(name);
    }
}
