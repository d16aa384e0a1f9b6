// Stand-in for Google Mobile Ads' AdListener: the banner callback base class, doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdOpened() {
    }
}
