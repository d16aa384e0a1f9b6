/*
 * Shows one dictionary word and its definition in a fragment that also carries a native ad and a
 * share link, choosing the row from the day of year and the time of day. onCreateView inflates the
 * views and starts the ad load. onActivityCreated then builds today's midnight and 19:30 bounds,
 * opens the bundled SQLite file and calls setWordData, which picks the row, fills the text views
 * and closes the database. getBounds must run before setWordData because the range check reads the
 * two bound fields.
 */
package com.ixronix.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Calendar;
import java.util.TimeZone;

public class WordFragment extends Fragment implements View.OnClickListener {
    private SQLiteDatabase database;
    private Context mContext;
    private View rootView;
    private TextView txtWord, txtWordDescription, txtShare;

    private PrayerActivity mPrayerActivity;
    /**
     * These hold today's 00:00:00.000 and 19:30:00.000 in the default time zone; they are set
     * once, when the activity is created, and are not refreshed afterwards.
     */
    private Calendar calInBound, CalOutBound;
    NativeExpressAdView adView;
    AdRequest adRequest;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_word, container, false);
        txtWord = rootView.findViewById(R.id.txtWord);
        txtWordDescription = rootView.findViewById(R.id.txtWordDescription);
        txtShare = rootView.findViewById(R.id.txtShare);
        txtShare.setOnClickListener(this);

        adView = rootView.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The ad request goes out as soon as the view exists and does not depend on the database
        // lookup.
        adView.loadAd(adRequest);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBounds();
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite");
        database = dbOpenHelper.openDataBase();
        // The cast throws ClassCastException if any other activity hosts this fragment, and
        // onClick depends on this reference.
        mPrayerActivity = (PrayerActivity) getActivity();
        mContext = getActivity();
        setWordData();
    }

    private void setWordData() {

        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        // get exact day of year (1-366 , where 1 is Jan 1)
        int CurrentDayOfYear = cal.get(Calendar.DAY_OF_YEAR);
        // Day of year is at most 366, so the modulus leaves it unchanged and wordIndex equals the
        // day number.
        int wordIndex = CurrentDayOfYear % AppConstants.NAME_COUNT;
        Log.e("CurrentDayOfYear", "" + CurrentDayOfYear);

        // The current instant is compared with bounds built earlier, not with bounds built at this
        // moment.
        boolean isInBounds = checkIfDateinRange(calInBound, CalOutBound, Calendar.getInstance());
        if (isInBounds) {
            wordIndex = wordIndex + 1; // between 12am and 7:30pm the index is one less than the row to show, so add 1
            Log.d("Node", "as time in bouds so index for prayer is same");
        } else {
            // Example for day 45: before 19:30 wordIndex is 46 and the query skips 45 rows.
            // After 19:30 it becomes 2623 - 45 = 2578, so 2577 rows are skipped and evenings count
            // from the other end.
            wordIndex = AppConstants.NAME_COUNT - wordIndex;
            Log.d("Node", "as time is out of bouds so index for prayer is updated");
        }

        Log.e("index is :", "" + wordIndex);
        // get the record at the computed offset
        Cursor c = database.rawQuery("SELECT * FROM BibleNameDictonary" + " LIMIT 1 OFFSET " + (wordIndex - 1), null);
        // move the cursor's pointer to first position from default -1
        c.moveToFirst();
        // LIMIT 1 makes the loop run at most once. If the offset passes the last row, the cursor
        // is empty and both text views keep their layout text. Indices 1 and 2 are the table's
        // second and third columns.
        if (!c.isAfterLast()) {
            do {
                txtWord.setText(c.getString(1));
                txtWordDescription.setText("Definition: " + c.getString(2));
            } while (c.moveToNext());
        }
        c.close();
        // Because the database is closed here, setWordData cannot run again without reopening the
        // database through the helper.
        database.close();
    }

    private void getBounds() {
        calInBound = Calendar.getInstance();
        calInBound.set(Calendar.HOUR_OF_DAY, 0);
        calInBound.set(Calendar.MINUTE, 0);
        calInBound.set(Calendar.SECOND, 0);
        calInBound.set(Calendar.MILLISECOND, 0);

        CalOutBound = Calendar.getInstance();
        CalOutBound.set(Calendar.HOUR_OF_DAY, 19);
        CalOutBound.set(Calendar.MINUTE, 30);
        CalOutBound.set(Calendar.SECOND, 0);
        CalOutBound.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Check whether the given date-time lies strictly between the lower and upper bound
     * (12am to 07:30 pm for today).
     *
     * @param lowerBound lower bound
     * @param upperBound upper bound
     * @param input date-time to check
     * @return true if input is after the lower bound and before the upper bound
     */
    private static boolean checkIfDateinRange(Calendar lowerBound, Calendar upperBound, Calendar input) {

        Log.d("Node", "Current Pointer " + input.getTime());
        Log.d("Node", "lowerBound: " + lowerBound.getTime() + "\n" +
                "upperBound: " + upperBound.getTime() + "\n" +
                "pointer.after(lowerBound): " + (input.after(lowerBound)) + "\n" +
                "pointer.before(upperBound): " + input.before(upperBound));

        // Both comparisons are strict, so exactly 00:00:00.000 and exactly 19:30:00.000 count as
        // out of range.
        if (input.after(lowerBound) && input.before(upperBound)) {
            Log.e("Node", "Yes in the range 12 am to 07:30 pm");
            return true;
        } else {
            Log.e("Node", "Not in the range 12 am to 07:30 pm, its in 07:30 pm to 12.59 pm");
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtShare:
                // The shared text is a fixed string built from two resources, not the word on
                // screen.
                mPrayerActivity.shareContent(mPrayerActivity, getResources().getString(R.string.text_to_share) + getResources().getString(R.string.daily_devotion_url_1));
                break;
        }
    }
}
