// Stand-in for Google Mobile Ads' AdView: a plain grey placeholder box reading "Ad"; loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Nothing is fetched: the box stays as it is. */
    public void loadAd(AdRequest request) {
    }

    /** A tap on the box counts as opening the ad. */
    public void setAdListener(AdListener listener) {
        setOnClickListener(v -> listener.onAdOpened());
    }

    public void destroy() {
    }
}
