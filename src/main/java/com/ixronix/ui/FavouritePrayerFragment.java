/*
 * Shows the rows of prayers360_new whose is_favourite flag is 1, one at a time, with previous and
 * next buttons, a share action and a remove action confirmed through a FavouriteDialog.
 * onCreateView binds the views, then onActivityCreated opens the database and calls setPrayerData,
 * which runs the query and shows the first row. setData redraws whichever row the cursor has been
 * moved to by onClick. Both keep the cursor, the displayed texts and the static time and
 * day-of-year key in step, and okClicked uses that key to clear the flag before querying again.
 */
package com.ixronix.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.listeners.FavouriteDialogListener;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.ixronix.utils.FavouriteDialog;

public class FavouritePrayerFragment extends Fragment implements View.OnClickListener, FavouriteDialogListener {

    private View rootView;
    private LinearLayout llPreviousPrayer, llNextPrayer, llRemoveFavourite, llShare, llBottom;
    private TextView txtTitle, txtDescription;
    /**
     * Host activity cast once in onActivityCreated; getTimeText and shareContent are called on it.
     */
    private FavouriteActivity mActivity;
    /**
     * Result of the favourites query, kept open and positioned on the row on screen; onClick moves
     * it, setData reads from it, and it is closed before each requery and in onDestroy.
     */
    Cursor cursor;
    private SQLiteDatabase database;
    private FavouriteDialog removeDialog;
    private Context mContext;

