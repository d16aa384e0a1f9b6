/*
 * Follows the app's entry flow as a user meets it. The splash screen records first-run values and,
 * after a delay, opens either the tutorial or home. The tutorial has three pages, and the home
 * screen shows a date, a time-of-day heading, its buttons and a limited offer. Navigation is
 * checked by popping the next started activity from the shadow, and the main looper is idled or
 * advanced so posted and delayed work runs before each assertion.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.TestClock;
import com.ixronix.tutorial.TutorialsActivity;
import com.ixronix.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/** Launch, tutorial and home screen, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // AsyncTasks run inline, so background work the splash starts is done before its results
        // are read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        TestClock.reset();
    }

    /**
     * Returns the class name of the next activity the given one started, or null if it started
     * none; each call consumes that intent.
     */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsSplashThenTutorialAndSetsFirstRunLimits() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle runs only tasks that are already due, so the delayed navigation has not happened
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(SPManager.retrive("googleAdID"));
        // A first start stores the first-run limits: 2 historic prayers, 3 favourite prayers and 3
        // favourite verses.
        assertEquals(2, SPManager.retriveInt("historicPrayerLimit"));
        assertEquals(3, SPManager.retriveInt("favoritePrayerLimit"));
        assertEquals(3, SPManager.retriveInt("favoriteVerseLimit"));
        assertNull(next(splash));

        // Advancing the looper by 1500 ms lets the delayed navigation run.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(TutorialsActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartOpensHome() {
        // With the tutorial already seen, the splash goes straight to home after the same delay.
        SPManager.saveBoolean("isTutorialShown", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(HomeActivity.class.getName(), next(splash));
    }

    @Test
    public void tutorialPagesMoveOnAndEndAtHome() {
        TutorialsActivity tutorial = Robolectric.buildActivity(TutorialsActivity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.viewpager);
        // The tutorial has three pages; the next button advances one page per click, and on the
        // last page it reads DONE.
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(tutorial.findViewById(R.id.indicator));

        clickOnPage(tutorial, R.id.txtNextPage);
        assertEquals(1, pager.getCurrentItem());
        clickOnPage(tutorial, R.id.txtNextPage);
        assertEquals(2, pager.getCurrentItem());
        TextView done = currentPage(tutorial).findViewById(R.id.txtNextPage);
        assertEquals("DONE", done.getText().toString());
        done.performClick();
        assertEquals(HomeActivity.class.getName(), next(tutorial));
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void skipTutorialOpensHome() {
        TutorialsActivity tutorial = Robolectric.buildActivity(TutorialsActivity.class).setup().get();
        clickOnPage(tutorial, R.id.txtSkipTutorial);
        assertEquals(HomeActivity.class.getName(), next(tutorial));
    }

    /**
     * Idles first so pending fragment transactions commit, then finds the page fragment by the tag
     * FragmentPagerAdapter gives it: "android:switcher:" plus the pager id and the position.
     */
    private static View currentPage(TutorialsActivity tutorial) {
        shadowOf(Looper.getMainLooper()).idle();
        return tutorial.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewpager + ":" + tutorial.viewPager.getCurrentItem()).getView();
    }

    /**
     * Clicks a view on the visible page, then idles so the click's effects, such as a page change,
     * are applied.
     */
    private static void clickOnPage(TutorialsActivity tutorial, int id) {
        currentPage(tutorial).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void homeShowsDateAndMorningOrEveningFeature() {
        // 9:30 gets the morning heading and 18:30 the evening one; the heading is set when the
        // activity is built, so a second activity is started after the clock moves.
        TestClock.setLocalTime(9, 30);
        HomeActivity home = startHome();
        assertEquals(home.getTodaysDate().toString(),
                ((TextView) home.findViewById(R.id.homeActivity_txt_date)).getText().toString());
        assertEquals("Morning Featured Content",
                ((TextView) home.findViewById(R.id.TextView1)).getText().toString());

        TestClock.setLocalTime(18, 30);
        assertEquals("Evening Featured Content",
                ((TextView) startHome().findViewById(R.id.TextView1)).getText().toString());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = startHome();
        home.findViewById(R.id.homeActivity_Button_Backgrounds).performClick();
        assertEquals(PrayerActivity.class.getName(), next(home));
        // Trivia and bonus open the same PrayerActivity and tell it which page to show through
        // App's static flags.
        home.findViewById(R.id.imgTrivia).performClick();
        assertEquals(PrayerActivity.class.getName(), next(home));
        assertTrue(com.ixronix.App.showTriviaFromHome);
        home.findViewById(R.id.txtBonusHome).performClick();
        assertEquals(PrayerActivity.class.getName(), next(home));
        assertTrue(com.ixronix.App.showBonus);
        home.findViewById(R.id.txtFavouriteHome).performClick();
        assertEquals(FavouriteActivity.class.getName(), next(home));
        home.findViewById(R.id.homeActivity_linearLayout_appoftheday).performClick();
        assertEquals(AppOfTheDayActivity.class.getName(), next(home));
        // Their analytics hits all go through the one tracker.
        assertSame(com.ixronix.App.getTracker(), com.ixronix.App.getTracker());
    }

    @Test
    public void limitedOfferShowsOnlyForCounts20To22UntilOpened() {
        // Each pair is {stored count, expected visibility}: counts 20 to 22 show the offer, while
        // 19 and 23 hide it.
        int[][] cases = {{19, View.GONE}, {20, View.VISIBLE}, {22, View.VISIBLE}, {23, View.GONE}};
        for (int[] c : cases) {
            SPManager.saveInt("limitedOfferCount", c[0]);
            assertEquals("count " + c[0], c[1],
                    startHome().findViewById(R.id.llLimitedOffer).getVisibility());
        }
        SPManager.saveInt("limitedOfferCount", 21);
        HomeActivity home = startHome();
        // Opening the offer starts a VIEW intent, and afterwards a new home screen hides it even
        // though the count, 21, is still in range.
        home.findViewById(R.id.llLimitedOffer).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals(View.GONE, startHome().findViewById(R.id.llLimitedOffer).getVisibility());
    }
}
