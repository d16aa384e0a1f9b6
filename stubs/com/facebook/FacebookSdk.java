// Stand-in for the Facebook SDK's FacebookSdk: there is nothing to set up, as no event is sent.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
