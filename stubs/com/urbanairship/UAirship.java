// Stand-in for the Urban Airship SDK's UAirship: takeOff makes the shared instance at once, with a new
// random channel id, and tells the ready callback; nothing leaves the device.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

public class UAirship {

    private static UAirship shared;

    private final PushManager pushManager = new PushManager();

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public static void takeOff(Application application, OnReadyCallback callback) {
        shared = new UAirship();
        if (callback != null) {
            callback.onAirshipReady(shared);
        }
    }

    public static UAirship shared() {
        return shared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
