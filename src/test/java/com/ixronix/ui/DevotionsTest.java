/*
 * Runs the prayer, verse, today's prayer and word-of-the-day screens at fixed local times set
 * through TestClock, and checks their text against rows read straight from the bundled
 * DevotionalDb.sqlite database. AsyncTasks run inline and every click is followed by draining the
 * main looper, so the views are already updated when each assertion reads them. Pages are found
 * among the host's fragments after an idle. The navigation tests step through pairs of day and
 * slot, with days before 1 January wrapped onto the previous year's last day; the clock is reset
 * after each test.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.TestClock;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.ixronix.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Calendar;

/** Prayer and verse tabs, today's prayer and the word of the day, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class DevotionsTest {

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so database loads finish before the test
        // continues.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        App.showTriviaFromHome = false;
        App.showBonus = false;
        // The first-run limits, as SplashActivity saves them.
        SPManager.saveInt("historicPrayerLimit", 2);
        SPManager.saveInt("favoritePrayerLimit", 3);
        SPManager.saveInt("favoriteVerseLimit", 3);
    }

    @After
    public void tearDown() {
        TestClock.reset();
    }

    static PrayerActivity startPrayer() {
        return Robolectric.buildActivity(PrayerActivity.class).setup().get();
    }

    /**
     * Idles first so pending fragment transactions are done, then returns the view of the first
     * fragment of the given type, failing the test if none is attached.
     */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles after the click so posted UI updates land before the caller reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /** The given columns of the first row of a query on the app's database. */
    static String[] row(String sql, Object... args) {
        // Every argument is bound in its String.valueOf form.
        String[] params = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = String.valueOf(args[i]);
        }
        // Opens a separate connection to the app's database for each query and closes it in
        // finally.
        SQLiteDatabase db = new ExternalDbOpenHelper(RuntimeEnvironment.getApplication(),
                "DevotionalDb.sqlite").openDataBase();
        try (Cursor c = db.rawQuery(sql, params)) {
            // Reads only the first row; a query that matches nothing throws from getString and
            // fails the test.
            c.moveToFirst();
            String[] values = new String[c.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = c.getString(i);
            }
            return values;
        } finally {
            db.close();
        }
    }

    /** A day before 1 January counts back from the last day of last year. */
    private static int wrap(int day) {
        // Last year's 31 December has DAY_OF_YEAR 365 or 366, so after a 365-day year day 0
        // becomes 365 and day -1 becomes 364.
        Calendar lastYear = Calendar.getInstance();
        lastYear.set(lastYear.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 31);
        return day < 1 ? day + lastYear.get(Calendar.DAY_OF_YEAR) : day;
    }

    static String prayerTitle(int day, int slot) {
        // slot goes into the time column; the tests use the values 1 to 3.
        return row("SELECT title FROM prayers360_new WHERE day_of_year=? AND time=?", wrap(day), slot)[0];
    }

    static String verseTitle(int day, int slot) {
        // For verses the slot is matched against placement_id.
        return row("SELECT verses FROM verses360_new WHERE day_of_year=? AND placement_id=?", wrap(day), slot)[0];
    }

    static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    static String date(Calendar calendar, int day) {
        // Mutates the passed calendar before formatting it, so each caller passes its own
        // instance.
        calendar.set(Calendar.DAY_OF_YEAR, day);
        return DateFormat.format("MMMM d yyyy", calendar).toString();
    }

    @Test
    public void prayerTabShowsTodaysSlotAndStepsBackTwoDaysAndForwardToToday() {
        // 9:30 falls before the first change, so the page opens on slot 1 of today.
        TestClock.setLocalTime(9, 30);
        View root = page(startPrayer(), PrayerFragment.class);
        int day = today();
        String[] prayer = row("SELECT title, prayer, subtext FROM prayers360_new"
                + " WHERE day_of_year=? AND time=1", day);
        assertEquals(prayer[0], text(root, R.id.textViewPrayerTitle));
        assertEquals(prayer[1], text(root, R.id.textViewPrayerText));
        assertEquals(prayer[2], text(root, R.id.txtSubText));
        assertEquals(date(Calendar.getInstance(), day), text(root, R.id.txtDate));
        // Next is hidden while today's current slot is shown.
        assertEquals(View.GONE, visibility(root, R.id.llNextPrayer));

        // Each pair is {days back, slot}: from today's slot 1, Previous walks slots 3, 2, 1 of
        // yesterday and then of the day before.
        int[][] back = {{1, 3}, {1, 2}, {1, 1}, {2, 3}, {2, 2}, {2, 1}};
        for (int[] step : back) {
            assertEquals(View.VISIBLE, visibility(root, R.id.llPreviousPrayer));
            click(root, R.id.llPreviousPrayer);
            assertEquals(prayerTitle(day - step[0], step[1]), text(root, R.id.textViewPrayerTitle));
            assertEquals(View.VISIBLE, visibility(root, R.id.llNextPrayer));
        }
        // After six steps the page sits on slot 1 two days back, shows that day's date and hides
        // Previous.
        assertEquals(date(Calendar.getInstance(), day - 2), text(root, R.id.txtDate));
        assertEquals(View.GONE, visibility(root, R.id.llPreviousPrayer));

        // Six Next taps retrace the same steps back to today's slot 1.
        for (int i = 0; i < 6; i++) {
            click(root, R.id.llNextPrayer);
        }
        assertEquals(prayerTitle(day, 1), text(root, R.id.textViewPrayerTitle));
        assertEquals(View.GONE, visibility(root, R.id.llNextPrayer));
        assertEquals(View.VISIBLE, visibility(root, R.id.llPreviousPrayer));
    }

    @Test
    public void verseTabStepsBackAndForwardAndItsNextOpensTrivia() {
        // 14:00 lies between the two changes, so the verse page opens on slot 2.
        TestClock.setLocalTime(14, 0);
        PrayerActivity activity = startPrayer();
        // The Verse tab moves the pager to page 1.
        activity.findViewById(R.id.textViewTabVerse).performClick();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        View root = page(activity, VerseFragment.class);
        int day = today();
        String[] verse = row("SELECT verses, comment, scripture, subtext FROM verses360_new"
                + " WHERE day_of_year=? AND placement_id=2", day);
        assertEquals(verse[0], text(root, R.id.textViewVerseTitle));
        assertEquals(verse[1], text(root, R.id.textViewVerseText));
        assertEquals(verse[2], text(root, R.id.textViewVerseScripture));
        assertEquals(verse[3], text(root, R.id.txtSubText));
        assertEquals(View.GONE, visibility(root, R.id.llNextVerse));

        // From today's slot 2 there are seven steps back: today's slot 1, then slots 3, 2, 1 of
        // each of the two previous days.
        for (int i = 0; i < 7; i++) {
            click(root, R.id.llPreviousVerse);
        }
        assertEquals(verseTitle(day - 2, 1), text(root, R.id.textViewVerseTitle));
        assertEquals(date(Calendar.getInstance(), day - 2), text(root, R.id.txtDate));
        assertEquals(View.GONE, visibility(root, R.id.llPreviousVerse));
        for (int i = 0; i < 7; i++) {
            assertEquals(View.VISIBLE, visibility(root, R.id.llNextVerse));
            click(root, R.id.llNextVerse);
        }
        assertEquals(verseTitle(day, 2), text(root, R.id.textViewVerseTitle));
        assertEquals(View.GONE, visibility(root, R.id.llNextVerse));

        // Next on today's verse moves the pager to page 2, the trivia page.
        click(root, R.id.txtNext);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void slotsChangeAt1145And1830() {
        // Each case is {hour, minute, expected slot}; 11:43 and 11:46, and 18:28 and 18:31,
        // bracket the two changes, so the exact minute of each change is not pinned.
        int[][] cases = {{0, 30, 1}, {11, 43, 1}, {11, 46, 2}, {18, 28, 2}, {18, 31, 3}, {23, 30, 3}};
        for (int[] c : cases) {
            TestClock.setLocalTime(c[0], c[1]);
            PrayerActivity activity = startPrayer();
            int day = today();
            // Used as the assertion message, e.g. "11:46"; minutes below 10 are not zero-padded,
            // as in "0:30".
            String at = c[0] + ":" + c[1];
            assertEquals(at, prayerTitle(day, c[2]),
                    text(page(activity, PrayerFragment.class), R.id.textViewPrayerTitle));
            assertEquals(at, verseTitle(day, c[2]),
                    text(page(activity, VerseFragment.class), R.id.textViewVerseTitle));
        }
    }

    @Test
    public void previousWrapsFrom1JanuaryToLast31December() throws Exception {
        TestClock.setLocalTime(9, 30);
        PrayerActivity activity = startPrayer();
        View prayer = page(activity, PrayerFragment.class);
        View verse = page(activity, VerseFragment.class);
        int day = today();
        // Both pages as if the user had stepped back to the morning of 1 January.
        setStatic(PrayerFragment.class, "PRAYER_COUNTER", day - 1);
        setStatic(VerseFragment.class, "VERSE_COUNTER", day - 1);
        Calendar lastYear = Calendar.getInstance();
        lastYear.set(lastYear.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 31);
        int lastDay = lastYear.get(Calendar.DAY_OF_YEAR);

        click(prayer, R.id.llPreviousPrayer);
        click(verse, R.id.llPreviousVerse);
        assertEquals(prayerTitle(lastDay, 3), text(prayer, R.id.textViewPrayerTitle));
        // The expected date is formatted from lastYear, so it carries the previous year.
        assertEquals(date(lastYear, lastDay), text(prayer, R.id.txtDate));
        assertEquals(verseTitle(lastDay, 3), text(verse, R.id.textViewVerseTitle));
        assertEquals(date(lastYear, lastDay), text(verse, R.id.txtDate));

        // Next from last year's final slot returns to slot 1 of day 1 of this year.
        click(prayer, R.id.llNextPrayer);
        click(verse, R.id.llNextVerse);
        assertEquals(prayerTitle(1, 1), text(prayer, R.id.textViewPrayerTitle));
        assertEquals(date(Calendar.getInstance(), 1), text(prayer, R.id.txtDate));
        assertEquals(verseTitle(1, 1), text(verse, R.id.textViewVerseTitle));
    }

    private static void setStatic(Class<?> type, String name, int value) throws Exception {
        // setAccessible lets the test write a field it could not reach directly; setInt with a
        // null target requires a static int field.
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.setInt(null, value);
    }

    @Test
    public void todaysPrayerShowsTheDaysPrayerAndContinueOpensHome() {
        int[][] cases = {{10, 0}, {19, 28}, {19, 31}};
        for (int[] c : cases) {
            TestClock.setLocalTime(c[0], c[1]);
            TodaysPrayerActivity activity = Robolectric.buildActivity(TodaysPrayerActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TodaysPrayerActivity.class))
                    .setup().get();
            int day = today();
            // Before 19:30, below 1170 minutes, the screen uses today's day of year, and from
            // 19:30 it uses 375 minus that day; at 19:31 on day 100 the offset is 275 and rowid
            // 276 is read.
            int offset = c[0] * 60 + c[1] < 19 * 60 + 30 ? day : 375 - day;
            String[] prayer = row("SELECT title, prayer FROM prayers360_new WHERE rowid=?", offset + 1);
            View root = activity.getWindow().getDecorView();
            assertEquals(prayer[0], text(root, R.id.txtPrayer));
            assertEquals(prayer[1], text(root, R.id.txtPrayerContent));
            assertEquals("Today's Prayer", text(root, R.id.toolbar));

            // Continue must start HomeActivity and finish this screen.
            click(root, R.id.txtContinue);
            assertEquals(HomeActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void wordOfTheDayShowsTheDaysNameAndShares() {
        int[][] cases = {{10, 0}, {19, 28}, {19, 31}};
        for (int[] c : cases) {
            TestClock.setLocalTime(c[0], c[1]);
            PrayerActivity activity = startPrayer();
            // The test adds a WordFragment into the pager container itself and commits it
            // synchronously before looking it up.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.pager, new WordFragment()).commitNow();
            View root = page(activity, WordFragment.class);
            int day = today();
            // Same switch at 19:30 as Today's Prayer, but counted from 2622: at 19:31 on day 100
            // the offset is 2522 and rowid 2523 is read.
            int offset = c[0] * 60 + c[1] < 19 * 60 + 30 ? day : 2622 - day;
            String[] name = row("SELECT title, description FROM BibleNameDictonary WHERE rowid=?", offset + 1);
            assertEquals(name[0], text(root, R.id.txtWord));
            // The description is shown behind a "Definition: " prefix.
            assertEquals("Definition: " + name[1], text(root, R.id.txtWordDescription));

            click(root, R.id.txtShare);
            // Share starts an activity for result with request code 216.
            assertEquals(216, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        }
    }
}
