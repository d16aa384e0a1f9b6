/*
 * Checks the points kept in preferences: a visit point for each part of the day when the prayer
 * screen opens, the reset of daily state when the stored date is not today, and credits from the
 * bonus tab's Earn page. start builds a new PrayerActivity and idles the main looper. The visit
 * point and the date check both happen on start, so tests seed preferences and the clock first.
 * click and openEarnPage act on the last started activity.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.TestClock;
import com.ixronix.utils.SPManager;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.tapjoy.Tapjoy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** Visit points, the new day, and earning points from the bonus tab's Earn page. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    private PrayerActivity activity;

    @Before
    public void setUp() {
        // AsyncTasks run inline, so point updates are stored before they are read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SPManager.save("googleAdID", "test-ad-id");
        // Marked as seen so the bonus tab shows its pages rather than the tutorial activity.
        SPManager.saveBoolean("isBonusTutorialShown", true);
        App.showTriviaFromHome = false;
        App.showBonus = false;
        App.showEarnPoints = false;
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

    /**
     * Today's date in the same dd/MM/yyyy form as the stored todaysDate, so storing it marks the
     * day as not new.
     */
    private static String today() {
        return DateFormat.format("dd/MM/yyyy", new Date()).toString();
    }

    private static int points() {
        return SPManager.retriveInt("totalPrayerPoints");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingThePrayerScreenAddsOnePointInEachPartOfTheDay() {
        // {hour, minute, points added}; each start is on the same date.
        int[][] visits = {{9, 0, 1}, {11, 30, 0}, {12, 0, 1}, {18, 0, 0}, {19, 0, 1}, {23, 30, 0}};
        // The expected total after each start is 1, 1, 2, 2, 3, 3: only the first visit before
        // 12:00, from 12:00 and from 19:00 adds a point, so 11:30, 18:00 and 23:30 add nothing.
        int expected = 0;
        for (int[] visit : visits) {
            TestClock.setLocalTime(visit[0], visit[1]);
            // Stored before each start so no visit counts as a new day, which would clear the
            // part-of-day flags.
            SPManager.save("todaysDate", today());
            start();
            expected += visit[2];
            assertEquals(visit[0] + ":" + visit[1], expected, points());
            assertEquals("" + expected, ((TextView) activity.findViewById(R.id.txtMyPoints)).getText().toString());
        }
    }

    /**
     * Per-day counters that a new day sets back to 0.
     */
    private static final String[] DAILY = {"Answer_Submitted", "AnswerForCurrentQuestion",
            "TotalPointsEarned", "pointsForBonus", "pointsForSecondBonus"};
    /**
     * Per-day flags, including the three part-of-day visit flags; a new day clears them.
     */
    private static final String[] DAILY_FLAGS = {"ISTriviaPlayed", "ISBonusVisited", "ISBonusAttempted",
            "ISSecondBonusVisited", "ISSecondBonusAttempted", "flagMorningPoint", "flagAfternoonPoint",
            "flagEvePoint"};
    /**
     * Flags that must survive a new day.
     */
    private static final String[] LASTING_FLAGS = {"isHistoric14Avl", "isHistoric30Avl", "flagSharePoints",
            "isBonusTutorialShown", "isTutorialShown", "afternoonPushOptIn"};

    /**
     * Seeds the state of a day already played: trivia answers, bonus points and every daily flag
     * set.
     */
    private static void playedADay() {
        SPManager.saveInt("Answer_Submitted", 3);
        SPManager.saveInt("AnswerForCurrentQuestion", 2);
        SPManager.save("TextForCurrentQuestion", "an answer");
        SPManager.saveInt("TotalPointsEarned", 9);
        SPManager.saveInt("pointsForBonus", 6);
        SPManager.saveInt("pointsForSecondBonus", 6);
        for (String key : DAILY_FLAGS) {
            SPManager.saveBoolean(key, true);
        }
    }

    @Test
    public void aNewDayResetsOnlyThePerDayState() {
        TestClock.setLocalTime(15, 0);
        SPManager.saveInt("totalPrayerPoints", 40);
        SPManager.saveInt("favoritePrayerLimit", 5);
        SPManager.saveInt("historicPrayerLimit", 30);
        SPManager.save("currentDeluxePrayers", "{}");
        for (String key : LASTING_FLAGS) {
            SPManager.saveBoolean(key, true);
        }
        playedADay();

        // The same day keeps everything: no visit point, the trivia stays on its result.
        SPManager.save("todaysDate", today());
        // Opens on the trivia page so the question header can be read after the reset.
        App.showTriviaFromHome = true;
        start();
        // The date matches and flagAfternoonPoint is already set, so the 15:00 start adds nothing.
        assertEquals(40, points());
        assertEquals(3, SPManager.retriveInt("Answer_Submitted"));
        assertTrue(SPManager.retriveBool("ISTriviaPlayed"));

        // A stored date other than today makes this start a new day.
        SPManager.save("todaysDate", "31/12/1999");
        App.showTriviaFromHome = true;
        start();
        assertEquals(today(), SPManager.retrive("todaysDate"));
        for (String key : DAILY) {
            assertEquals(key, 0, SPManager.retriveInt(key));
        }
        assertNull(SPManager.retrive("TextForCurrentQuestion"));
        for (String key : DAILY_FLAGS) {
            // Every daily flag reads false except the afternoon one, which is set again because
            // this 15:00 start earns its visit point.
            assertEquals(key, key.equals("flagAfternoonPoint"), SPManager.retriveBool(key));
        }
        // The afternoon visit point is given again and today's trivia starts over.
        assertEquals(41, points());
        // The trivia is back at its first question.
        assertEquals("Question 1 of 3", ((TextView) activity.findViewById(R.id.txtQuestionHead)).getText().toString());
        assertEquals(5, SPManager.retriveInt("favoritePrayerLimit"));
        assertEquals(30, SPManager.retriveInt("historicPrayerLimit"));
        assertEquals("{}", SPManager.retrive("currentDeluxePrayers"));
        for (String key : LASTING_FLAGS) {
            assertTrue(key, SPManager.retriveBool(key));
        }
    }

    private String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.txtDialogText)).getText().toString();
    }

    private void openEarnPage() {
        click(R.id.textViewTabDelux);
        click(R.id.txtEarnPts);
    }

    @Test
    public void offerwallAndTapjoyCreditsJoinTheBalance() {
        TestClock.setLocalTime(10, 0);
        start();
        int before = points();
        openEarnPage();
        // Credits queued before the offerwall opens are added to the balance when it is started,
        // and a dialog reports them.
        SupersonicFactory.addPendingCredits(7);
        click(R.id.txtStartOfferWall);
        assertEquals(before + 7, points());
        assertEquals("" + (before + 7), ((TextView) activity.findViewById(R.id.txtMyPoints)).getText().toString());
        assertTrue(latestDialogText().startsWith("earned credits: 7 and total credits: "));
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOK).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Nothing pending: the offerwall adds nothing.
        click(R.id.txtStartOfferWall);
        // With nothing queued, the total stays as it was.
        assertEquals(before + 7, points());

        // Pending Tapjoy currency is collected on the next start of the screen and reported as
        // earned credits: the total rises from before + 7 to before + 11.
        Tapjoy.addPendingCurrency(4);
        start();
        assertEquals(before + 11, points());
        assertEquals("earned credits: 4", latestDialogText());
    }

    private int page() {
        return ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem();
    }

    @Test
    public void earnPageLinksMoveToTheirTabsOrWriteAnEmail() {
        start();
        openEarnPage();
        click(R.id.txtPlayTrivia);
        // The Earn page's links switch tabs: trivia goes to index 2, while share and read go to
        // index 0.
        assertEquals(2, page());
        openEarnPage();
        click(R.id.txtShareNow);
        assertEquals(0, page());
        openEarnPage();
        click(R.id.txtReadDevotion);
        assertEquals(0, page());

        openEarnPage();
        click(R.id.txtEmail);
        // The email link goes through a chooser that wraps an ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());

        // checkActivities makes starting an intent that no registered activity handles fail, as on
        // a device without an email app, and the app then shows a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.txtEmail);
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
    }
}
