/*
 * Callbacks a NativeAdRequest drives: started once the fetch is launched, error on a failure or
 * empty reply, success only with a non-empty list.
 */
package mobi.belvara.nativeadslib;

import java.util.List;

public interface NativeAdsRequestListener {
	public void onAdRequestSuccess(NativeAdRequest nativeAdRequest, List<NativeAdUnit> nativeAds);
	public void onAdRequestStarted(NativeAdRequest nativeAdRequest);
	public void onAdRequestError(NativeAdRequest nativeAdRequest, Exception exception);
}
