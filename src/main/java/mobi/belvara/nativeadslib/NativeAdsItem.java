/*
 * Base for list items, marked NOT_AD unless a subclass such as NativeAdUnit sets AD.
 */
package mobi.belvara.nativeadslib;

public class NativeAdsItem {

	public NativeAdsConstants.AdType adType = NativeAdsConstants.AdType.NOT_AD;

}
