/*
 * Static wrappers that start and end a Flurry analytics session for a context, reading the API key
 * from string resources.
 */
package com.ixronix.utils;

import android.content.Context;

import com.ixronix.R;
import com.flurry.android.FlurryAgent;

public class FlurryAnalyticsBase {

    public static void startSession(Context context) {
        FlurryAgent.onStartSession(context, context.getResources().getString(R.string.flurry_key));
    }

    public static void endSession(Context context) {
        FlurryAgent.onEndSession(context);
    }

}
