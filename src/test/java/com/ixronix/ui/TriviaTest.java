/*
 * Plays the trivia tab of PrayerActivity end to end. answers reads today's correct options from
 * the bundled SQLite database, keyed by day of year, and answer clicks an option, submits, checks
 * the answer page and moves on. playDailyTrivia gets the first and third questions right and the
 * second wrong, so a finished round is 2 of 3 and earns 6 points. Rewarded videos go through a
 * Proxy over the activity's mediation agent that records each call and can report that no video is
 * available. Several tests rebuild the activity to check that results and credits persist across
 * visits.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.TestClock;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.ixronix.utils.SPManager;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Daily trivia and the bonus questions on the prayer screen's trivia tab. */
@RunWith(RobolectricTestRunner.class)
public class TriviaTest {

    private PrayerActivity activity;
    /**
     * The controller is kept so a test can pause, stop and later restart the same activity
     * instance.
     */
    private ActivityController<PrayerActivity> controller;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestClock.setLocalTime(10, 0);
        SPManager.save("googleAdID", "test-ad-id");
        SPManager.saveBoolean("isBonusTutorialShown", true);
        // Set before setup so the activity built here starts on the trivia screen the tests click
        // through.
        App.showTriviaFromHome = true;
        controller = Robolectric.buildActivity(PrayerActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        TestClock.reset();
    }

    /** Today's answers (option numbers) of a trivia table, in question order. */
    private int[] answers(String sql) {
        // Opens the database file the app reads, so expected answers follow the data rather than
        // hard-coded options.
        SQLiteDatabase db = new ExternalDbOpenHelper(activity, "DevotionalDb.sqlite").openDataBase();
        // The one bound parameter is today's day of the year, the key both trivia tables are
        // filtered by.
        Cursor c = db.rawQuery(sql, new String[]{"" + Calendar.getInstance().get(Calendar.DAY_OF_YEAR)});
        // The array is sized to the row count, and getPosition is 0-based, so answers[i] holds the
        // option (1..4) for question i+1.
        int[] answers = new int[c.getCount()];
        while (c.moveToNext()) {
            answers[c.getPosition()] = c.getInt(0);
        }
        c.close();
        return answers;
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Option n maps to OPTIONS[n - 1].
     */
    private static final int[] OPTIONS = {R.id.rbFirstAnswer, R.id.rbSecondAnswer, R.id.rbThirdAnswer,
            R.id.rbFourthAnswer};

    /** Picks option 1..4, submits, checks the answer page (right option and explanation) and goes on. */
    private void answer(int option, int right) {
        // The right option's text is read before clicking, while the question page is still filled
        // in.
        String rightText = text(OPTIONS[right - 1]);
        click(OPTIONS[option - 1]);
        click(R.id.txtSubmitAnswer);
        assertEquals(View.VISIBLE, view(R.id.llTriviaAnswer).getVisibility());
        assertEquals(text(OPTIONS[option - 1]), text(R.id.txtTriviaAnswer));
        assertEquals(rightText, text(R.id.txtTriviaCorrectAnswer));
        // The explanation names the right option as a letter: option 1 gives 'A' and option 3
        // gives 'C'.
        assertTrue(text(R.id.txtAnswerDescription).endsWith("the answer is option " + (char) ('A' + right - 1)));
        // Next moves to the following question, or to a result page after the last one.
        click(R.id.txtNextQuestion);
    }

    private void playDailyTrivia() {
        int[] right = answers("SELECT answer FROM TriviaRevised360 WHERE day_no = ? ORDER BY sequence");
        assertEquals(3, right.length);
        assertEquals("Question 1 of 3", text(R.id.txtQuestionHead));
        answer(right[0], right[0]);
        assertEquals("Question 2 of 3", text(R.id.txtQuestionHead));
        // right % 4 + 1 always picks a different option (4 gives 1, 2 gives 3), which makes this
        // the one wrong answer.
        answer(right[1] % 4 + 1, right[1]);
        assertEquals("Question 3 of 3", text(R.id.txtQuestionHead));
        answer(right[2], right[2]);
    }

    @Test
    public void dailyTriviaScoresThreeQuestionsAndCreditsOnce() {
        int before = SPManager.retriveInt("totalPrayerPoints");
        assertEquals(View.VISIBLE, view(R.id.llTriviaQuestion).getVisibility());
        // Submitting with nothing selected only raises a toast and leaves the question page up.
        click(R.id.txtSubmitAnswer);
        assertEquals("Kindly select an option", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.llTriviaQuestion).getVisibility());

        playDailyTrivia();
        assertEquals(View.VISIBLE, view(R.id.llTriviaResult).getVisibility());
        assertEquals("2 out of 3", text(R.id.txtResultHead));
        // Two right answers earn 6, which fits the 9 for three right in the test below.
        assertEquals("6", text(R.id.txtPointsEarned));
        assertEquals(before + 6, SPManager.retriveInt("totalPrayerPoints"));
        assertEquals("" + (before + 6), text(R.id.txtMyPoints));

        // Coming back to the trivia later shows the result again and credits nothing more.
        activity = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        // The new activity is moved to the trivia tab by clicking its tab header, and the stored
        // result shows without a second credit.
        view(R.id.textViewTabWord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view(R.id.llTriviaResult).getVisibility());
        assertEquals("2 out of 3", text(R.id.txtResultHead));
        assertEquals(before + 6, SPManager.retriveInt("totalPrayerPoints"));
    }

