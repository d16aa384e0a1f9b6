/*
 * Shows one verse from the verses360_new table for a day of the year and one of three time slots.
 * The user can step backward and forward through earlier slots, share the verse, and flag or
 * unflag it as a favourite. onCreateView binds views, resets the shared counters and builds three
 * confirmation dialogs. onActivityCreated builds the slot bounds, opens the database and loads
 * today's verse for the current slot. Navigation clicks adjust VERSE_COUNTER and TIME_COUNTER
 * before the two-argument getVersesData reloads. The favourite dialogs report back through
 * okClicked, which updates the row named by FAVOURITE_DAY_OF_YEAR and FAVOURITE_TIME.
 */
package com.ixronix.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.listeners.FavouriteDialogListener;
import com.ixronix.listeners.NextButtonListener;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.ixronix.utils.FavouriteDialog;
import com.ixronix.utils.SPManager;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Screen to show verse data.
 */

public class VerseFragment extends Fragment implements View.OnClickListener, FavouriteDialogListener {

    /**
     * These counters are static, so every instance of this fragment shares them, and onCreateView
     * zeroes them each time a view is built. VERSE_COUNTER is how many days before today the shown
     * verse is. TIME_COUNTER is its slot, cycled 1..3 by navigation, and CURRENT_TIME is the slot
     * shown on open. FAVOURITE_DAY_OF_YEAR and FAVOURITE_TIME identify the row the favourite
     * actions update.
     */
    private static int VERSE_COUNTER = 0, CurrentDayOfYear = 0, TIME_COUNTER = 0, CURRENT_TIME = 0,
            FAVOURITE_DAY_OF_YEAR = 0, FAVOURITE_TIME = 0, HISTORIC_PRAYER_LIMIT, FAVORITE_VERSE_LIMIT;

    // Views
    private LinearLayout llPreviousVerse, llNextVerse, llFavourite, llRemoveFavourite, llShare;
    private TextView txtDate, txtSubText, mTxtVerseTitle, mTVVerseText, mTVVerseScripture,
            txtPreviousVerse, txtNextVerse,mTVShare, txtNext;

    /**
     * Midnight, 11:45 and 18:30 of the day getBounds runs; they split the day into the three slots
     * that checkIfDateinRange returns.
     */
    private Calendar calInBound, CalOutBound, calMidBound;
    private SQLiteDatabase database;
    private NextButtonListener nextButtonListener;
    private Context mContext;
    private View rootView;

