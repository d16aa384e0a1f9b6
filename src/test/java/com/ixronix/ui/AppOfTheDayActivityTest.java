/*
 * Tests the featured-content screen reached from home, and the other-apps screen reached from
 * PrayerActivity's menu. setUp runs AsyncTasks inline, clears App.isFromOtherApps and saves an ad
 * id before any screen is built. TestClock moves the local time to 9:30 or 19:30 by changing the
 * default time zone, and tearDown restores it. featuredAt clicks home's featured tile and builds
 * the activity from the captured intent. morningPosition repeats the day-of-year rule to predict
 * which prayer is featured.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.TestClock;
import com.ixronix.model.DeluxeImagesToolsModel;
import com.ixronix.model.DeluxePrayersParentModel;
import com.ixronix.utils.SPManager;
import com.supersonic.mediationsdk.sdk.Supersonic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Calendar;

/** Featured content, tonight's booklet and our other apps, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class AppOfTheDayActivityTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The flag is static, so it is reset before each test; otherwise a value left by one test
        // would reach the next.
        App.isFromOtherApps = false;
        SPManager.save("googleAdID", "test-ad-id");
    }

    @After
    public void tearDown() {
        // Without this, the shifted default time zone would stay in force for later tests in the
        // same JVM.
        TestClock.reset();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens featured content from the home screen at the given hour. */
    private static AppOfTheDayActivity featuredAt(int hour) {
        // Minute 30 keeps the local time away from hour boundaries, as TestClock asks.
        TestClock.setLocalTime(hour, 30);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.homeActivity_linearLayout_appoftheday).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(AppOfTheDayActivity.class, intent).setup().get();
    }

    /** Position of today's prayer in the category in the morning (the evening takes 4 minus it). */
    private static int morningPosition() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Days 1 to 3 are used as they are; later days wrap modulo 4. For example, day 9 gives
        // position 1, so the morning title shows "Deluxe prayer 2" and the evening (position 3)
        // shows "Deluxe prayer 4".
        return day < 4 ? day : day % 4;
    }

    @Test
    public void featuredContentShowsMorningOrEveningPrayerAndBooklet() {
        AppOfTheDayActivity morning = featuredAt(9);
        assertEquals("Morning - " + morning.getTodaysDate(), text(morning, R.id.txtDate));
        assertEquals("Deluxe prayer " + (morningPosition() + 1) + ", Equality",
                text(morning, R.id.textViewPrayerTitle));
        assertEquals("Deluxe prayer text " + (morningPosition() + 1) + ", Equality",
                text(morning, R.id.textViewPrayerText));
        // The evening booklet strip is hidden in the morning and, as checked below, shown in the
        // evening.
        assertEquals(View.GONE, morning.findViewById(R.id.llEveningTFC).getVisibility());
        // Skip leaves featured content by starting PrayerActivity.
        morning.findViewById(R.id.txtSkip).performClick();
        assertEquals(PrayerActivity.class.getName(),
                shadowOf(morning).getNextStartedActivity().getComponent().getClassName());

        AppOfTheDayActivity evening = featuredAt(19);
        assertEquals("Evening - " + evening.getTodaysDate(), text(evening, R.id.txtDate));
        assertEquals("Deluxe prayer " + (5 - morningPosition()) + ", Equality",
                text(evening, R.id.textViewPrayerTitle));
        assertEquals(View.VISIBLE, evening.findViewById(R.id.llEveningTFC).getVisibility());
        assertEquals("Prayers for Equality", text(evening, R.id.txtBookletName));
        evening.findViewById(R.id.imageViewMenuBack).performClick();
        assertTrue(evening.isFinishing());
    }

    @Test
    public void featuredContentHasNoGetItButton() {
        // Featured mode hides Get It; the other-apps mode, checked in the last test, shows it.
        assertEquals(View.GONE, featuredAt(9).findViewById(R.id.txtGetIt).getVisibility());
    }

    @Test
    public void unlockingTonightsBookletOpensBonusTabWithBookletUnlocked() {
        AppOfTheDayActivity evening = featuredAt(19);
        evening.findViewById(R.id.txtUnlockCategory).performClick();
        // Unlocking saves currentDeluxePrayers with the first image tool marked purchased,
        // finishes this screen and starts PrayerActivity.
        DeluxePrayersParentModel saved = (DeluxePrayersParentModel) SPManager.retriveObject(
                "currentDeluxePrayers", DeluxePrayersParentModel.class);
        assertTrue(((DeluxeImagesToolsModel) saved.getImagesToolsModels().get(0)).isPurchased());
        assertTrue(evening.isFinishing());

        Intent next = shadowOf(evening).getNextStartedActivity();
        PrayerActivity prayer = Robolectric.buildActivity(PrayerActivity.class, next).setup().get();
        // The congratulation toast appears only after the main looper runs once the new activity
        // is set up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Congratulations you have unlocked the Prayers for Equality booklet.You may view it below",
                ShadowToast.getTextOfLatestToast());
        ListView tiles = prayer.findViewById(R.id.listDeluxeTools);
        // The unlocked tile offers reading, while the next one still shows its point price.
        assertEquals("Read Booklet", tileButton(tiles, 0));
        assertEquals("Get it: 75 Points", tileButton(tiles, 1));
    }

    private static String tileButton(ListView tiles, int position) {
        View tile = tiles.getAdapter().getView(position, null, tiles);
        return ((TextView) tile.findViewById(R.id.btnDt)).getText().toString();
    }

    @Test
    public void withoutVideoTheUnlockStripSaysSo() {
        AppOfTheDayActivity evening = featuredAt(19);
        // Every boolean method of the proxy returns false and every other method returns null, so
        // any video-availability check fails. The unlock click then only shows a toast, stays open
        // and saves nothing.
        evening.mMediationAgent = (Supersonic) Proxy.newProxyInstance(Supersonic.class.getClassLoader(),
                new Class<?>[] {Supersonic.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        evening.findViewById(R.id.txtUnlockCategory).performClick();
        assertEquals("Video is Not Available.", ShadowToast.getTextOfLatestToast());
        assertFalse(evening.isFinishing());
        assertNull(SPManager.retriveObject("currentDeluxePrayers", DeluxePrayersParentModel.class));
    }

    @Test
    public void otherAppsFromMenuMovesThroughPromotionsAndOpensTheirLinks() {
        PrayerActivity prayer = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        prayer.findViewById(R.id.txtOtherApps).performClick();
        Intent intent = shadowOf(prayer).getNextStartedActivity();
        AppOfTheDayActivity apps = Robolectric.buildActivity(AppOfTheDayActivity.class, intent).setup().get();
        assertEquals("Our Other Apps", text(apps, R.id.toolbar));
        assertEquals(View.VISIBLE, apps.findViewById(R.id.txtGetIt).getVisibility());
        // The fourth name repeats the first, so Next wraps to the start after three promotions.
        String[] names = {"Bible Verses By Topic", "Bible Dictionary", "Weather Nun", "Bible Verses By Topic"};
        for (String name : names) {
            assertEquals(name, text(apps, R.id.txtAppName));
            apps.findViewById(R.id.txtGetIt).performClick();
            Intent open = shadowOf(apps).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            // Each Get It opens an ACTION_VIEW intent whose https link starts with a fixed
            // tracking prefix.
            assertTrue(open.getDataString().startsWith("https://track.tenjin.io/"));
            apps.findViewById(R.id.txtNextApp).performClick();
        }
    }
}
