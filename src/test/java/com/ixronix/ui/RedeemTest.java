/*
 * Drives the bonus tab's redeem page in a Robolectric PrayerActivity. Each purchase goes through
 * redeem, which writes a point balance into SPManager, clicks an item, drains the main looper, and
 * then either answers the confirmation dialog or returns the latest toast. Assertions then read
 * back the balance, the stored limits and the on-screen text. setUp presets the clock and the
 * limits so every run counts from the same numbers. The booklet test also rebuilds the activity to
 * show that a purchase persists, then follows the read button into the booklet reader and pages
 * through it.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.TestClock;
import com.ixronix.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Spending points on the bonus tab's Bonus Features page, and reading a bought booklet. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    private PrayerActivity activity;

    @Before
    public void setUp() {
        // AsyncTask work runs inline on the calling thread, so loading has finished before
        // assertions read the views.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Pins the local time at 10:00 so every run sees the same time of day; tearDown undoes it.
        TestClock.setLocalTime(10, 0);
        SPManager.save("googleAdID", "test-ad-id");
        SPManager.saveBoolean("isBonusTutorialShown", true);
        SPManager.saveBoolean("flagMorningPoint", true);
        // The preset limits (3 favourites each, history 2) are the baselines the purchase
        // assertions count up from.
        SPManager.saveInt("favoritePrayerLimit", 3);
        SPManager.saveInt("favoriteVerseLimit", 3);
        SPManager.saveInt("historicPrayerLimit", 2);
        // Static App fields can outlive one test in the same sandbox, so they are reset here to
        // keep values set elsewhere from steering which screen PrayerActivity shows.
        App.showTriviaFromHome = false;
        App.showEarnPoints = false;
        App.isVideoRewardCat = false;
    }

    @After
    public void tearDown() {
        TestClock.reset();
    }

    /**
     * Builds and starts a fresh PrayerActivity with showBonus set, then idles the main looper so
     * posted UI work runs. Calling it again mid-test replaces activity, so views found earlier
     * belong to the old instance.
     */
    private void openRedeemPage() {
        App.showBonus = true;
        activity = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int points() {
        return SPManager.retriveInt("totalPrayerPoints");
    }

    /** Clicks a redeem item with the given balance and, if a confirmation shows, answers it. */
    private String redeem(View item, int balance, boolean confirm) {
        // The balance is written just before the click so the page's price check sees it, which
        // lets each call test one price boundary on its own.
        SPManager.saveInt("totalPrayerPoints", balance);
        // Clearing both shadows means any dialog or toast found afterwards came from this click.
        ShadowToast.reset();
        ShadowDialog.reset();
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            assertTrue(dialog.isShowing());
            // OK buys and Cancel backs out; either way the next assertion requires that the button
            // closed the dialog.
            dialog.findViewById(confirm ? R.id.txtOK : R.id.txtCancel).performClick();
            assertFalse(dialog.isShowing());
        }
        // Returns "dialog" when a confirmation appeared, or else the latest toast text (null if
        // neither), so callers compare against a message or "dialog".
        return dialog != null ? "dialog" : ShadowToast.getTextOfLatestToast();
    }

    private String string(int id) {
        return activity.getString(id);
    }

    @Test
    public void favouriteSlotsCostFiveUpToTen() {
        openRedeemPage();
        // Both favourite kinds follow the same script and keep separate limits, so the loop reruns
        // every step with the other preference key.
        for (int item : new int[]{R.id.txtAdditionalFavPrayer, R.id.txtAdditionalFavVerse}) {
            String limit = item == R.id.txtAdditionalFavPrayer ? "favoritePrayerLimit" : "favoriteVerseLimit";
            View view = activity.findViewById(item);
            // A balance of 4 is one below the price of 5, so a toast refuses it and the limit
            // stays at 3.
            assertEquals(string(R.string.msg_pp_add_fav), redeem(view, 4, true));
            assertEquals(3, SPManager.retriveInt(limit));
            assertEquals("dialog", redeem(view, 5, false));
            assertEquals(5, points());
            assertEquals(3, SPManager.retriveInt(limit));
            // Confirming with 12 points leaves 12 - 5 = 7 and raises the limit from 3 to 4, and
            // the header shows the new balance.
            assertEquals("dialog", redeem(view, 12, true));
            assertEquals(7, points());
            assertEquals(4, SPManager.retriveInt(limit));
            assertEquals("7", ((TextView) activity.findViewById(R.id.txtMyPoints)).getText().toString());
            // Starting from 9 tests the cap: one more purchase at 5 points leaves 0 and reaches
            // 10. A later try with 100 points is refused with the maximum message and deducts
            // nothing.
            SPManager.saveInt(limit, 9);
            assertEquals("dialog", redeem(view, 5, true));
            assertEquals(0, points());
            assertEquals(10, SPManager.retriveInt(limit));
            assertEquals(string(R.string.max_fav_text), redeem(view, 100, true));
            assertEquals(100, points());
            assertEquals(10, SPManager.retriveInt(limit));
        }
    }

    @Test
    public void historyCostsTwentyFiveForFourteenDaysAndFiftyForThirty() {
        openRedeemPage();
        View days14 = activity.findViewById(R.id.txtHistoricPrayer14);
        View days30 = activity.findViewById(R.id.txtHistoricPrayer30);
        // 24 is one below the 25-point price, so only a toast appears; cancelling at 25 leaves the
        // history limit at 2.
        assertEquals(string(R.string.msg_pp_14_historic), redeem(days14, 24, true));
        assertEquals("dialog", redeem(days14, 25, false));
        assertEquals(2, SPManager.retriveInt("historicPrayerLimit"));
        // 30 - 25 leaves 5, the limit becomes 14, and a confirming toast follows the purchase.
        assertEquals("dialog", redeem(days14, 30, true));
        assertEquals(5, points());
        assertEquals(14, SPManager.retriveInt("historicPrayerLimit"));
        assertEquals(string(R.string.msg_feature_avl_14_historic), ShadowToast.getTextOfLatestToast());
        assertEquals(string(R.string.msg_already_hav_feature), redeem(days14, 100, true));
        assertEquals(100, points());

        // The 30-day option costs 50: 49 is refused, while 50 leaves 0 and sets the limit to 30,
        // after which a repeat is refused and keeps 100.
        assertEquals(string(R.string.msg_pp_30_historic), redeem(days30, 49, true));
        assertEquals("dialog", redeem(days30, 50, true));
        assertEquals(0, points());
        assertEquals(30, SPManager.retriveInt("historicPrayerLimit"));
        assertEquals(string(R.string.msg_already_hav_feature), redeem(days30, 100, true));
        assertEquals(100, points());
    }

    private View bookletButton(int position) {
        ListView list = activity.findViewById(R.id.listDeluxeTools);
        // Measuring and laying out the ListView with a tall frame makes it create its row views.
        // getChildAt indexes on-screen rows, so position 2 is the third row only because every row
        // fits.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list.getChildAt(position).findViewById(R.id.btnDt);
    }

    @Test
    public void bookletCostsSeventyFiveThenReadsAndPagesThroughItsPrayers() {
        openRedeemPage();
        // Third row: 74 is refused, cancelling at 80 keeps 80, and confirming takes 75 to leave 5.
        // The fourth row stays unbought.
        assertEquals("Get it: 75 Points", ((TextView) bookletButton(2)).getText().toString());
        assertEquals(string(R.string.msg_pp_prayer_booklet), redeem(bookletButton(2), 74, true));
        assertEquals("dialog", redeem(bookletButton(2), 80, false));
        assertEquals(80, points());
        assertEquals("dialog", redeem(bookletButton(2), 80, true));
        assertEquals(5, points());
        assertEquals("Read Booklet", ((TextView) bookletButton(2)).getText().toString());
        assertEquals("Get it: 75 Points", ((TextView) bookletButton(3)).getText().toString());

        // The purchase stays when the page is made again.
        openRedeemPage();
        // The activity was rebuilt, so this label comes from the stored purchase rather than the
        // old view state.
        assertEquals("Read Booklet", ((TextView) bookletButton(2)).getText().toString());
        // Once bought, the button starts DeluxePrayerActivity instead of charging, so the balance
        // stays at 5.
        bookletButton(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeluxePrayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, points());

        // Built from the captured intent, so the reader receives whatever extras the button put
        // there.
        DeluxePrayerActivity booklet = Robolectric.buildActivity(DeluxePrayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = booklet.findViewById(R.id.lblTitle);
        TextView prayer = booklet.findViewById(R.id.lblSubTitle);
        View previous = booklet.findViewById(R.id.btnPrevious);
        View next = booklet.findViewById(R.id.btnNext);
        assertEquals(booklet.getString(R.string.dp_cat_3), title.getText().toString());
        assertEquals("Deluxe prayer 1, Patriotism", prayer.getText().toString());
        assertEquals(View.GONE, previous.getVisibility());
        // Next steps through prayers 2 to 5 and shows Previous from the second one on. After the
        // fifth, Next hides, so this booklet holds five prayers.
        for (int n = 2; n <= 5; n++) {
            next.performClick();
            assertEquals("Deluxe prayer " + n + ", Patriotism", prayer.getText().toString());
            assertEquals(View.VISIBLE, previous.getVisibility());
        }
        assertEquals(View.GONE, next.getVisibility());
        // Going back from the last prayer lands on 4 and brings Next back.
        previous.performClick();
        assertEquals("Deluxe prayer 4, Patriotism", prayer.getText().toString());
        assertEquals(View.VISIBLE, next.getVisibility());
    }
}
