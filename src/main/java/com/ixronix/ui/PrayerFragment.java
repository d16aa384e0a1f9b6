/*
 * Shows one prayer at a time from a bundled SQLite table, chosen by day of year and a time slot (1
 * morning, 2 afternoon, 3 evening), and lets the user step back and forth through recent prayers,
 * share them and mark them as favourites. onActivityCreated builds the slot boundaries, opens the
 * database and loads today's prayer. The Previous and Next clicks adjust the static day and slot
 * counters and reload the prayer through the two-argument setPrayerData, which also rewrites the
 * date label and button visibility. FAVOURITE_DAY_OF_YEAR and FAVOURITE_TIME follow the prayer on
 * screen, so the dialog callbacks in okClicked update that row's is_favourite flag. The counters
 * are static, so every instance shares them until onCreateView resets them.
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
import com.ixronix.listeners.PointUpdateListener;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.ixronix.utils.FavouriteDialog;
import com.ixronix.utils.SPManager;

import java.util.Calendar;
import java.util.TimeZone;

public class PrayerFragment extends Fragment implements View.OnClickListener, FavouriteDialogListener {
    private TextView mTVPrayerTitle;
    /**
     * Slot (1 to 3) of the prayer now shown; navigation steps it and wraps between 1 and 3.
     */
    private static int TIME_COUNTER = 0;
    /**
     * Slot of today's prayer, set only by the no-argument load, so Next can tell when the user is
     * back at the current prayer.
     */
    private static int CURRENT_TIME = 0;
    /**
     * Number of days the shown prayer lies before today; Previous raises it when leaving a morning
     * slot and Next lowers it when leaving an evening slot.
     */
    private static int PRAYER_COUNTER = 0;
    private View rootView;
    private BaseActivity mPrayerActivity;
    private Calendar calInBound;
    private Calendar calMidBound;
    private Calendar CalOutBound;
    private PointUpdateListener mPointUpdateListener;
    private static int CurrentDayOfYear = 0;
    private static int CurrentDayOfYearCounter;
    private SQLiteDatabase database;
    private TextView mTVPrayerText;
    /**
     * Day of year and slot of the prayer on screen; they are the key the favourite updates and
     * share events use.
     */
    private static int FAVOURITE_DAY_OF_YEAR = 0;
    private static int FAVOURITE_TIME = 0;
    private TextView mTVShare;

    private Context mContext;
    private TextView txtPrevious;
    private TextView txtNext;
    private LinearLayout llNextPrayer;

    private LinearLayout llPreviousPrayer;
    private LinearLayout llFavourite;
    private LinearLayout llRemoveFavourite;
    private LinearLayout llShare;
    private TextView txtDate;
    private TextView txtSubText;
    private FavouriteDialog addDialog;
    private FavouriteDialog removeDialog;
    private FavouriteDialog msgDialog;
    /**
     * Read from SPManager on each view creation; the first bounds how many days back Previous may
     * go, the second caps the number of favourites.
     */
    private static int HISTORIC_PRAYER_LIMIT;
    private static int FAVORITE_PRAYER_LIMIT;

    private static int PREVIOUS_COUNTER;
    private static int NEXT_COUNTER;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =inflater.inflate(R.layout.fragment_prayer, container, false);
        mTVPrayerTitle = rootView.findViewById(R.id.textViewPrayerTitle);
        mTVPrayerText = rootView.findViewById(R.id.textViewPrayerText);

        mTVShare = rootView.findViewById(R.id.txtShare);
        mTVShare.setOnClickListener(this);
        txtPrevious = rootView.findViewById(R.id.txtPrevious);

        txtNext = rootView.findViewById(R.id.txtNext);

        llPreviousPrayer = rootView.findViewById(R.id.llPreviousPrayer);
        llNextPrayer = rootView.findViewById(R.id.llNextPrayer);

        llFavourite = rootView.findViewById(R.id.llFavourite);
        llRemoveFavourite = rootView.findViewById(R.id.llRemoveFavourite);
        llShare = rootView.findViewById(R.id.llShare);

        llPreviousPrayer.setOnClickListener(this);
        llNextPrayer.setOnClickListener(this);

        llFavourite.setOnClickListener(this);

        llRemoveFavourite.setOnClickListener(this);
        llShare.setOnClickListener(this);
        txtDate = rootView.findViewById(R.id.txtDate);
        txtSubText = rootView.findViewById(R.id.txtSubText);

        // ****** init values *******
        TIME_COUNTER = 0;
        // The static fields survive an earlier instance of this fragment, so each new view starts
        // navigation again from zero.
        CURRENT_TIME = 0;
        PRAYER_COUNTER = 0;
        CurrentDayOfYear = 0;
        FAVOURITE_TIME = 0;
        FAVOURITE_DAY_OF_YEAR = 0;

        // Both limits come from stored preferences.
        HISTORIC_PRAYER_LIMIT = SPManager.retriveInt("historicPrayerLimit");
        FAVORITE_PRAYER_LIMIT = SPManager.retriveInt("favoritePrayerLimit");


        //******************** fav dialogs ******************************
        addDialog = new FavouriteDialog(getActivity(), getActivity().getString(R.string.save_prayer_text), FavouriteDialog.OK_CANCEL, FavouriteDialog.ADD_TO_FAV, this);
        // The codes 111, 222 and 333 come back through okClicked to select add, remove or
        // acknowledge; this fragment is the listener for all three dialogs.
        removeDialog = new FavouriteDialog(getActivity(), getActivity().getString(R.string.remove_prayer_text), FavouriteDialog.OK_CANCEL, FavouriteDialog.REMOVE_FROM_FAV, this);
        msgDialog = new FavouriteDialog(getActivity(), getActivity().getString(R.string.max_fav_text), FavouriteDialog.OK_ONLY, FavouriteDialog.NO_ACTION, this);

        return rootView;
    }

    /**
     * Order matters: the bounds must exist and the database must be open before setPrayerData runs
     * its query.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBounds();
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite");
        // A recreated view opens the database again, so the handle of the earlier view is closed.
        if (database != null) {
            database.close();
        }
        database = dbOpenHelper.openDataBase();
        mPrayerActivity = (BaseActivity) getActivity();
        // The host activity must be a BaseActivity that also implements PointUpdateListener, or
        // these casts throw ClassCastException.
        mPointUpdateListener = (PointUpdateListener) getActivity();
        mContext = getActivity();
        txtDate.setText(mPrayerActivity.getTodaysDate());
        CurrentDayOfYearCounter = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_YEAR);
        setPrayerData();
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onActivityCreated.
        database.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).incrementPrayerCount();
    }

    /**
     * Loads today's prayer for the slot of the current clock time. Result columns are read by
     * index: 0 title, 1 text, 3 sub text, 5 time slot, 6 favourite flag.
     */
    private void setPrayerData() {
        int time;
        Calendar localCalendar = Calendar.getInstance(TimeZone.getDefault());
        CurrentDayOfYear = localCalendar.get(Calendar.DAY_OF_YEAR);
        int current_day_of_year;
            current_day_of_year = CurrentDayOfYear % AppConstants.PRAYER_COUNT;
        Log.e("CurrentDayOfYear", "" + CurrentDayOfYear);
        // A fresh Calendar is compared against bounds built when the fragment was created.
        time = checkIfDateinRange(calInBound, CalOutBound, calMidBound, Calendar.getInstance());
        FAVOURITE_DAY_OF_YEAR = CurrentDayOfYear;
        Log.e("index is :", "" + current_day_of_year);
            // If several rows match, the loop leaves the last one on screen; if none match, the
            // views keep their layout text and the counters stay at 0.
            Cursor cursor = database.rawQuery("SELECT * FROM prayers360_new WHERE day_of_year ='" + CurrentDayOfYear + "' AND time ='" + time + "';", null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                do {
                    mTVPrayerTitle.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TITLE));
                    mTVPrayerText.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_DESCRIPTION));
                    txtSubText.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_SUBTEXT));
                    // All three counters start from the row's slot, so navigation begins at
                    // today's prayer.
                    TIME_COUNTER = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TIME));
                    CURRENT_TIME = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TIME));
                    FAVOURITE_TIME = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TIME));

                    // The flag decides which of the add or remove favourite buttons is visible.
                    if (cursor.getInt(AppConstants.COLUMN_INDEX_PRAYER_IS_FAVOURITE) == 1) {
                        llFavourite.setVisibility(View.GONE);
                        llRemoveFavourite.setVisibility(View.VISIBLE);
                    } else {
                        llFavourite.setVisibility(View.VISIBLE);
                        llRemoveFavourite.setVisibility(View.GONE);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();

    }

    /**
     * Moves one slot backward (isPreviousBtnClicked true) or forward (isPreviousBtnClicked false)
     * and loads that prayer. The day is always today's day of year minus prayerCounter; the
     * branches differ only in how the slot moves: backward wraps 1 to 3, forward wraps 3 to 1.
     * Example: today is day 50 and slot 1 is shown; Previous first raises PRAYER_COUNTER to 1,
     * then this gives day 49, slot 3.
     */
    private void setPrayerData(int prayerCounter, boolean isPreviousBtnClicked) {
        Log.e("prayerCounter", "" + prayerCounter);

        Calendar localCalendar = Calendar.getInstance(TimeZone.getDefault());
        int CurrentDayOfYear = localCalendar.get(Calendar.DAY_OF_YEAR);
        int current_day_of_year;

        if (isPreviousBtnClicked) {
            if (TIME_COUNTER == AppConstants.TIME_MORNING) {
                current_day_of_year = CurrentDayOfYear - prayerCounter;
                TIME_COUNTER = AppConstants.TIME_EVENING;
            } else {
                current_day_of_year = CurrentDayOfYear - prayerCounter;
                TIME_COUNTER--;
            }
        } else {
            if (TIME_COUNTER < AppConstants.TIME_EVENING) {
                current_day_of_year = CurrentDayOfYear - prayerCounter;
                TIME_COUNTER++;
            } else {
                current_day_of_year = CurrentDayOfYear - prayerCounter;
                TIME_COUNTER = AppConstants.TIME_MORNING;
            }
        }
        // A day of 0 or less lies in the previous year: it adds the DAY_OF_YEAR of the calendar
        // from getYearForModifiedDate and formats the date with that calendar. Example: day 2 with
        // counter 3 gives -1; if that calendar reports 365, the result is day 364.
        if(current_day_of_year < 1) {
            current_day_of_year = current_day_of_year + mPrayerActivity.getYearForModifiedDate().get(Calendar.DAY_OF_YEAR);
            txtDate.setText(getModifiedDate(mPrayerActivity.getYearForModifiedDate(), current_day_of_year));
        }else{
            // getModifiedDate changes the day of localCalendar in place before formatting it.
            txtDate.setText(getModifiedDate(localCalendar, current_day_of_year));
        }
        Log.e("CurrentDayOfYearAfter", "" + current_day_of_year);
        // Set before the query, so the favourite key follows the requested day.
        FAVOURITE_DAY_OF_YEAR = current_day_of_year;

            // If no row matches, the views keep the prayer shown before.
            Cursor cursor = database.rawQuery("SELECT * FROM prayers360_new WHERE day_of_year ='" + current_day_of_year + "' AND time ='" + TIME_COUNTER + "';", null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                do {
                    mTVPrayerTitle.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TITLE));
                    mTVPrayerText.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_DESCRIPTION));
                    txtSubText.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_SUBTEXT));
                    // Replaces the computed slot with the row's own slot; CURRENT_TIME is left
                    // untouched so it still marks today's slot.
                    TIME_COUNTER = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TIME));
                    FAVOURITE_TIME = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TIME));

                    if (cursor.getInt(AppConstants.COLUMN_INDEX_PRAYER_IS_FAVOURITE) == 1) {
                        llFavourite.setVisibility(View.GONE);
                        llRemoveFavourite.setVisibility(View.VISIBLE);
                    } else {
                        llFavourite.setVisibility(View.VISIBLE);
                        llRemoveFavourite.setVisibility(View.GONE);
                    }
                     Log.e("latest_time_counter", "" + TIME_COUNTER);
                } while (cursor.moveToNext());
            }
            cursor.close();

        // Previous is hidden at the earliest reachable prayer: the morning slot PRAYER_COUNTER
        // days back, equal to the limit. Example: limit 2 on day 50 stops at day 48, slot 1.
        if (isPreviousBtnClicked) {      // prev btn
            if (PRAYER_COUNTER == HISTORIC_PRAYER_LIMIT && TIME_COUNTER == 1) {
                    llPreviousPrayer.setVisibility(View.GONE);
            } else {
                llPreviousPrayer.setVisibility(View.VISIBLE);
                llNextPrayer.setVisibility(View.VISIBLE);
            }

        } else {         // next btn
            // Next is hidden when the user is back on today's day and slot, so it cannot move past
            // the current prayer. Only the button for the direction pressed can be hidden; moving
            // the other way shows both again.
            if (PRAYER_COUNTER == 0 && TIME_COUNTER == CURRENT_TIME) {
                    llNextPrayer.setVisibility(View.GONE);
            } else {
                llNextPrayer.setVisibility(View.VISIBLE);
                llPreviousPrayer.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Asks the activity for pop-up 3 whenever the stored count is a multiple of 6, which includes
     * a count of 0.
     */
    public void showPrayerPopUp() {
        int prayerCount = SPManager.retriveInt("prayerCount");
        Log.e("Node", "Showing add pop up " + prayerCount);
        if (prayerCount % 6 == 0) {
            ((BaseActivity) getActivity()).displayAdPopUp(3);
        }
    }

    /**
     * Builds three calendars on the current date at 00:00, 11:45 and 18:30. They are built once,
     * so they keep the date on which the fragment was created.
     */
    private void getBounds() {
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
        CalOutBound.set(Calendar.HOUR_OF_DAY, 18);
        CalOutBound.set(Calendar.MINUTE, 30);
        CalOutBound.set(Calendar.SECOND, 0);
        CalOutBound.set(Calendar.MILLISECOND, 0);
    }

    // 1 = morning (until 11:45), 2 = afternoon (until 18:30), 3 = evening
    private static int checkIfDateinRange(Calendar lowerBound, Calendar upperBound, Calendar midBound, Calendar pointer) {
        // Comparisons are strict, so exactly 00:00:00.000, 11:45:00.000 and 18:30:00.000 all fall
        // through to slot 3, as does any time after 18:30.
        int timeNow;
        Log.d("Node", "Current Pointer " + pointer.getTime());
        Log.d("Node", "lowerBound: " + lowerBound.getTime() + "\n" +
                "upperBound: " + upperBound.getTime() + "\n" +
                "pointer.after(lowerBound): " + pointer.after(lowerBound) + "\n" +
                "pointer.before(upperBound): " + pointer.before(upperBound));

        if (pointer.after(lowerBound) && pointer.before(midBound)) {
            timeNow = AppConstants.TIME_MORNING;
            Log.e("Node", "Yes in the range 12 am to 12:00 pm");
        } else if (pointer.after(midBound) && pointer.before(upperBound)) {
            timeNow = AppConstants.TIME_AFTERNOON;
        } else {
            Log.e("Node", "Not in the range 12 am to 07:30 pm, its in 07:30 pm to 12.59 pm");
            timeNow = AppConstants.TIME_EVENING;
        }
        return timeNow;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view; the favourite buttons only open a confirmation dialog,
        // and the change happens later in okClicked.
        switch (v.getId()) {
            case R.id.txtShare:
                // Shares a general text built from two string resources, not the current prayer.
                mPrayerActivity.shareContent(mPrayerActivity, getResources().getString(R.string.text_to_share) + getResources().getString(R.string.daily_devotion_url_1));
                break;

            case R.id.llRemoveFavourite:
                removeDialog.show();
                break;

            case R.id.llShare:
                // Shares the title of the prayer on screen.
                mPrayerActivity.shareContent(mPrayerActivity, "Check out the devotion: “" + mTVPrayerTitle.getText() + "” Read it by clicking here: " + getResources().getString(R.string.daily_devotion_url_2));
                // The event name joins the prayer_shared string, the text that getTimeText gives
                // for the slot, and the day number.
                App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.prayer_shared) + mPrayerActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);
                break;

            case R.id.llPreviousPrayer:
                mPrayerActivity.incrementForPrevBtn("prevBtnCnt");

                App.getInstance().tenjinInstance.eventWithName("Previous Prayer Clicked");
                // Only leaving the morning slot crosses into the previous day, so the day offset
                // grows before setPrayerData wraps the slot to 3.
                if (TIME_COUNTER == AppConstants.TIME_MORNING) ++PRAYER_COUNTER;
                setPrayerData(PRAYER_COUNTER, true);
                break;

            case R.id.llFavourite:
                addDialog.show();
                break;

            case R.id.llNextPrayer:
                App.getInstance().tenjinInstance.eventWithName("Next Prayer Clicked");
                // Mirror of Previous: leaving the evening slot moves one day forward. Example: day
                // 49, slot 3, counter 1 becomes counter 0, slot 1 on day 50.
                if (TIME_COUNTER == AppConstants.TIME_EVENING) --PRAYER_COUNTER;

                setPrayerData(PRAYER_COUNTER, false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "prayer fragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("onStart", "Prayer Fragment");
    }

    /**
     * Sets DAY_OF_YEAR on the calendar passed in, so the caller's instance is changed, and formats
     * it as full month name, day and year. Example: day 32 gives February 1 of that calendar's
     * year.
     */
    private CharSequence getModifiedDate(Calendar localCalendar, int current_day_of_year) {
        localCalendar.set(Calendar.DAY_OF_YEAR, current_day_of_year);

        return DateFormat.format("MMMM d yyyy",
                localCalendar.getTime().getTime());
    }

    //************************* update the database on basis of current offset and time counter **************************//

    private int addToFavourite(String dayOfYear, String time) {
        // Counts favourites across the whole table, not only the current day.
        String countQuery = "select count(*) from prayers360_new where is_favourite=1";
        Cursor cursor = database.rawQuery(countQuery, null);
        cursor.moveToFirst();
        int rowEffected = 0;
        // Blocks when the count is at least the limit; with a limit of 5, a fifth favourite is
        // allowed and a sixth is refused. The message depends on whether more than 9 already
        // exist.
        if( cursor.getInt(0) > FAVORITE_PRAYER_LIMIT-1){
            if(cursor.getInt(0) > 9) {
                msgDialog.setDialogText(getActivity().getResources().getString(R.string.max_fav_text));
            }else {
                msgDialog.setDialogText(getActivity().getResources().getString(R.string.fav_limit_b4_max));
            }
            // The add dialog is closed first so the message dialog does not open on top of it.
            if (addDialog != null && addDialog.isShowing()) {
                addDialog.dismiss();
            }
            msgDialog.show();
        }else{

            ContentValues cv = new ContentValues();
            cv.put("is_favourite", 1);
            String where = "time=? AND day_of_year=?";
            String[] whereArgs = {time, dayOfYear};
            // The argument order (time, then day) matches the placeholders in the where clause.
            // The method returns 0 when blocked or when no row matches.
            rowEffected = database.update("prayers360_new", cv, where, whereArgs);
        }
        cursor.close();
        return rowEffected;
    }

    /**
     * Clears the flag with no count check and returns the number of rows updated.
     */
    private int removeFromFavourite(String dayOfYear, String time) {

        ContentValues cv = new ContentValues();
        cv.put("is_favourite", 0);
        String where = "time=? AND day_of_year=?";
        String[] whereArgs = {time, dayOfYear};
        return database.update("prayers360_new", cv, where, whereArgs);
    }

    @Override
    public void okClicked(int type) {
        // Type codes match those given to the dialogs in onCreateView.
        switch (type) {
            // adding to favouritre
            case FavouriteDialog.ADD_TO_FAV:
                int rowEffected = addToFavourite("" + FAVOURITE_DAY_OF_YEAR, "" + FAVOURITE_TIME);
                // A result of 0 (limit reached or no matching row) restores the add button.
                if (rowEffected > 0) {
                    llFavourite.setVisibility(View.GONE);
                    llRemoveFavourite.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Added To Favorites", Toast.LENGTH_SHORT).show();
                    App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.prayer_favorited) + mPrayerActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);
                    Log.e("fav",mContext.getString(R.string.prayer_favorited) + mPrayerActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);
                } else {
                    llFavourite.setVisibility(View.VISIBLE);
                    llRemoveFavourite.setVisibility(View.GONE);
                }
                if (addDialog != null && addDialog.isShowing()) {
                    addDialog.dismiss();
                }
                break;

            // removing from favourite
            case FavouriteDialog.REMOVE_FROM_FAV:
                int removeEffected = removeFromFavourite("" + FAVOURITE_DAY_OF_YEAR, "" + FAVOURITE_TIME);
                // A result of 0 leaves the remove button showing.
                if (removeEffected > 0) {
                    llRemoveFavourite.setVisibility(View.GONE);
                    llFavourite.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Removed From Favorites", Toast.LENGTH_SHORT).show();
                    App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.prayer_remove_favorite) + mPrayerActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);
                } else {
                    llRemoveFavourite.setVisibility(View.VISIBLE);
                    llFavourite.setVisibility(View.GONE);
                }
                if (removeDialog != null && removeDialog.isShowing()) {
                    removeDialog.dismiss();
                }
                break;

            case FavouriteDialog.NO_ACTION:
                if (msgDialog != null && msgDialog.isShowing()) {
                    msgDialog.dismiss();
                }
                break;
        }
    }

    /**
     * The callback gives no type, so whichever dialog is showing is dismissed.
     */
    @Override
    public void cancelClicked() {
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
        if (removeDialog != null && removeDialog.isShowing()) {
            removeDialog.dismiss();
        }
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
    }
}
