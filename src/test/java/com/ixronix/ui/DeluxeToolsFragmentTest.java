/*
 * Exercises DeluxeToolsFragment inside a real PrayerActivity. open() builds the host, adds a fresh
 * page to the content frame and drains the main looper, and tile() binds a row straight from the
 * list adapter, so each check sees the current unlock state. Prayer points and the chosen category
 * live in SPManager preferences and the paid flag in PaidStore; the tests show unlocks surviving
 * into a later page because they are read back on each open. Started Intents are read from the
 * most recent host, since every open() replaces it.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.PaidStore;
import com.google.android.gms.ads.NativeExpressAdView;
import com.ixronix.R;
import com.ixronix.dt.ui.InAppPurchaseActivity;
import com.ixronix.utils.SPManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The deluxe tools page, hosted by PrayerActivity as its code requires. */
@RunWith(RobolectricTestRunner.class)
public class DeluxeToolsFragmentTest {

    /**
     * PaidStore is set through a static call, so the paid state is cleared after each test to keep
     * it from reaching the next one.
     */
    @After
    public void tearDown() {
        PaidStore.setPaid(false);
    }

    /**
     * Replaced by every open(); Intents started by a page are looked up on this field, so they
     * must be read before the next open().
     */
    private PrayerActivity host;

    private DeluxeToolsFragment open() {
        host = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        DeluxeToolsFragment page = new DeluxeToolsFragment();
        // commitNow attaches the page synchronously, and the idle that follows runs any work the
        // page posted while starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Binds tile i as the list does and returns its button. */
    private static TextView tile(DeluxeToolsFragment page, int i) {
        ListView list = page.getView().findViewById(R.id.listDeluxeTools);
        // Passing null as convertView inflates a new row on each call, so the text reflects the
        // state at that moment rather than a recycled view.
        return list.getAdapter().getView(i, null, list).findViewById(R.id.btnDt);
    }

    @Test
    public void pageShowsAdTodaysCategoryAndPrayerLockedTilesAndShares() {
        // Clears earlier log lines so the Node log check below only sees this page's entries.
        ShadowLog.clear();
        DeluxeToolsFragment page = open();
        View root = page.getView();
        assertTrue(root.findViewById(R.id.adView) instanceof NativeExpressAdView);
        // Before flagCatID is written in this test the page shows Equality, and the prayer title
        // ends with that category.
        assertEquals("Equality", text(root, R.id.txtCategory));
        assertTrue(text(root, R.id.textViewPrayerTitle).endsWith(", Equality"));
        assertTrue(text(root, R.id.textViewPrayerText).length() > 0);
        ListAdapter tiles = ((ListView) root.findViewById(R.id.listDeluxeTools)).getAdapter();
        // Ten tiles, each locked at the start with the 75-point price.
        assertEquals(10, tiles.getCount());
        for (int i = 0; i < 10; i++) {
            assertEquals("Get it: 75 Points", tile(page, i).getText().toString());
        }
        // onResume asked the store and the page received the Inventory on the bus.
        assertTrue(ShadowLog.getLogsForTag("Node").stream()
                .anyMatch(log -> log.msg.equals("Received Inventory Details Inventory[]")));

        // Share goes out through startActivityForResult; the started Intent carries the send
        // Intent in EXTRA_INTENT, whose text is the share message followed by the devotion URL.
        root.findViewById(R.id.txtShare).performClick();
        Intent share = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(host.getString(R.string.text_to_share) + host.getString(R.string.daily_devotion_url_1),
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Saving category 3 before a new open() switches the shown category to Patriotism.
        SPManager.saveInt("flagCatID", 3);
        assertEquals("Patriotism", text(open().getView(), R.id.txtCategory));
    }

    @Test
    public void unlockCosts75PointsAfterConfirmationAndIsRefusedWhenShort() {
        DeluxeToolsFragment page = open();
        // 74 points is one short of the 75-point price, so confirming must show the refusal toast
        // and leave both the points and the tile unchanged.
        SPManager.saveInt("totalPrayerPoints", 74);
        tile(page, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOK).performClick();
        assertEquals(host.getString(R.string.msg_pp_prayer_booklet), ShadowToast.getTextOfLatestToast());
        assertEquals(74, SPManager.retriveInt("totalPrayerPoints"));
        assertEquals("Get it: 75 Points", tile(page, 2).getText().toString());

        SPManager.saveInt("totalPrayerPoints", 80);
        tile(page, 2).performClick();
        // Cancel closes the dialog without spending anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancel).performClick();
        assertEquals(80, SPManager.retriveInt("totalPrayerPoints"));
        tile(page, 2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Confirming with 80 points deducts 75, leaving 5, unlocks only tile 2 and toasts the
        // message with the booklet name in quotes.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOK).performClick();
        assertEquals(5, SPManager.retriveInt("totalPrayerPoints"));
        assertEquals(host.getString(R.string.msg_feature_avl_prayer_booklet) + "\"" + host.getDeluxePrayerName(2) + "\"",
                ShadowToast.getTextOfLatestToast());
        assertEquals("Read Booklet", tile(page, 2).getText().toString());
        assertEquals("Get it: 75 Points", tile(page, 3).getText().toString());

        // The unlock outlasts the page: a new page restores it.
        page = open();
        assertEquals("Read Booklet", tile(page, 2).getText().toString());
        assertEquals("Get it: 75 Points", tile(page, 3).getText().toString());
        // An unlocked tile opens DeluxePrayerActivity with its index as deluxePrayerCategory.
        tile(page, 2).performClick();
        Intent read = shadowOf(host).getNextStartedActivity();
        assertEquals(DeluxePrayerActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(2, read.getIntExtra("deluxePrayerCategory", -1));
    }

    @Test
    public void unpaidPurchaseLeavesTilesLockedAndPaidOneUnlocksAll() {
        // The same offer Intent is reused for both purchase attempts below.
        Intent offer = new Intent(RuntimeEnvironment.getApplication(), InAppPurchaseActivity.class)
                .putExtra("prayerBkType", 6);
        // While PaidStore is unpaid, the Get button unlocks nothing: tile 0 stays locked.
        Robolectric.buildActivity(InAppPurchaseActivity.class, offer).setup().get()
                .findViewById(R.id.btnGetThis).performClick();
        DeluxeToolsFragment page = open();
        assertEquals("Get it: 75 Points", tile(page, 0).getText().toString());

        // With PaidStore paid, the same purchase unlocks all ten tiles, as a freshly opened page
        // shows.
        PaidStore.setPaid(true);
        Robolectric.buildActivity(InAppPurchaseActivity.class, offer).setup().get()
                .findViewById(R.id.btnGetThis).performClick();
        page = open();
        for (int i = 0; i < 10; i++) {
            assertEquals("Read Booklet", tile(page, i).getText().toString());
        }
        // The last tile, index 9, opens with category 9.
        tile(page, 9).performClick();
        Intent read = shadowOf(host).getNextStartedActivity();
        assertNotNull(read);
        assertEquals(9, read.getIntExtra("deluxePrayerCategory", -1));
    }
}
