/*
 * Adds the sponsor and interstitial fragments to a PrayerActivity's content view and checks what
 * each shows. The sponsor page must hold a NativeExpressAdView. The interstitial shows the host's
 * date, and a tap on its app-of-the-day area opens an alert with a fixed message that its positive
 * button closes.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.ixronix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The sponsor and interstitial pages as a host shows them; nothing in the app shows them yet. */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    private static void show(PrayerActivity host, Fragment page) {
        // commitNow attaches the fragment at once, so getView() is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @Test
    public void sponsorPageHoldsItsAdAndInterstitialPopsUpAdThatCloses() {
        // AsyncTasks run inline, so work the pages start in the background is done before the
        // assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PrayerActivity host = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        SponserFragment sponsor = new SponserFragment();
        show(host, sponsor);
        assertTrue(sponsor.getView().findViewById(R.id.adTypeTwo) instanceof NativeExpressAdView);

        AdInterstitialFragment interstitial = new AdInterstitialFragment();
        show(host, interstitial);
        // The date text must equal the host's getTodaysDate() rendered with toString().
        assertEquals(host.getTodaysDate().toString(), ((TextView) interstitial.getView()
                .findViewById(R.id.ad_interstitial_txt_date)).getText().toString());
        interstitial.getView().findViewById(R.id.ad_interstitial_linearLayout_appoftheday).performClick();
        // The tap must create a dialog; getLatestAlertDialog returns the most recent one.
        AlertDialog popUp = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popUp.isShowing());
        assertEquals("Ad 105", shadowOf(popUp).getMessage().toString());
        popUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog closes through a message on the main looper, so isShowing turns false only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popUp.isShowing());
    }
}
