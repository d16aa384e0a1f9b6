// Stand-in for the Urban Airship SDK's PushMessage: wraps the Bundle of a push.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString("com.urbanairship.push.ALERT");
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }
}
