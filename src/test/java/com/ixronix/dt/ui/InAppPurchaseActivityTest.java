/*
 * Checks the purchase screen for every prayerBkType, and what Get This does in the unpaid and paid
 * cases. The test instance registers on the app's event bus, and answerAvailable collects each
 * posted Inventory into received. PaidStore.setPaid decides whether a purchase succeeds; tearDown
 * sets it back to false, so each test starts unpaid. The results are read from
 * App.getInstance().isSubscribedToDeluxePrayers and from the collected inventories.
 */
package com.ixronix.dt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.vending.billing.PaidStore;
import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.iap.util.Inventory;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The purchase screen: the offer, and Get This through the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseActivityTest {

    /**
     * Filled only by answerAvailable while this test is registered, so an empty list means no
     * Inventory was posted.
     */
    private final List<Inventory> received = new ArrayList<>();

    @Subscribe
    public void answerAvailable(Inventory inventory) {
        received.add(inventory);
    }

    @After
    public void tearDown() {
        // The paid flag is static and would otherwise carry into the next test.
        PaidStore.setPaid(false);
    }

    static InAppPurchaseActivity open(int prayerBkType) {
        return Robolectric.buildActivity(InAppPurchaseActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), InAppPurchaseActivity.class)
                .putExtra("prayerBkType", prayerBkType)).setup().get();
    }

    /** Every value the tools list sends (6..20) and every value the switch names shows the offer. */
    @Test
    public void everyTypeShowsTheOffer() {
        // Covers 0 through 20 plus an out-of-range 99; every one must show the button with the
        // same product id.
        int[] types = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 99};
        for (int type : types) {
            InAppPurchaseActivity offer = open(type);
            assertEquals("type " + type, View.VISIBLE, offer.findViewById(R.id.btnGetThis).getVisibility());
            assertEquals("type " + type, offer.getString(R.string.pid_deluxe_prayers), offer.getProductId());
            assertFalse(offer.isFinishing());
        }
    }

    @Test
    public void getThisUnpaidUnlocksNothingAndTheOfferStays() {
        App.getEventBus().register(this);
        InAppPurchaseActivity offer = open(16);
        offer.findViewById(R.id.btnGetThis).performClick();
        assertFalse(App.getInstance().isSubscribedToDeluxePrayers);
        // An unpaid click posts no Inventory, leaves the screen open and starts no other activity.
        assertTrue(received.isEmpty());
        assertFalse(offer.isFinishing());
        assertNull(shadowOf(offer).getNextStartedActivity());

        // An explicit query posts an inventory that lists no products, and the user stays
        // unsubscribed.
        offer.queryInventory();
        assertEquals("Inventory[]", received.get(0).toString());
        assertFalse(App.getInstance().isSubscribedToDeluxePrayers);
        App.getEventBus().unregister(this);
    }

    @Test
    public void getThisPaidRecordsThePurchaseAndSubscribes() {
        PaidStore.setPaid(true);
        App.getEventBus().register(this);
        InAppPurchaseActivity offer = open(6);
        offer.findViewById(R.id.btnGetThis).performClick();
        assertTrue(App.getInstance().isSubscribedToDeluxePrayers);
        // A paid click both subscribes and posts an inventory listing the deluxe product id.
        assertEquals("Inventory[" + offer.getString(R.string.pid_deluxe_prayers) + "]",
                received.get(0).toString());
        App.getEventBus().unregister(this);
    }
}