    @Test
    public void resultReachedWithoutNextStillCreditsTheDailyPoints() {
        int before = SPManager.retriveInt("totalPrayerPoints");
        int[] right = answers("SELECT answer FROM TriviaRevised360 WHERE day_no = ? ORDER BY sequence");
        answer(right[0], right[0]);
        answer(right[1], right[1]);
        click(OPTIONS[right[2] - 1]);
        click(R.id.txtSubmitAnswer);

        activity = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        click(R.id.textViewTabWord);
        assertEquals("3 out of 3", text(R.id.txtResultHead));
        assertEquals(before + 9, SPManager.retriveInt("totalPrayerPoints"));
    }

    /** The mediation agent of the activity, with each call recorded (name and arguments). */
    private List<String> recordAgentCalls(boolean videoAvailable) {
        List<String> calls = new ArrayList<>();
        // The real agent from the factory gets every call the proxy does not answer itself.
        Supersonic real = SupersonicFactory.getInstance();
        activity.mMediationAgent = (Supersonic) Proxy.newProxyInstance(Supersonic.class.getClassLoader(),
                new Class<?>[]{Supersonic.class}, (proxy, method, args) -> {
                    // Records the method name plus its arguments in Arrays.toString form, e.g.
                    // "showRewardedVideo[" + placement + "]", the shape matched in the bonus test.
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    // With videoAvailable false, availability reads false and initRewardedVideo is
                    // swallowed, so the activity behaves as if no video can load.
                    if (!videoAvailable && method.getName().equals("isRewardedVideoAvailable")) {
                        return false;
                    }
                    if (!videoAvailable && method.getName().equals("initRewardedVideo")) {
                        return null;
                    }
                    return method.invoke(real, args);
                });
        return calls;
    }