    /**
     * Time and day of year of the row on screen, parsed from the cursor; together they pick the
     * row removeFromFavourite updates and are appended to analytics event names. Being static,
     * they are shared by every instance of this fragment class.
     */
    private static int FAVOURITE_TIME, FAVOURITE_DAY_OF_YEAR;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favourites, container, false);
        txtTitle = rootView.findViewById(R.id.txtTitle);
        txtDescription = rootView.findViewById(R.id.txtDescription);
        llPreviousPrayer = rootView.findViewById(R.id.llPrevious);
        llNextPrayer = rootView.findViewById(R.id.llNext);
        llRemoveFavourite = rootView.findViewById(R.id.llRemoveFavourite);
        llShare = rootView.findViewById(R.id.llShare);
        llBottom = rootView.findViewById(R.id.llBottom);

        llPreviousPrayer.setVisibility(View.VISIBLE);

        llPreviousPrayer.setOnClickListener(this);
        llNextPrayer.setOnClickListener(this);

        llRemoveFavourite.setOnClickListener(this);
        llShare.setOnClickListener(this);

        // dialog type 3, action code 222 is reported back through okClicked
        removeDialog = new FavouriteDialog(getActivity(), getActivity().getString(R.string.remove_prayer_text), FavouriteDialog.OK_CANCEL, FavouriteDialog.REMOVE_FROM_FAV, this);

        // Cleared to 0 until setPrayerData loads a row; onCreateView runs before
        // onActivityCreated, so the views already exist when that first query fills them.
        FAVOURITE_TIME = 0;
        FAVOURITE_DAY_OF_YEAR = 0;

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The database must be open before setPrayerData runs, since that is the first use of
        // database.
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite");
        database = dbOpenHelper.openDataBase();

        // The cast throws ClassCastException unless the host is a FavouriteActivity.
        mActivity = (FavouriteActivity) getActivity();
        mContext = getActivity();

        setPrayerData();
    }

    /**
     * Reloads the favourite list from scratch, so after a removal the view goes back to the first
     * remaining favourite rather than a neighbour of the removed one.
     */
    private void setPrayerData() {
        // The previous cursor is closed before the field is replaced, so a requery after removal
        // does not leave it open.
        if (cursor != null) {
            cursor.close();
        }
        cursor = database.rawQuery("SELECT * FROM prayers360_new WHERE is_favourite =1;", null);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            llBottom.setVisibility(View.VISIBLE);
            txtTitle.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TITLE));
            txtDescription.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_DESCRIPTION));

            // Integer.parseInt throws NumberFormatException if the column holds null or a
            // non-numeric string.
            FAVOURITE_TIME = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TIME));
            FAVOURITE_DAY_OF_YEAR = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_DAY_OF_YEAR));
        } else {
            llBottom.setVisibility(View.GONE);
            txtDescription.setText("“You do not currently have any favorite prayers saved. To save a prayer simply click the favorite button at the bottom of any prayer and then view it here at any time.”");
            txtTitle.setText("");
        }
        // With three favourites: at row 0 only isFirst is true, so previous hides and next shows;
        // at row 1 both show; at row 2 isLast hides next. A single favourite is both first and
        // last, so both hide.
        if (cursor.isFirst() && cursor.isLast()) {
            llPreviousPrayer.setVisibility(View.GONE);
            llNextPrayer.setVisibility(View.GONE);
        } else if (cursor.isLast()) {
            llNextPrayer.setVisibility(View.GONE);
            llPreviousPrayer.setVisibility(View.VISIBLE);
        } else if (cursor.isFirst()) {
            llPreviousPrayer.setVisibility(View.GONE);
            llNextPrayer.setVisibility(View.VISIBLE);
        } else {
            llPreviousPrayer.setVisibility(View.VISIBLE);
            llNextPrayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the row the cursor already points at, without requerying; the caller must have moved
     * the cursor onto a valid row.
     */
    private void setData() {
        llBottom.setVisibility(View.VISIBLE);
        txtTitle.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TITLE));
        txtDescription.setText(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_DESCRIPTION));

        FAVOURITE_TIME = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_TIME));
        FAVOURITE_DAY_OF_YEAR = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_PRAYER_DAY_OF_YEAR));

        // These states keep onClick in range: previous is gone on the first row and next on the
        // last, so moveToPrevious and moveToNext are only reachable where a neighbouring row
        // exists.
        if (cursor.isFirst() && cursor.isLast()) {
            llPreviousPrayer.setVisibility(View.GONE);
            llNextPrayer.setVisibility(View.GONE);
        } else if (cursor.isLast()) {
            llNextPrayer.setVisibility(View.GONE);
            llPreviousPrayer.setVisibility(View.VISIBLE);
        } else if (cursor.isFirst()) {
            llPreviousPrayer.setVisibility(View.GONE);
            llNextPrayer.setVisibility(View.VISIBLE);
        } else {
            llPreviousPrayer.setVisibility(View.VISIBLE);
            llNextPrayer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void okClicked(int action) {
        switch (action) {
            case FavouriteDialog.REMOVE_FROM_FAV:
                // The key goes in as strings, so day 45 at time 2 becomes "45" and "2".
                int rowAffected = removeFromFavourite(FAVOURITE_DAY_OF_YEAR+"",FAVOURITE_TIME+"");
                if (rowAffected > 0) {
                    Toast.makeText(getActivity(), "Removed From Favorites", Toast.LENGTH_SHORT).show();
                    // Event name is the string resource, then getTimeText for the time, then the
                    // day of year, with no separator.
                    App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.prayer_remove_favorite) + mActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);

                    setPrayerData();
                }
                if (removeDialog != null && removeDialog.isShowing()) {
                    removeDialog.dismiss();
                }

                break;
        }
    }

    @Override
    public void cancelClicked() {
        if (removeDialog != null && removeDialog.isShowing()) {
            removeDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llPrevious:
                cursor.moveToPrevious();
                setData();
                break;

            case R.id.llRemoveFavourite:
                removeDialog.show();
                break;

            case R.id.llShare:
                // The title comes from txtTitle, so the shared text reflects the row currently
                // displayed.
                mActivity.shareContent(mActivity, "Check out the devotion: " + "\u201C" + txtTitle.getText() + "\u201D Read it by clicking here: " + getResources().getString(R.string.daily_devotion_url_2));
                App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.prayer_shared) + mActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);
                break;

            case R.id.llNext:
                cursor.moveToNext();
                setData();
                break;
        }
    }

    /**
     * Sets is_favourite to 0 where both time and day_of_year match and returns the number of rows
     * changed; args follow the placeholder order, time first, although the parameters arrive day
     * first.
     */
    private int removeFromFavourite(String dayOfYear, String time) {
        ContentValues newValues = new ContentValues();
        newValues.put("is_favourite", 0);
        String[] args = new String[]{time, dayOfYear};
        return database.update("prayers360_new", newValues, "time=? AND day_of_year=?", args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the cursor last opened by setPrayerData.
        cursor.close();
    }
}
