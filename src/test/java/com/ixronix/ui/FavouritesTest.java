/*
 * Drives the prayer, verse and favourites screens under Robolectric and checks their effect on the
 * devotional database and the stored preferences. Helpers flag rows as favourites directly in the
 * database, read the flag back and confirm the app's dialogs. share runs a share click through the
 * chooser and then feeds an OK result back, so the activity's result handling runs. Each test
 * builds its screens after seeding, because the screens read favourites and limits when they
 * start, and the clock is pinned wherever the chosen slot depends on the hour.
 */
package com.ixronix.ui;

import static com.ixronix.ui.DevotionsTest.click;
import static com.ixronix.ui.DevotionsTest.page;
import static com.ixronix.ui.DevotionsTest.row;
import static com.ixronix.ui.DevotionsTest.startPrayer;
import static com.ixronix.ui.DevotionsTest.text;
import static com.ixronix.ui.DevotionsTest.today;
import static com.ixronix.ui.DevotionsTest.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Saving and removing favourites, the favourites screen and the share bonus. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so database writes started by a click are
        // done before the next assertion reads them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Home buttons set these static flags, so they are cleared here to make the prayer screen
        // open on its plain pages.
        App.showTriviaFromHome = false;
        App.showBonus = false;
        App.isFromFavVerse = false;
        // Limits are seeded explicitly so the limit test can fill them: three favourite prayers
        // and three favourite verses.
        SPManager.saveInt("historicPrayerLimit", 2);
        SPManager.saveInt("favoritePrayerLimit", 3);
        SPManager.saveInt("favoriteVerseLimit", 3);
    }

    @After
    public void tearDown() {
        // Undoes the fixed local time so later tests see the real clock.
        TestClock.reset();
    }

    /**
     * Marks one row of the table as a favourite by writing straight to the bundled database,
     * bypassing the app's limit checks; table and column names are joined into the SQL, while day
     * and slot are bound as parameters.
     */
    private static void flag(String table, String slotColumn, int day, int slot) {
        SQLiteDatabase db = new ExternalDbOpenHelper(RuntimeEnvironment.getApplication(),
                "DevotionalDb.sqlite").openDataBase();
        db.execSQL("UPDATE " + table + " SET is_favourite=1 WHERE day_of_year=? AND " + slotColumn + "=?",
                new Object[]{day, slot});
        db.close();
    }

    /**
     * Returns the row's is_favourite column as text, so callers compare it with "1" or "0".
     */
    private static String favourite(String table, String slotColumn, int day, int slot) {
        return row("SELECT is_favourite FROM " + table + " WHERE day_of_year=? AND " + slotColumn + "=?",
                day, slot)[0];
    }

    /**
     * Fetches the most recent dialog, asserts it is open and shows the given message, and returns
     * it for ok.
     */
    private static Dialog dialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text, text(dialog.getWindow().getDecorView(), R.id.txtDialogText));
        return dialog;
    }

    /**
     * Confirms through the OK view; the dialog must close, or the next lookup of the latest dialog
     * could find this one again.
     */
    private static void ok(Dialog dialog) {
        dialog.findViewById(R.id.txtOK).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void favouriteButtonsSaveAndRemoveThePrayerAndTheVerse() {
        // At 14:00 both pages show the entry whose slot value is 2, which is the row the
        // assertions below read.
        TestClock.setLocalTime(14, 0);
        PrayerActivity activity = startPrayer();
        int day = today();
        // Each row holds the fragment class, table, slot column, save message and remove message,
        // so the same steps run for both pages.
        Object[][] pages = {
                {PrayerFragment.class, "prayers360_new", "time", R.string.save_prayer_text, R.string.remove_prayer_text},
                {VerseFragment.class, "verses360_new", "placement_id", R.string.save_verse_text, R.string.remove_verse_text}};
        for (Object[] p : pages) {
            @SuppressWarnings("unchecked")
            View root = page(activity, (Class<? extends android.support.v4.app.Fragment>) p[0]);
            String table = (String) p[1], slot = (String) p[2];
            // Saving goes through a confirmation dialog; only after OK is the row written and the
            // save button swapped for the remove button.
            click(root, R.id.llFavourite);
            ok(dialog(activity.getString((Integer) p[3])));
            assertEquals("1", favourite(table, slot, day, 2));
            assertEquals(View.GONE, visibility(root, R.id.llFavourite));
            assertEquals(View.VISIBLE, visibility(root, R.id.llRemoveFavourite));

            // Removal mirrors saving: after the confirmation the flag drops back to 0 and the save
            // button returns.
            click(root, R.id.llRemoveFavourite);
            ok(dialog(activity.getString((Integer) p[4])));
            assertEquals("0", favourite(table, slot, day, 2));
            assertEquals(View.VISIBLE, visibility(root, R.id.llFavourite));
            assertEquals(View.GONE, visibility(root, R.id.llRemoveFavourite));
        }
    }

    @Test
    public void favouriteLimitShowsTheLimitMessageAndSavesNothing() {
        TestClock.setLocalTime(14, 0);
        int day = today();
        for (int slot = 1; slot <= 3; slot++) {
            // Rows are flagged on a day other than today (day 2 when today is day 1), so today's
            // entries stay unflagged while the prayer favourites already equal the limit of 3.
            flag("prayers360_new", "time", day == 1 ? 2 : 1, slot);
        }
        // Only two verses are flagged, which leaves one place below the verse limit of 3.
        flag("verses360_new", "placement_id", day == 1 ? 2 : 1, 1);
        flag("verses360_new", "placement_id", day == 1 ? 2 : 1, 2);
        PrayerActivity activity = startPrayer();

        View prayer = page(activity, PrayerFragment.class);
        click(prayer, R.id.llFavourite);
        ok(dialog(activity.getString(R.string.save_prayer_text)));
        // Over the limit, the confirmation is followed by a limit message and the row stays at 0.
        ok(dialog(activity.getString(R.string.fav_limit_b4_max)));
        assertEquals("0", favourite("prayers360_new", "time", day, 2));
        assertEquals(View.VISIBLE, visibility(prayer, R.id.llFavourite));

        // Two verses saved: the third is allowed, a fourth is not.
        View verse = page(activity, VerseFragment.class);
        click(verse, R.id.llFavourite);
        ok(dialog(activity.getString(R.string.save_verse_text)));
        assertEquals("1", favourite("verses360_new", "placement_id", day, 2));
        // Steps back to today's slot 1 verse, so the fourth save targets a different row.
        click(verse, R.id.llPreviousVerse);
        click(verse, R.id.llFavourite);
        ok(dialog(activity.getString(R.string.save_verse_text)));
        ok(dialog(activity.getString(R.string.fav_limit_b4_max)));
        assertEquals("0", favourite("verses360_new", "placement_id", day, 1));
    }

    /**
     * Clicks a share control and checks that it started a chooser for result with request code
     * 216; delivering RESULT_OK afterwards is what lets the activity's result path award share
     * points.
     */
    private static ShadowActivity.IntentForResult share(Activity activity, View root, int id) {
        click(root, id);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(216, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        return started;
    }

    private static String sharedText(ShadowActivity.IntentForResult started) {
        // The chooser wraps the real send intent in EXTRA_INTENT, so the shared text is read from
        // that inner intent.
        return ((Intent) started.intent.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void sharingOpensTheChooserAndOnlyTheFirstShareAddsThreePoints() {
        PrayerActivity activity = startPrayer();
        View prayer = page(activity, PrayerFragment.class);
        int points = SPManager.retriveInt("totalPrayerPoints");
        ShadowActivity.IntentForResult started = share(activity, prayer, R.id.llShare);
        assertTrue(sharedText(started).contains(text(prayer, R.id.textViewPrayerTitle)));
        // The first completed share adds 3 and sets flagSharePoints; later shares from either page
        // or through txtShare find the flag set and add nothing.
        assertEquals(points + 3, SPManager.retriveInt("totalPrayerPoints"));
        assertTrue(SPManager.retriveBool("flagSharePoints"));

        View verse = page(activity, VerseFragment.class);
        assertTrue(sharedText(share(activity, verse, R.id.llShare))
                .contains(text(verse, R.id.textViewVerseTitle)));
        share(activity, prayer, R.id.txtShare);
        assertEquals(points + 3, SPManager.retriveInt("totalPrayerPoints"));
    }

    @Test
    public void favouritesScreenListsSavedPrayersAndVerses() {
        // Prayers are flagged on days 5 and 9, and the list shows them in day order, with day 5
        // first.
        flag("prayers360_new", "time", 5, 2);
        flag("prayers360_new", "time", 9, 3);
        SPManager.saveInt("totalPrayerPoints", 10);
        // Built after seeding, since the favourites list is loaded when the activity is set up.
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        View root = page(activity, FavouritePrayerFragment.class);
        String first = row("SELECT title FROM prayers360_new WHERE day_of_year=5 AND time=2")[0];
        String second = row("SELECT title FROM prayers360_new WHERE day_of_year=9 AND time=3")[0];
        assertEquals(first, text(root, R.id.txtTitle));
        // The first item has no previous button, and after moving on, the last item has no next
        // button.
        assertEquals(View.GONE, visibility(root, R.id.llPrevious));
        click(root, R.id.llNext);
        assertEquals(second, text(root, R.id.txtTitle));
        assertEquals(View.GONE, visibility(root, R.id.llNext));
        assertEquals(View.VISIBLE, visibility(root, R.id.llPrevious));
        click(root, R.id.llPrevious);
        assertEquals(first, text(root, R.id.txtTitle));
        click(root, R.id.llNext);

        // Sharing from the favourites screen earns the first-share bonus as well: 10 + 3 = 13.
        assertTrue(sharedText(share(activity, root, R.id.llShare)).contains(second));
        assertEquals(13, SPManager.retriveInt("totalPrayerPoints"));

        // Removing the shown second item leaves the first as the only entry, so it is shown and
        // both navigation buttons hide.
        click(root, R.id.llRemoveFavourite);
        ok(dialog(activity.getString(R.string.remove_prayer_text)));
        assertEquals("0", favourite("prayers360_new", "time", 9, 3));
        assertEquals(first, text(root, R.id.txtTitle));
        assertEquals(View.GONE, visibility(root, R.id.llPrevious));
        assertEquals(View.GONE, visibility(root, R.id.llNext));

        // With no verse favourites, the verse tab shows its empty message and hides its bottom
        // bar.
        activity.findViewById(R.id.txtTabFavVerse).performClick();
        View verses = page(activity, FavouriteVerseFragment.class);
        assertTrue(text(verses, R.id.txtDescription)
                .startsWith("“You do not currently have any favorite verses saved."));
        assertEquals(View.GONE, visibility(verses, R.id.llBottom));
    }

    @Test
    public void emptyFavouritesShowNoPreviousOrNextButton() {
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        View prayers = page(activity, FavouritePrayerFragment.class);
        activity.findViewById(R.id.txtTabFavVerse).performClick();
        for (View root : new View[]{prayers, page(activity, FavouriteVerseFragment.class)}) {
            // isShown is false when the view or any ancestor is hidden, so the check holds however
            // the buttons are hidden.
            assertFalse(root.findViewById(R.id.llPrevious).isShown());
            assertFalse(root.findViewById(R.id.llNext).isShown());
        }
    }
}