    @Test
    public void bonusQuestionsPlayTheVideoAndEarnSixEach() {
        playDailyTrivia();
        int afterTrivia = SPManager.retriveInt("totalPrayerPoints");
        int[] right = answers("SELECT answer FROM TriviaBonusRevised360 WHERE day_of_year = ? ORDER BY question_order");
        List<String> calls = recordAgentCalls(true);

        // The first bonus question appears only after a rewarded video is shown, and a right
        // answer adds 6 to the balance.
        click(R.id.txtBonusQuestion);
        assertTrue(calls.toString(), calls.contains("showRewardedVideo"));
        assertEquals(View.VISIBLE, view(R.id.llTriviaQuestion).getVisibility());
        assertEquals("Bonus Question", text(R.id.txtQuestionHead));
        assertTrue(text(R.id.txtTriviaQuestion).startsWith("Bonus question 1"));
        answer(right[0], right[0]);
        assertEquals(View.VISIBLE, view(R.id.llTriviaResultForFirstBonus).getVisibility());
        assertEquals(activity.getString(R.string.text_first_bonus_sucess), text(R.id.txtDescFirstBonusAnsr));
        assertEquals("6", text(R.id.txtPointsForBonusFirst));
        assertEquals(afterTrivia + 6, SPManager.retriveInt("totalPrayerPoints"));

        // Coming back to the trivia later shows the same first bonus result.
        App.showTriviaFromHome = true;
        activity = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The rebuilt activity has its own agent field, so the recording proxy has to be installed
        // again.
        calls = recordAgentCalls(true);
        assertEquals(View.VISIBLE, view(R.id.llTriviaResultForFirstBonus).getVisibility());
        assertEquals(activity.getString(R.string.text_first_bonus_sucess), text(R.id.txtDescFirstBonusAnsr));

        // The second bonus shows its video with its own placement string, which the recorded call
        // must carry as its argument.
        click(R.id.txtSecondBonusQuestion);
        assertTrue(calls.toString(), calls.contains("showRewardedVideo["
                + activity.getString(R.string.bonus_question_2_placement) + "]"));
        assertTrue(text(R.id.txtTriviaQuestion).startsWith("Bonus question 2"));
        answer(right[1], right[1]);
        assertEquals(View.VISIBLE, view(R.id.llTriviaResultForBonus).getVisibility());
        assertEquals("6", text(R.id.txtPointsForBonus));
        // Two right bonus answers give afterTrivia + 12.
        assertEquals(afterTrivia + 12, SPManager.retriveInt("totalPrayerPoints"));
    }

    @Test
    public void bonusQuestionComesAfterAVisitToOurOtherApps() {
        playDailyTrivia();
        // Leaves through the other-apps link: the trivia activity is paused and stopped, the
        // started activity runs its whole lifecycle, and then the original restarts and resumes as
        // when a user comes back.
        click(R.id.txtOtherApps);
        Intent apps = shadowOf(activity).getNextStartedActivity();
        controller.pause().stop();
        Robolectric.buildActivity(AppOfTheDayActivity.class, apps).setup().pause().stop().destroy();
        controller.restart().resume();

        click(R.id.txtBonusQuestion);
        assertEquals(View.VISIBLE, view(R.id.llTriviaQuestion).getVisibility());
        assertEquals("Bonus Question", text(R.id.txtQuestionHead));
    }

    @Test
    public void wrongBonusAnswerEarnsNothingAndNoVideoShowsTheMessage() {
        playDailyTrivia();
        int afterTrivia = SPManager.retriveInt("totalPrayerPoints");
        // Without a video, the bonus click only toasts and stays on the result page, and the last
        // agent call is the init attempt.
        List<String> calls = recordAgentCalls(false);
        click(R.id.txtBonusQuestion);
        assertEquals("Video is Not Available.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.llTriviaResult).getVisibility());
        assertTrue(calls.toString(), calls.get(calls.size() - 1).startsWith("initRewardedVideo"));

        int[] right = answers("SELECT answer FROM TriviaBonusRevised360 WHERE day_of_year = ? ORDER BY question_order");
        // The returned list is not needed; this only swaps in a proxy that reports a video, so the
        // bonus question can open.
        recordAgentCalls(true);
        click(R.id.txtBonusQuestion);
        // A wrong first bonus answer shows the fail text and 0 points, and the balance stays at
        // afterTrivia.
        answer(right[0] % 4 + 1, right[0]);
        assertEquals(activity.getString(R.string.text_first_bonus_fail), text(R.id.txtDescFirstBonusAnsr));
        assertEquals("0", text(R.id.txtPointsForBonusFirst));
        assertEquals(afterTrivia, SPManager.retriveInt("totalPrayerPoints"));
    }
}
