/*
 * Shared constants: device details sent in the request URL, a log tag, the HTTP status treated as
 * success, and the ad or non-ad marker for list items.
 */
package mobi.belvara.nativeadslib;

import android.os.Build;

public class NativeAdsConstants {
    public static final String ANDROID_VERSION = Build.VERSION.RELEASE;
    public static final String DEVICE_MODEL = Build.MODEL;
    public static final String NATIVE_AD_REQUEST = "NativeAdRequest";
	public static final String GOOGLE_AD_ID_KEY = "googleAdID";

	
	public static final int STATUS_OK = 200;

	public static enum AdType {
		NOT_AD, AD
	}
}
