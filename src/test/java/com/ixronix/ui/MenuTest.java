/*
 * Exercises the prayer screen's sliding menu and its bonus tab under Robolectric. start builds a
 * fresh PrayerActivity into the shared activity field that every helper reads, so it must run
 * before them. Each click idles the main looper so posted work finishes. Menu views are found
 * inside the menu's own subtree, the pager index tells which tab is shown, and bonusChild reads
 * the fragment the bonus tab currently hosts.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.TestClock;
import com.ixronix.tutorial.BonusFeatureTutorialActivity;
import com.ixronix.utils.SPManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The sliding menu of the prayer screen and the bonus tab with its tutorial and sub-tabs. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Set by start and replaced on each call, so the helpers act on whichever activity was built
     * last.
     */
    private PrayerActivity activity;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A fixed morning time makes the visit point added on start predictable.
        TestClock.setLocalTime(10, 0);
        SPManager.save("googleAdID", "test-ad-id");
        App.showTriviaFromHome = false;
        App.showBonus = false;
        App.showEarnPoints = false;
        App.isFromFavVerse = false;
        // These static flags steer which page PrayerActivity opens on; clearing them starts each
        // test on its default page.
        App.isFromOtherApps = false;
    }

    @After
    public void tearDown() {
        TestClock.reset();
    }

    private PrayerActivity start() {
        activity = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of the sliding menu (the trivia page has its own txtRedeemPoints). */
    private View menuItem(int id) {
        View view = activity.findViewById(R.id.txtMyPoints);
        // Climbs until the view's parent is the SlidingMenu, so the search below stays inside the
        // menu and skips views with the same id elsewhere.
        while (!(view.getParent() instanceof SlidingMenu)) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    private void clickMenu(int id) {
        menuItem(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean menuShowing() {
        // isShown is false while the menu or any ancestor is hidden, which is the closed state
        // here.
        return menuItem(R.id.txtMyPoints).isShown();
    }

    private int page() {
        return ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem();
    }

    /** The fragment shown in the bonus tab's frame. */
    private Fragment bonusChild() {
        // Searches the top-level fragments for the bonus parent and returns the child in its frame
        // container, or null when no bonus parent is found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BonusParentFragment) {
                return f.getChildFragmentManager().findFragmentById(R.id.frame_container);
            }
        }
        return null;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuOpensClosesShowsPointsAndBackClosesItFirst() {
        SPManager.saveInt("totalPrayerPoints", 20);
        start();
        assertFalse(menuShowing());
        // The 20 stored points plus the morning visit point give 21.
        assertEquals("21", ((TextView) menuItem(R.id.txtMyPoints)).getText().toString());
        click(R.id.imgMenu);
        assertTrue(menuShowing());
        click(R.id.imgMenu);
        assertFalse(menuShowing());

        click(R.id.imgMenu);
        // The first back press closes the open menu instead of leaving; only the second press
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(menuShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void earnAndRedeemOpenTheBonusTabOnThosePages() {
        // Marking the bonus tutorial as seen keeps it from starting over the bonus tab.
        SPManager.saveBoolean("isBonusTutorialShown", true);
        start();
        click(R.id.imgMenu);
        clickMenu(R.id.txtEarnPoints);
        assertFalse(menuShowing());
        // Index 3 is the bonus tab; earn and redeem each close the menu and pick the matching
        // sub-page.
        assertEquals(3, page());
        assertTrue(bonusChild() instanceof EarnPointFragment);

        click(R.id.imgMenu);
        clickMenu(R.id.txtRedeemPoints);
        assertFalse(menuShowing());
        assertEquals(3, page());
        assertTrue(bonusChild() instanceof RedeemPointFragment);
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        start();
        clickMenu(R.id.txtFavVerse);
        Intent intent = next();
        assertEquals(FavouriteActivity.class.getName(), intent.getComponent().getClassName());
        // Building FavouriteActivity from the menu's intent checks that the intent chooses the
        // tab: verses land on page 1 and prayers on page 0.
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class, intent).setup().get();
        assertEquals(1, ((ViewPager) favourites.findViewById(R.id.pager)).getCurrentItem());
        // The menu item is clicked on the prayer screen, because the activity field still refers
        // to it.
        clickMenu(R.id.txtFavPrayer);
        favourites = Robolectric.buildActivity(FavouriteActivity.class, next()).setup().get();
        assertEquals(0, ((ViewPager) favourites.findViewById(R.id.pager)).getCurrentItem());

        clickMenu(R.id.txtRateApp);
        intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("details?id=" + activity.getPackageName()));

        clickMenu(R.id.txtOtherApps);
        intent = next();
        assertEquals(AppOfTheDayActivity.class.getName(), intent.getComponent().getClassName());
        AppOfTheDayActivity other = Robolectric.buildActivity(AppOfTheDayActivity.class, intent).setup().get();
        assertEquals("Our Other Apps", ((TextView) other.findViewById(R.id.toolbar)).getText().toString());

        clickMenu(R.id.txtPrivacyPolicy);
        intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.url_privacy_policy), intent.getDataString());
    }

    @Test
    public void afternoonPushBoxSetsTheTagAndKeepsItsState() {
        start();
        String tag = activity.getString(R.string.tag_afternoon_push);
        clickMenu(R.id.chkAfterNoon);
        assertTrue(UAirship.shared().getPushManager().getTags().contains(tag));
        // A freshly started activity restores the box from the stored state, so the choice
        // survives a restart.
        assertTrue(((CheckBox) start().findViewById(R.id.chkAfterNoon)).isChecked());
        clickMenu(R.id.chkAfterNoon);
        assertFalse(UAirship.shared().getPushManager().getTags().contains(tag));
        assertFalse(((CheckBox) start().findViewById(R.id.chkAfterNoon)).isChecked());
    }

    @Test
    public void bonusTabShowsTutorialOnceAndItsThreeSubTabs() {
        start();
        // The first visit to the bonus tab launches its tutorial, and finishing the tutorial
        // leaves the redeem page shown.
        click(R.id.textViewTabDelux);
        assertEquals(3, page());
        Intent intent = next();
        assertEquals(BonusFeatureTutorialActivity.class.getName(), intent.getComponent().getClassName());
        BonusFeatureTutorialActivity tutorial = Robolectric.buildActivity(BonusFeatureTutorialActivity.class, intent)
                .setup().get();
        tutorial.findViewById(R.id.txtDoneTutorial).performClick();
        assertTrue(tutorial.isFinishing());
        assertTrue(bonusChild() instanceof RedeemPointFragment);

        // The sub-tabs swap the fragment in the bonus frame: About, then Earn, then back to
        // Redeem.
        click(R.id.txtAbout);
        assertTrue(bonusChild() instanceof AboutPPFragment);
        assertEquals(activity.getString(R.string.tools_about_pp),
                ((TextView) ((ViewGroup) bonusChild().getView()).getChildAt(0)).getText().toString());
        click(R.id.txtEarnPts);
        assertTrue(bonusChild() instanceof EarnPointFragment);
        click(R.id.txtBonus);
        assertTrue(bonusChild() instanceof RedeemPointFragment);

        // Leaving the bonus tab and returning to it starts no second tutorial.
        click(R.id.textViewTabPrayer);
        click(R.id.textViewTabDelux);
        assertEquals(null, next());
    }
}