    /**
     * The host activity, cast in onActivityCreated. It supplies today's date, sharing, the
     * previous-click counter, the slot text for event names and the next-button listener.
     */
    private BaseActivity mPrayerActivity;
    // Dialog
    private FavouriteDialog removeDialog, msgDialog, addDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_verse, container, false);

        mTVVerseScripture = rootView.findViewById(R.id.textViewVerseScripture);
        mTVVerseText = rootView.findViewById(R.id.textViewVerseText);
        mTxtVerseTitle = rootView.findViewById(R.id.textViewVerseTitle);
        mTVShare = rootView.findViewById(R.id.txtShare);
        mTVShare.setOnClickListener(this);
        txtNext = rootView.findViewById(R.id.txtNext);
        txtNext.setOnClickListener(this);
        txtPreviousVerse = rootView.findViewById(R.id.txtPreviousVerse);
        txtNextVerse = rootView.findViewById(R.id.txtNextVerse);
        llPreviousVerse = rootView.findViewById(R.id.llPreviousVerse);
        llNextVerse = rootView.findViewById(R.id.llNextVerse);
        llFavourite = rootView.findViewById(R.id.llFavourite);
        llRemoveFavourite = rootView.findViewById(R.id.llRemoveFavourite);
        llShare = rootView.findViewById(R.id.llShare);
        // setting listener
        llPreviousVerse.setOnClickListener(this);
        llNextVerse.setOnClickListener(this);
        llFavourite.setOnClickListener(this);
        llRemoveFavourite.setOnClickListener(this);
        llShare.setOnClickListener(this);

        txtDate = rootView.findViewById(R.id.txtDate);
        txtSubText = rootView.findViewById(R.id.txtSubText);

        CurrentDayOfYear = 0;
        TIME_COUNTER = 0;
        CURRENT_TIME = 0;
        FAVOURITE_TIME = 0;
        FAVOURITE_DAY_OF_YEAR = 0;
        VERSE_COUNTER = 0;

        // Both limits are read from SPManager under these keys on every view creation.
        // HISTORIC_PRAYER_LIMIT caps how many days back Previous reaches, and FAVORITE_VERSE_LIMIT
        // caps how many rows can be flagged.
        HISTORIC_PRAYER_LIMIT = SPManager.retriveInt("historicPrayerLimit");
        FAVORITE_VERSE_LIMIT = SPManager.retriveInt("favoriteVerseLimit");

        // initializing Dialog
        addDialog = new FavouriteDialog(getActivity(),
                getActivity().getString(R.string.save_verse_text), FavouriteDialog.OK_CANCEL, FavouriteDialog.ADD_TO_FAV, this);
        // The ids 111, 222 and 333 given to the add, remove and message dialogs come back as the
        // which argument of okClicked, which routes on them.
        removeDialog = new FavouriteDialog(getActivity(),
                getActivity().getString(R.string.remove_verse_text), FavouriteDialog.OK_CANCEL, FavouriteDialog.REMOVE_FROM_FAV,
                this);
        msgDialog = new FavouriteDialog(getActivity(),
                getActivity().getString(R.string.max_fav_text), FavouriteDialog.OK_ONLY, FavouriteDialog.NO_ACTION, this);
        return rootView;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The bounds must exist before getVersesData classifies the current time, and the database
        // must be open before it queries.
        getBounds();

        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(
                getActivity(), "DevotionalDb.sqlite");
        // A recreated view opens the database again, so the handle of the earlier view is closed.
        if (database != null) {
            database.close();
        }
        database = dbOpenHelper.openDataBase();

        // getting activity obj to implement listener
        mPrayerActivity = (BaseActivity) getActivity();
        // The host must be a BaseActivity that also implements NextButtonListener; otherwise these
        // casts throw ClassCastException.
        nextButtonListener = (NextButtonListener) mPrayerActivity;

        // getting context obj
        mContext = getActivity();

        // Show today's date
        txtDate.setText(mPrayerActivity.getTodaysDate());
        getVersesData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the handle opened in onActivityCreated; every query and favourite update relies
        // on it staying open until here.
        database.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Method to set times for time checking periods
     */
    private void getBounds() {
        // Each bound starts from the current clock with only the time fields overwritten, so all
        // three fall on today's date.
        calInBound = Calendar.getInstance();
        calInBound.set(Calendar.HOUR_OF_DAY, 0);
        calInBound.set(Calendar.MINUTE, 0);
        calInBound.set(Calendar.SECOND, 0);
        calInBound.set(Calendar.MILLISECOND, 0);

        calMidBound = Calendar.getInstance();
        calMidBound.set(Calendar.HOUR_OF_DAY, 11);
        calMidBound.set(Calendar.MINUTE, 45);
        calMidBound.set(Calendar.SECOND, 0);
        calMidBound.set(Calendar.MILLISECOND, 0);

        CalOutBound = Calendar.getInstance();
        CalOutBound.set(Calendar.HOUR_OF_DAY, 18); // 24 hour clock
        CalOutBound.set(Calendar.MINUTE, 30);
        CalOutBound.set(Calendar.SECOND, 0);
        CalOutBound.set(Calendar.MILLISECOND, 0);
    }

    private static int checkIfDateinRange(Calendar lowerBound,
                                          Calendar upperBound, Calendar midBound, Calendar pointer) {
        int timeNow = 0;

        Log.d("Node", "Current Pointer " + pointer.getTime());
        Log.d("Node", "lowerBound: " + lowerBound.getTime()
                + "\nupperBound: " + upperBound.getTime()
                + "\npointer.after(lowerBound): " + pointer.after(lowerBound)
                + "\npointer.before(upperBound): " + pointer.before(upperBound));

        // Comparisons are strict, so a time exactly at midnight, 11:45:00.000 or 18:30:00.000
        // falls through to slot 3.
        if ((pointer.after(lowerBound) && pointer.before(midBound))) {
            timeNow = AppConstants.TIME_MORNING; // time now is 12 am to 11:45 am
            Log.e("Node", "Yes in the range 12 am to 12:00 pm");
        } else if ((pointer.after(midBound) && pointer.before(upperBound))) {

            timeNow = AppConstants.TIME_AFTERNOON; // time now is 11:45 am to 6:30 pm

        } else {
            Log.e("Node", "Not in the range 12 am to 07:30 pm, its in 07:30 pm to 12.59 pm");
            timeNow = AppConstants.TIME_EVENING; // any other time
        }

        return timeNow;
    }

    // Retrieve data on first initialize.
    private void getVersesData() {
        int time = 0;

        // Retrieve current day of the year.
        Calendar currentDate = Calendar.getInstance(TimeZone
                .getDefault());
        CurrentDayOfYear = currentDate.get(Calendar.DAY_OF_YEAR);
        Log.e("Node", "Current day of the year = " + CurrentDayOfYear);

        // DAY_OF_YEAR never exceeds 366, so this modulo leaves the value unchanged. Day 45 at
        // 14:00 asks for day_of_year '45' and placement_id '2'.
        CurrentDayOfYear = (CurrentDayOfYear % AppConstants.VERSES_COUNT);

        // Get the position for date range .
        time = checkIfDateinRange(calInBound, CalOutBound, calMidBound, Calendar.getInstance());

        // Get the position for verse on current day.
        FAVOURITE_DAY_OF_YEAR = CurrentDayOfYear;


        // Both values are compared as quoted text. If no row matches, the loop never runs, the
        // layout text stays, and the slot counters keep the zeros set in onCreateView.
        Cursor verseCursor = database.rawQuery(
                "SELECT * FROM verses360_new WHERE day_of_year =" + "'"
                        + CurrentDayOfYear + "' AND placement_id =" + "'" + time
                        + "';", null);
        verseCursor.moveToFirst();
        while (!verseCursor.isAfterLast()) {
            // Columns map as 0 verse text, 1 title, 2 scripture and 4 sub text; column 3 is parsed
            // as the slot and column 6 holds the favourite flag.
            mTxtVerseTitle.setText(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_HEADING));
            mTVVerseText.setText(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_DESCRIPTION));
            mTVVerseScripture.setText(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_SCRIPTURE));
            txtSubText.setText(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_SUBTEXT));

            TIME_COUNTER = Integer.parseInt(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_TIME));
            // CURRENT_TIME is set only here, so it keeps the slot shown on open, which the forward
            // path later uses to hide Next.
            CURRENT_TIME = Integer.parseInt(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_TIME));
            FAVOURITE_TIME = Integer.parseInt(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_TIME));
            // A flag of 1 shows Remove instead of Add; the branches always leave exactly one of
            // the two buttons visible.
            if (verseCursor.getInt(AppConstants.COLUMN_INDEX_VERSE_IS_FAVOURITE) == 1) {
                llFavourite.setVisibility(View.GONE);
                llRemoveFavourite.setVisibility(View.VISIBLE);
            } else {
                llFavourite.setVisibility(View.VISIBLE);
                llRemoveFavourite.setVisibility(View.GONE);
            }
            verseCursor.moveToNext();
        }
        verseCursor.close();
    }

    // Retrieve data on the basis of historic clicks.
    private void getVersesData(int verseCounter, boolean isPreviousBtnClicked) {
        // Retrieve current day of the year.
        Calendar currentDate = Calendar.getInstance(TimeZone
                .getDefault());
        // Loads the verse verseCounter days before today, in the slot reached by moving
        // TIME_COUNTER one step back (3→2→1→3) or forward (1→2→3→1). The onClick handlers change
        // VERSE_COUNTER first when the step crosses into another day.
        int currentDay = currentDate.get(Calendar.DAY_OF_YEAR);
        // This local shadows the static CurrentDayOfYear, so the static keeps the value from the
        // first load.
        int CurrentDayOfYear;

        // The day is currentDay minus verseCounter in every branch; only the slot change differs.
        if (isPreviousBtnClicked) {
            if (TIME_COUNTER == AppConstants.TIME_MORNING) {
                CurrentDayOfYear = currentDay - verseCounter;
                TIME_COUNTER = AppConstants.TIME_EVENING;
            } else {
                CurrentDayOfYear = currentDay - verseCounter;
                TIME_COUNTER = TIME_COUNTER - 1;
            }

        } else {
            if (TIME_COUNTER < AppConstants.TIME_EVENING) {
                CurrentDayOfYear = currentDay - verseCounter;
                TIME_COUNTER = TIME_COUNTER + 1;
            } else {
                CurrentDayOfYear = currentDay - verseCounter;
                TIME_COUNTER = AppConstants.TIME_MORNING;
            }
        }
        // A day before day 1 gets the day of year of the Calendar from getYearForModifiedDate
        // added, and the date is formatted against that Calendar. For example, today as day 2 with
        // verseCounter 3 gives -1 plus that value.
        if (CurrentDayOfYear < 1) {
            CurrentDayOfYear = CurrentDayOfYear
                    + mPrayerActivity.getYearForModifiedDate().get(
                    Calendar.DAY_OF_YEAR);
            txtDate.setText(getModifiedDate(mPrayerActivity.getYearForModifiedDate(),
                    CurrentDayOfYear));
        } else {
            txtDate.setText(getModifiedDate(currentDate,
                    CurrentDayOfYear));
        }
        Log.e("Node", "Verse Counter = " + verseCounter);
        Log.e("Node", "Current day of the year = " + CurrentDayOfYear);

        // Retrieve data on the basis of historic clicks.
        FAVOURITE_DAY_OF_YEAR = CurrentDayOfYear;
        // FAVOURITE_DAY_OF_YEAR is set before the query, so favourite actions target the requested
        // day even when no row comes back.
        Cursor verseCursor = database.rawQuery(
                "SELECT * FROM verses360_new WHERE day_of_year =" + "'"
                        + CurrentDayOfYear + "' AND placement_id =" + "'"
                        + TIME_COUNTER + "';", null);
        verseCursor.moveToFirst();
        while (!verseCursor.isAfterLast()) {
            mTxtVerseTitle.setText(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_HEADING));
            mTVVerseText.setText(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_DESCRIPTION));
            mTVVerseScripture.setText(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_SCRIPTURE));
            txtSubText.setText(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_SUBTEXT));

            // Reassigned from the row. If no row matches, TIME_COUNTER keeps the stepped value and
            // the old verse stays on screen.
            TIME_COUNTER = Integer.parseInt(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_TIME));
            FAVOURITE_TIME = Integer.parseInt(verseCursor.getString(AppConstants.COLUMN_INDEX_VERSE_TIME));
            if (verseCursor.getInt(AppConstants.COLUMN_INDEX_VERSE_IS_FAVOURITE) == 1) {
                llFavourite.setVisibility(View.GONE);
                llRemoveFavourite.setVisibility(View.VISIBLE);
            } else {
                llFavourite.setVisibility(View.VISIBLE);
                llRemoveFavourite.setVisibility(View.GONE);
            }
            verseCursor.moveToNext();
        }
        verseCursor.close();
        if (isPreviousBtnClicked) {
            // Previous hides at the oldest reachable point, HISTORIC_PRAYER_LIMIT days back in
            // slot 1. With a limit of 2, the walk ends at slot 1 two days before today.
            if (VERSE_COUNTER == HISTORIC_PRAYER_LIMIT && TIME_COUNTER == 1) {
                llPreviousVerse.setVisibility(View.GONE);
            } else {
                llPreviousVerse.setVisibility(View.VISIBLE);
                llNextVerse.setVisibility(View.VISIBLE);
            }
        } else {
            // Next hides when the view is back at today in the slot shown on open, so forward
            // steps stop at the opening verse.
            if (VERSE_COUNTER == 0 && TIME_COUNTER == CURRENT_TIME) {
                llNextVerse.setVisibility(View.GONE);
            } else {
                llNextVerse.setVisibility(View.VISIBLE);
                llPreviousVerse.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.txtShare:
                mPrayerActivity.shareContent(mPrayerActivity, getResources().getString(R.string.text_to_share) +
                        getResources().getString(R.string.daily_devotion_url_1));
                break;
            case R.id.txtNext:
                // Hands control to the host through NextButtonListener with the argument 3, then
                // records a named event.
                nextButtonListener.onNextClicked(NextButtonListener.TO_TRIVIA);
                //tenjin event
                App.getInstance().tenjinInstance.eventWithName(mContext.getResources().getString(R.string.event_next_clicked));

                break;
            case R.id.llRemoveFavourite:
                removeDialog.show();
                break;
            case R.id.llShare:
                // Shares a message built from the shown title. The event name joins the
                // verse_shared string, the host's text for FAVOURITE_TIME and
                // FAVOURITE_DAY_OF_YEAR.
                mPrayerActivity.shareContent(mPrayerActivity,
                        "Check out the verse: “" + mTxtVerseTitle.getText() + "” Read it by clicking here: "
                                + getResources().getString(R.string.daily_devotion_url_2));

                /**
                 * setting tenjin event
                 */
                App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.verse_shared) +
                        mPrayerActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);


                break;
            case R.id.llFavourite:
                addDialog.show();
                break;
            case R.id.llPreviousVerse:
                // Click counter.
                mPrayerActivity.incrementForPrevBtn("prevVerseBtnCnt");
                //tenjin event
                App.getInstance().tenjinInstance.eventWithName("Previous Verse Clicked");
                // Stepping back from slot 1 wraps to slot 3 of the day before, so the day offset
                // grows first. Trace: opened on day 50 in slot 2, Previous shows day 50 slot 1.
                // Previous again sets VERSE_COUNTER to 1 and shows day 49 slot 3.
                if (TIME_COUNTER == AppConstants.TIME_MORNING) {
                    VERSE_COUNTER++;
                }
                getVersesData(VERSE_COUNTER, true);
                break;
            case R.id.llNextVerse:
                //tenjin event
                App.getInstance().tenjinInstance.eventWithName("Next Verse Clicked");
                // Stepping forward from slot 3 wraps to slot 1 of the next day. Continuing the
                // trace, Next from day 49 slot 3 sets VERSE_COUNTER to 0 and shows day 50 slot 1.
                // One more Next reaches slot 2, where Next hides.
                if (TIME_COUNTER == AppConstants.TIME_EVENING) {
                    VERSE_COUNTER--;
                }
                getVersesData(VERSE_COUNTER, false);
                break;
            default:
                break;
        }
    }

    private CharSequence getModifiedDate(int currentDay) {

        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.set(Calendar.DAY_OF_YEAR, currentDay);
        return DateFormat.format("MMMM d yyyy", cal.getTime().getTime());
    }

    /**
     * Sets DAY_OF_YEAR on the Calendar it is given, changing that object, then formats it as full
     * month name, day and four-digit year.
     */
    private CharSequence getModifiedDate(Calendar cal,
                                          int currentDay) {
        cal.set(Calendar.DAY_OF_YEAR, currentDay);
        return DateFormat.format("MMMM d yyyy",
                cal.getTime().getTime());
    }

    /**
     * Save Verse to database as Favourite.
     */
    private int addToFavourite(String dayOfYear, String timeId) {
        // Returns the number of rows flagged, or 0 when the cap blocks the change.
        int affectedRowNumber = 0;

        // Get Total number of favourites done by the user.
        String queryNoColmn = "select count(*) from verses360_new where is_favourite=1";
        // Counts every flagged row in the table, across all days and slots.
        Cursor noColmnCurser = database
                .rawQuery(queryNoColmn, null);
        noColmnCurser.moveToFirst();

        Log.e("Node", "total favourites =" + noColmnCurser.getInt(0));

        // Blocks when the count is at or above FAVORITE_VERSE_LIMIT. With a limit of 5 and 5 rows
        // flagged, 5 > 4 blocks; 5 is not above 9, so the fav_limit_b4_max text is shown instead
        // of max_fav_text.
        if (noColmnCurser.getInt(0) > FAVORITE_VERSE_LIMIT - 1) {

            if (noColmnCurser.getInt(0) > 9) {
                msgDialog.setDialogText(getActivity().getResources().getString(
                        R.string.max_fav_text));
            } else {
                msgDialog.setDialogText(getActivity().getResources().getString(
                        R.string.fav_limit_b4_max));
            }

            // The add dialog is closed first, so only the message dialog is left showing.
            if (addDialog != null && addDialog.isShowing())
                addDialog.dismiss();

            msgDialog.show();

        } else {
            ContentValues newValues = new ContentValues();

            // Assign values for each row.
            newValues.put("is_favourite", 1);
            String where = "placement_id=? AND day_of_year=?";

            // The arguments follow the placeholder order, slot then day. Every row sharing that
            // pair is flagged.
            String[] whereArgs = {timeId, dayOfYear};

            // Save fav data.
            affectedRowNumber = database.update("verses360_new", newValues, where, whereArgs);
        }
        noColmnCurser.close();

        return affectedRowNumber;
    }

    /**
     * Remove Verse from database as Favourite.
     */
    private int removeFromFavourite(String dayOfYear, String timeId) {
        // Clears the flag without any count check and returns the updated row count, 0 when no row
        // matches the day and slot.
        ContentValues newValues = new ContentValues();

        // Assign values for each row.
        newValues.put("is_favourite", 0);
        String where = "placement_id=? AND day_of_year=?";

        String[] whereArgs = {timeId, dayOfYear};

        // Clear fav flag.
        return database.update("verses360_new", newValues, where, whereArgs);
    }

    @Override
    public void okClicked(int which) {
        switch (which) {
            case FavouriteDialog.ADD_TO_FAV:
                int affectedRowNumbers = addToFavourite("" + FAVOURITE_DAY_OF_YEAR, "" + FAVOURITE_TIME);
                // A zero result, including an add blocked by the cap, leaves the Add button
                // showing, in line with the row's unchanged flag.
                if (affectedRowNumbers > 0) {
                    llFavourite.setVisibility(View.GONE);
                    llRemoveFavourite.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Added To Favorites",
                            Toast.LENGTH_SHORT).show();

                    /**
                     * setting tenjin event
                     */
                    App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.verse_favorited) +
                            mPrayerActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);

                } else {
                    llFavourite.setVisibility(View.VISIBLE);
                    llRemoveFavourite.setVisibility(View.GONE);
                }
                if (addDialog != null && addDialog.isShowing())
                    addDialog.dismiss();
                break;
            case FavouriteDialog.REMOVE_FROM_FAV:

                int affectedRows = removeFromFavourite("" + FAVOURITE_DAY_OF_YEAR, "" + FAVOURITE_TIME);
                // A zero result keeps Remove showing, since no row's flag was cleared.
                if (affectedRows > 0) {
                    llRemoveFavourite.setVisibility(View.GONE);
                    llFavourite.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Removed From Favorites",
                            Toast.LENGTH_SHORT).show();
                    /**
                     * setting tenjin event
                     */
                    App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.verse_remove_favorite) +
                            mPrayerActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);

                } else {
                    llRemoveFavourite.setVisibility(View.VISIBLE);
                    llFavourite.setVisibility(View.GONE);
                }
                if (removeDialog != null && removeDialog.isShowing())
                    removeDialog.dismiss();
                break;
            case FavouriteDialog.NO_ACTION:
                if (msgDialog != null && msgDialog.isShowing())
                    msgDialog.dismiss();
                break;
        }

    }

    @Override
    public void cancelClicked() {
        // The listener gets no dialog id on cancel, so every dialog still showing is closed.
        if (addDialog != null && addDialog.isShowing())
            addDialog.dismiss();
        if (removeDialog != null && removeDialog.isShowing())
            removeDialog.dismiss();
        if (msgDialog != null && msgDialog.isShowing())
            msgDialog.dismiss();
    }

}
