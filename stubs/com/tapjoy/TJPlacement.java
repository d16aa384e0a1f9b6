// Stand-in for the Tapjoy SDK's TJPlacement: its content is dismissed as soon as it is shown.
package com.tapjoy;

import android.content.Context;

public class TJPlacement {

    private final TJPlacementListener listener;

    public TJPlacement(Context context, String placementName, TJPlacementListener listener) {
        this.listener = listener;
    }

    public void showContent() {
        listener.onContentShow(this);
        listener.onContentDismiss(this);
    }
}
