/*
 * Exercises NativeAdRequest and NativeAdDisplayHelper against an OfferEngineServer started before
 * each test, whose mode selects a normal ad list, a non-OK response or malformed JSON. request
 * clears the listener's fields, starts a request and drains the main looper, so afterwards success
 * or error holds the outcome. Display tests inflate ad views into a bare Activity, click them, and
 * follow the started intent into WebViewActivity to read the URL its WebView loaded.
 */
package mobi.belvara.nativeadslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.JsonSyntaxException;

import mobi.belvara.nativeadslib.exceptions.NoAdsAvailableException;
import mobi.belvara.offerengine.OfferEngineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/** The library as a caller uses it, against the stand-in offer engine on loopback. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    /**
     * JUnit makes a fresh instance per test, so each test gets its own server, started in setUp
     * and stopped in tearDown.
     */
    private final OfferEngineServer offerEngine = new OfferEngineServer();
    /**
     * Set only by the listener callbacks; request nulls both, so a non-null value belongs to the
     * latest request.
     */
    private List<NativeAdUnit> success;
    private Exception error;

    private final NativeAdsRequestListener listener = new NativeAdsRequestListener() {
        @Override
        public void onAdRequestSuccess(NativeAdRequest request, List<NativeAdUnit> ads) {
            success = ads;
        }

        @Override
        public void onAdRequestStarted(NativeAdRequest request) {
        }

        @Override
        public void onAdRequestError(NativeAdRequest request, Exception exception) {
            error = exception;
        }
    };

    @Before
    public void setUp() throws Exception {
        // AsyncTask work runs inline so the request has reached a callback by the time the looper
        // idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        offerEngine.start();
    }

    @After
    public void tearDown() {
        offerEngine.stop();
    }

    private NativeAdRequest request(int numberOfAds) {
        success = null;
        error = null;
        NativeAdRequest request = new NativeAdRequest(RuntimeEnvironment.getApplication(), numberOfAds, 100128);
        request.initAdRequest(listener);
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the ad shown in the view by a click on clicked and returns the URL the WebView loads. */
    private static String openedUrl(Activity host, View clicked) {
        clicked.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        // The page's first content child is cast to WebView, so the helper relies on
        // WebViewActivity placing its WebView there.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void adsFromOfferEngineAreShownAndOpened() {
        // Three ads asked for, three delivered, and getNativeAds hands back the very list passed
        // to the callback.
        NativeAdRequest request = request(3);
        assertNull(error);
        assertEquals(3, success.size());
        assertSame(success, request.getNativeAds());
        // Index 1 is "offer 2", so the server numbers its offers from 1.
        NativeAdUnit ad = success.get(1);
        assertEquals("Description of offer 2", ad.getCampaignDescription());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new NativeAdDisplayHelper(host).getAdView(ad, R.layout.pocket_native_ad_layout_simple_item);
        assertEquals("Offer 2", text(view, R.id.pocket_native_ad_title));
        assertEquals(ad.getClickURL(), openedUrl(host, view.findViewById(R.id.install_button)));
        assertEquals("https://127.0.0.1/offer/2/click", ad.getClickURL());
    }

    @Test
    public void otherBundledLayoutsAndCallerIdsAreFilled() {
        NativeAdUnit ad = request(1).getNativeAds().get(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdDisplayHelper helper = new NativeAdDisplayHelper(host);
        View big = helper.getAdView(ad, R.layout.pocket_native_ad_layout_big_image);
        assertEquals("Description of offer 1", text(big, R.id.pocket_native_ad_description));
        assertEquals(ad.getClickURL(), openedUrl(host, big));
        View fullscreen = helper.getAdView(ad, R.layout.pocket_native_ad_layout_fullscreen);
        assertEquals("Offer 1", text(fullscreen, R.id.pocket_native_ad_title));
        assertEquals(ad.getClickURL(), openedUrl(host, fullscreen));

        // The caller supplies its own view ids for an app layout. The assertions show the title
        // filling lblSubTitle, the description filling lblDescription, and btnNext opening the
        // click URL.
        NativeAdDisplayHelper caller = new NativeAdDisplayHelper(host, 0, com.ixronix.R.id.lblSubTitle,
                com.ixronix.R.id.lblDescription, 0, com.ixronix.R.id.btnNext, false);
        View own = caller.getAdView(ad, com.ixronix.R.layout.fragment_pglord_main);
        assertEquals("Offer 1", text(own, com.ixronix.R.id.lblSubTitle));
        assertEquals("Description of offer 1", text(own, com.ixronix.R.id.lblDescription));
        assertEquals(ad.getClickURL(), openedUrl(host, own.findViewById(com.ixronix.R.id.btnNext)));
    }

    @Test
    public void notOkEmptyListAndBadJsonReachTheErrorCallback() {
        offerEngine.setMode(OfferEngineServer.Mode.NOT_OK);
        request(2);
        // A non-OK answer arrives as a plain RuntimeException, matched by exact class.
        assertEquals(RuntimeException.class, error.getClass());
        assertNull(success);

        offerEngine.setMode(OfferEngineServer.Mode.ADS);
        // Asking for zero ads from a normal server is reported as NoAdsAvailableException.
        request(0);
        assertTrue(error instanceof NoAdsAvailableException);
        assertNull(success);

        offerEngine.setMode(OfferEngineServer.Mode.BAD_JSON);
        // Malformed JSON surfaces Gson's JsonSyntaxException and leaves getNativeAds null.
        NativeAdRequest request = request(2);
        assertTrue(error instanceof JsonSyntaxException);
        assertNull(success);
        assertNull(request.getNativeAds());
    }

    @Test
    @Config(instrumentedPackages = "mobi.belvara.nativeadslib") // own sandbox, so the constants read this model
    public void modelWithSpaceIsSentOnce() throws Exception {
        // A model name with spaces is set before the request is built so the URL carries it.
        ShadowBuild.setModel("Pixel 7 Pro");
        NativeAdRequest request = new NativeAdRequest(RuntimeEnvironment.getApplication(), 1, 100128);
        String url = request.new NativeAdAsync().getServerUrl(1, 100128, "", "");
        // Uri decodes the query once. An exact match therefore shows the spaces were encoded once;
        // encoding twice would decode to text with "%20" in it.
        assertEquals("Pixel 7 Pro", Uri.parse(url).getQueryParameter("model"));
    }

    @Test
    public void nullAdIdOfLimitedTrackingStillGetsAds() {
        // Installs an advertising-id Info whose id is null, as limited ad tracking gives, and
        // clears it again in finally so later tests see no preset value.
        ReflectionHelpers.setStaticField(AdvertisingIdClient.class, "info", ReflectionHelpers.callConstructor(
                AdvertisingIdClient.Info.class, ClassParameter.from(String.class, null)));
        try {
            assertEquals(1, request(1).getNativeAds().size());
        } finally {
            ReflectionHelpers.setStaticField(AdvertisingIdClient.class, "info", null);
        }
    }
}
