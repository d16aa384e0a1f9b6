/*
 * Shows the rows of verses360_new whose is_favourite flag is 1, one at a time, with heading,
 * description and scripture, previous and next buttons, sharing, and removal confirmed through a
 * FavouriteDialog. onCreateView binds the views, then onActivityCreated opens the database and
 * calls setVerseData, which runs the query and shows the first row. onClick moves the cursor and
 * setData redraws that row. Both record the row's time and day-of-year in static fields, which
 * okClicked passes to removeFromFavourite before querying again.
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

public class FavouriteVerseFragment extends Fragment implements View.OnClickListener, FavouriteDialogListener {

    private View rootView;
    private LinearLayout llPreviousVerse, llNextVerse, llRemoveFavourite, llShare, llBottom;
    private TextView txtTitle, txtDescription, txtScripture;
    /**
     * Host activity cast in onActivityCreated; provides getTimeText and shareContent.
     */
    private FavouriteActivity mActivity;
    /**
     * Result of the favourites query, left open and positioned on the displayed verse; closed
     * before each requery and in onDestroy.
     */
    Cursor cursor;
    private SQLiteDatabase database;
    private FavouriteDialog removeDialog;
    private Context mContext;

    /**
     * Time and day of year of the displayed verse; removeFromFavourite matches on them and
     * analytics names include them. As statics they are shared by every instance of this fragment
     * class.
     */
    private static int FAVOURITE_TIME, FAVOURITE_DAY_OF_YEAR;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favourites, container, false);
        txtTitle = rootView.findViewById(R.id.txtTitle);
        txtDescription = rootView.findViewById(R.id.txtDescription);
        txtScripture = rootView.findViewById(R.id.txtScripture);

        // Made visible so the scripture line appears; setVerseData and setData fill it, and it is
        // emptied when no favourites exist.
        txtScripture.setVisibility(View.VISIBLE);

        llPreviousVerse = rootView.findViewById(R.id.llPrevious);
        llNextVerse = rootView.findViewById(R.id.llNext);
        llRemoveFavourite = rootView.findViewById(R.id.llRemoveFavourite);
        llShare = rootView.findViewById(R.id.llShare);
        llBottom = rootView.findViewById(R.id.llBottom);

        llPreviousVerse.setVisibility(View.VISIBLE);

        llPreviousVerse.setOnClickListener(this);
        llNextVerse.setOnClickListener(this);

        llRemoveFavourite.setOnClickListener(this);
        llShare.setOnClickListener(this);

        // dialog type 3, action code 222 is reported back through okClicked
        removeDialog = new FavouriteDialog(getActivity(), getActivity().getString(R.string.remove_verse_text), FavouriteDialog.OK_CANCEL, FavouriteDialog.REMOVE_FROM_FAV, this);

        // Stay 0 until setVerseData reads a row; onActivityCreated follows onCreateView, so all
        // views are bound before that query.
        FAVOURITE_TIME = 0;
        FAVOURITE_DAY_OF_YEAR = 0;

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must open before setVerseData, the first method to use database.
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite");
        database = dbOpenHelper.openDataBase();

        // Throws ClassCastException unless the host is a FavouriteActivity.
        mActivity = (FavouriteActivity) getActivity();
        mContext = getActivity();

        setVerseData();
    }

    /**
     * Requeries the favourites and always starts again at the first row, so after removing a verse
     * the first remaining one is shown.
     */
    private void setVerseData() {
        // Closing the old cursor first keeps a requery from leaving the earlier result open.
        if (cursor != null) {
            cursor.close();
        }
        cursor = database.rawQuery("SELECT * FROM verses360_new WHERE is_favourite =1;", null);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            llBottom.setVisibility(View.VISIBLE);
            txtTitle.setText(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_HEADING));
            txtDescription.setText(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_DESCRIPTION));
            txtScripture.setText(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_SCRIPTURE));

            // Integer.parseInt throws NumberFormatException on a null or non-numeric value in
            // these columns.
            FAVOURITE_TIME = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_TIME));
            FAVOURITE_DAY_OF_YEAR = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_DAY_OF_YEAR));

        } else {
            llBottom.setVisibility(View.GONE);
            txtDescription.setText("“You do not currently have any favorite verses saved. To save a verse simply click the favorite button at the bottom of any verse and then view it here at any time.”");
            txtTitle.setText("");
            txtScripture.setText("");
        }
        // For two favourites: at row 0 isFirst alone holds, hiding previous; at row 1 isLast alone
        // holds, hiding next. With one favourite both hold and both buttons are hidden.
        if (cursor.isFirst() && cursor.isLast()) {
            llPreviousVerse.setVisibility(View.GONE);
            llNextVerse.setVisibility(View.GONE);
        } else if (cursor.isLast()) {
            llNextVerse.setVisibility(View.GONE);
            llPreviousVerse.setVisibility(View.VISIBLE);
        } else if (cursor.isFirst()) {
            llPreviousVerse.setVisibility(View.GONE);
            llNextVerse.setVisibility(View.VISIBLE);
        } else {
            llPreviousVerse.setVisibility(View.VISIBLE);
            llNextVerse.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Redraws the current cursor row without requerying; it relies on onClick having moved the
     * cursor onto an existing row.
     */
    private void setData() {
        llBottom.setVisibility(View.VISIBLE);

        txtTitle.setText(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_HEADING));
        txtDescription.setText(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_DESCRIPTION));
        txtScripture.setText(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_SCRIPTURE));

        FAVOURITE_TIME = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_TIME));
        FAVOURITE_DAY_OF_YEAR = Integer.parseInt(cursor.getString(AppConstants.COLUMN_INDEX_VERSE_DAY_OF_YEAR));

        // Hiding previous on the first row and next on the last is what stops moveToPrevious and
        // moveToNext from being clicked past either end.
        if (cursor.isFirst() && cursor.isLast()) {
            llPreviousVerse.setVisibility(View.GONE);
            llNextVerse.setVisibility(View.GONE);
        } else if (cursor.isLast()) {
            llNextVerse.setVisibility(View.GONE);
            llPreviousVerse.setVisibility(View.VISIBLE);
        } else if (cursor.isFirst()) {
            llPreviousVerse.setVisibility(View.GONE);
            llNextVerse.setVisibility(View.VISIBLE);
        } else {
            llPreviousVerse.setVisibility(View.VISIBLE);
            llNextVerse.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void okClicked(int action) {
        switch (action) {
            case FavouriteDialog.REMOVE_FROM_FAV:
                // Both key values become strings for the selection arguments, for example day 12
                // and time 1 as "12" and "1".
                int rowAffected = removeFromFavourite(FAVOURITE_DAY_OF_YEAR+"",FAVOURITE_TIME+"");
                if (rowAffected > 0) {
                    Toast.makeText(getActivity(), "Removed From Favorites", Toast.LENGTH_SHORT).show();
                    // Event name is the string resource, getTimeText of the time and the day of
                    // year joined with no separator.
                    App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.verse_remove_favorite) + mActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);
                    setVerseData();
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
                // Uses the title shown in txtTitle, so the shared text matches the verse on
                // screen.
                mActivity.shareContent(mActivity, "Check out the devotion: " + "\u201C" + txtTitle.getText() + "\u201D Read it by clicking here: " + getResources().getString(R.string.daily_devotion_url_2));
                App.getInstance().tenjinInstance.eventWithName(mContext.getString(R.string.verse_shared) + mActivity.getTimeText(FAVOURITE_TIME) + FAVOURITE_DAY_OF_YEAR);
                break;

            case R.id.llNext:
                cursor.moveToNext();
                setData();
                break;
        }
    }

    /**
     * Sets is_favourite to 0 and returns how many rows changed, which okClicked tests against 0.
     */
    private int removeFromFavourite(String dayOfYear, String time) {
        ContentValues newValues = new ContentValues();
        newValues.put("is_favourite", 0);
        String[] args = new String[]{time, dayOfYear};
        // The placement_id placeholder receives the value parsed from COLUMN_INDEX_VERSE_TIME and
        // day_of_year the day; args are ordered to match the placeholders, not the parameters.
        return database.update("verses360_new", newValues, "placement_id=? AND day_of_year=?", args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the cursor last opened by setVerseData.
        cursor.close();
    }
}
