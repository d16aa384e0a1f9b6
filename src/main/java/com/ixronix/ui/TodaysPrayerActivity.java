/*
 * Shows one prayer from the bundled SQLite database and one banner ad. The prayer is picked from
 * the device's day of year and from whether the time is between midnight and 19:30. onCreate runs
 * setUI, which binds views, loads the ad, builds the time bounds with getBounds, opens the
 * database and calls setPrayerData. That order matters: setPrayerData reads the bounds and closes
 * the database it is given. A tap on Continue opens HomeActivity and finishes this screen.
 */
package com.ixronix.ui;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.TimeZone;

public class TodaysPrayerActivity extends BaseActivity {

    private TextView toolbar, txtPrayer, txtPrayerContent, txtContinue, txtAppOfTheDay;
    private SQLiteDatabase database;
    /**
     * Midnight and 19:30 of the day the screen was built. They are filled by getBounds and
     * compared against the current time in setPrayerData.
     */
    private Calendar calInBound, CalOutBound;
    private AdView adView, adView1;
    private AdRequest adRequest;

    int mPrayerVariationValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_prayer);

        /**
         * setting view and variable
         */
        setUI(mPrayerVariationValue);

        /**
         * setting tenjin event
         */
        App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.event_todays_prayer_load));

    }

    private void setUI(int variation) {

        /** Initializing view **/
        txtPrayer = findViewById(R.id.txtPrayer);
        txtPrayerContent = findViewById(R.id.txtPrayerContent);
        txtContinue = findViewById(R.id.txtContinue);
        txtAppOfTheDay = findViewById(R.id.txtAppOfTheDay);
        toolbar = findViewById(R.id.toolbar);
        adView = findViewById(R.id.adView);
        adView1 = findViewById(R.id.adView1);

        adRequest = new AdRequest.Builder().build();

        // Only the first banner is shown and loaded. The second banner and the App of the Day link
        // are hidden, so of the two clickable views only Continue is visible to tap.
        adView.setVisibility(View.VISIBLE);
        adView1.setVisibility(View.GONE);
        txtAppOfTheDay.setVisibility(View.GONE);
        adView.loadAd(adRequest);

        toolbar.setText("Today's Prayer");

        /** setting on click listener to listener button **/
        txtContinue.setOnClickListener(this);
        txtAppOfTheDay.setOnClickListener(this);

        // Must run before setPrayerData, which compares the current time against the bounds built
        // here.
        getBounds();

        /** initializing database **/
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(
                this, "DevotionalDb.sqlite");
        // This handle is closed at the end of setPrayerData, so it serves that one query only.
        database = dbOpenHelper.openDataBase();

        setPrayerData();
    }

    @Override
    public void setupUIComponents() {

    }

    @Override
    public boolean setHeaderFlag() {
        return false;
    }

    private void setPrayerData() {
        int CurrentDayOfYear = 0;

        // Retrieve current day of the year.
        CurrentDayOfYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_YEAR);

        /**
         * total prayer count
         * */
        int index = CurrentDayOfYear % AppConstants.PRAYER_COUNT;


        // DAY_OF_YEAR runs from 1 to 366, so the modulo leaves it unchanged. Day 100 gives index
        // 100, which becomes 101 (OFFSET 100) before 19:30 or 276 (OFFSET 275) from 19:30 on.
        // Before the cutoff the index spans 2..367; after it, 10..375.
        Log.e("CurrentDayOfYear", "" + CurrentDayOfYear);

        /**
         * Add 1 to get the current id for the database from current time
         */
        if (checkIfDateinRange(calInBound, CalOutBound, Calendar.getInstance())) {
            Log.d("Node", "as time in bouds so index for prayer is same");

            index = index + 1;
        } else {
            Log.d("Node", "as time is out of bouds so index for prayer is updated");

            index = AppConstants.PRAYER_COUNT - index;
        }

        Log.e("index is :", "" + index);


        /** fetching prayer data from database,  **/
        Cursor prayerCursor = database.rawQuery("SELECT * FROM prayers360_new LIMIT 1 OFFSET " + ((index) - 1), null);
        // OFFSET is index minus 1 because SQL offsets start at zero. LIMIT 1 returns at most one
        // row, with column 0 going to the heading and column 1 to the body. If the offset is past
        // the last row, the cursor is empty, the loop never runs and both views keep their layout
        // text.
        prayerCursor.moveToFirst();
        while (!prayerCursor.isAfterLast()) {
            txtPrayer.setText(prayerCursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TITLE));
            txtPrayerContent.setText(prayerCursor.getString(AppConstants.COLUMN_INDEX_PRAYER_DESCRIPTION));

            prayerCursor.moveToNext();
        }
        prayerCursor.close();
        // Ends the handle opened in setUI; any later query here would need to open it again.
        database.close();
    }

    /**
     * Method to set times for time checking periods
     */
    private void getBounds() {
        // Both bounds start from the current clock and only their time fields are overwritten, so
        // they fall on today's date.
        calInBound = Calendar.getInstance();
        calInBound.set(Calendar.HOUR_OF_DAY, 0);
        calInBound.set(Calendar.MINUTE, 0);
        calInBound.set(Calendar.SECOND, 0);
        calInBound.set(Calendar.MILLISECOND, 0);

        CalOutBound = Calendar.getInstance();
        CalOutBound.set(Calendar.HOUR_OF_DAY, 19); // 24 hour clock
        CalOutBound.set(Calendar.MINUTE, 30);
        CalOutBound.set(Calendar.SECOND, 0);
        CalOutBound.set(Calendar.MILLISECOND, 0);
    }

    private static boolean checkIfDateinRange(Calendar lowerBound,
                                              Calendar upperBound, Calendar pointer) {
        boolean returnValue;

        Log.d("Node", "Current Pointer " + pointer.getTime());
        Log.d("Node", "lowerBound: " + lowerBound.getTime()
                + "\nupperBound: " + upperBound.getTime()
                + "\npointer.after(lowerBound): " + pointer.after(lowerBound)
                + "\npointer.before(upperBound): " + pointer.before(upperBound));

        // after and before are strict, so a time exactly at midnight or exactly at 19:30:00.000
        // counts as out of range.
        if (pointer.after(lowerBound) && pointer.before(upperBound)) {
            Log.e("Node", "Yes in the range 12 am to 07:30 pm");
            returnValue = true;
        } else {
            Log.e("Node", "Not in the range 12 am to 07:30 pm, its in 07:30 pm to 12.59 pm");
            returnValue = false;
        }

        return returnValue;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txtContinue:
                // Continue replaces this screen with HomeActivity, and finish() drops it from the
                // back stack, so Back does not return here.
                startActivity(new Intent(TodaysPrayerActivity.this, HomeActivity.class));

                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.event_contine_clicked_prayer));

                finish();
                break;
            case R.id.txtAppOfTheDay:

                startActivity(new Intent(TodaysPrayerActivity.this, AppOfTheDayActivity.class));

                finish();
                break;
            default:
                break;
        }

    }
}
