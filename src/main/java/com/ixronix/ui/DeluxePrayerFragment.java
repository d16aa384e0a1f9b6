/*
 * Shows the prayers of one category from the DeluxePrayersRevised table in the bundled database,
 * one at a time, with Next and Previous buttons. The category number comes from the
 * "deluxePrayerCategory" argument and also picks the title. The first load reads every row of the
 * category, takes the first row's prayerNo as both the current id and minLimit, and sets maxLimit
 * to that number plus the row count minus one. Each button click then fetches a single row by
 * category and prayerNo. Every query opens and closes its own database connection.
 */
package com.ixronix.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;

public class DeluxePrayerFragment extends Fragment {

    private TextView lblTitle;
    private TextView lblSubTitle;
    private TextView lblDescription;

    private Button btnPrevious;
    private Button btnNxt;
    private ScrollView scrlViewParent;

    /**
     * The category number; both queries filter on this field, not on their parameter.
     */
    private int dpType = 0;

    /**
     * prayerNo of the prayer on screen, kept between minLimit and maxLimit by the click guards.
     */
    private int _id = 0;
    private int maxLimit = 0;
    private int minLimit = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deluxe_prayer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lblTitle = view.findViewById(R.id.lblTitle);

        lblSubTitle = view.findViewById(R.id.lblSubTitle);
        lblSubTitle.setPaintFlags(lblSubTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        lblDescription = view.findViewById(R.id.lblDescription);

        scrlViewParent = view.findViewById(R.id.scrlViewParent);

        btnNxt = view.findViewById(R.id.btnNext);
        btnPrevious = view.findViewById(R.id.btnPrevious);

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Node", " _id = " + _id + " min limit: " + getMinLimit() + " max limit: " + getMaxLimit());
               // Visibility is set from the id before the increment. For example, with min 10, max
               // 14 and _id 13, maxLimit minus id is 1, so Next is hidden and _id then becomes 14.
               setNextVisibility(_id, getMaxLimit());
                if (_id < getMaxLimit()) {
                    _id++;
                    getDpDetailsFromDb(getDpType(), _id);

                }
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Node", " _id = " + _id);
                // Mirrors Next. With min 10 and _id 11, Previous is hidden before _id drops to 10.
                setPreviousVisibility(_id, getMinLimit());
                if (_id > getMinLimit()) {
                    _id--;
                    getDpDetailsFromDb(getDpType(), _id);
                }
            }
        });

        // getArguments must be non-null; a missing key yields 0 from getInt.
        setDpType(getArguments().getInt("deluxePrayerCategory"));
        getDpDetailsFromDb(getDpType());

        // The first prayer is the minimum, so Previous starts hidden.
        btnPrevious.setVisibility(View.GONE);

        // Each category constant maps to a title string; a value matching none leaves the layout's
        // title text.
        if(getDpType() == AppConstants.P4_equality){
            lblTitle.setText(getString(R.string.dp_cat_1));
        }else if(getDpType() == AppConstants.P4_troubling_times){
            lblTitle.setText(getString(R.string.dp_cat_2));
        }else if(getDpType() == AppConstants.P4_patriotism){
            lblTitle.setText(getString(R.string.dp_cat_3));
        }else if(getDpType() == AppConstants.P4_peace){
            lblTitle.setText(getString(R.string.dp_cat_4));
        }else if(getDpType() == AppConstants.P4_depression){
            lblTitle.setText(getString(R.string.dp_cat_5));
        }else if(getDpType() == AppConstants.P4_addicts){
            lblTitle.setText(getString(R.string.dp_cat_6));
        }else if(getDpType() == AppConstants.P4_pets){
            lblTitle.setText(getString(R.string.dp_cat_7));
        }else if(getDpType() == AppConstants.P4_marriages){
            lblTitle.setText(getString(R.string.dp_cat_8));
        }else if(getDpType() == AppConstants.P4_children){
            lblTitle.setText(getString(R.string.dp_cat_9));
        }else if(getDpType() == AppConstants.P4_happiness){
            lblTitle.setText(getString(R.string.dp_cat_10));
        }
    }


    /**
     * Loads the category's first row and sets the browsing range; the category parameter is
     * ignored and the dpType field is queried.
     */
    private void getDpDetailsFromDb(int category) {

        try {
            // A fresh connection is opened on each call and closed after the cursor.
            SQLiteDatabase sqliteDb = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite").openDataBase();

            Cursor cursor = sqliteDb.query("DeluxePrayersRevised",
                    new String[]{"prayerNo", "categoryNo", "prayerName", "prayerDescription"},
                    "categoryNo=?",
                    new String[]{"" + dpType}, null, null, null);
            cursor.moveToFirst();
            _id = cursor.getInt(0);
            setMinLimit(cursor.getInt(0));

            // The range assumes consecutive prayer numbers. For example, a first prayerNo of 21
            // and 5 rows gives maxLimit 25.
            setMaxLimit(cursor.getInt(0) + cursor.getCount()-1);
            Log.e("Node", " Max Limit = " + getMaxLimit());

            lblSubTitle.setPaintFlags(lblSubTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            lblSubTitle.setText(cursor.getString(2));
            lblDescription.setText(cursor.getString(3));
            // Scrolls back to the top so a new prayer is read from its start.
            scrlViewParent.scrollTo(0,0);

            cursor.close();
            sqliteDb.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches exactly one prayer by category and number. When no row matches, the labels keep
     * showing the previous prayer.
     */
    private void getDpDetailsFromDb(int category, int id) {

        try {
            SQLiteDatabase sqliteDb = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite").openDataBase();

            Cursor cursor = sqliteDb.query("DeluxePrayersRevised",
                    new String[]{"prayerNo", "categoryNo", "prayerName", "prayerDescription"},
                    "categoryNo=? AND prayerNo=?",
                    new String[]{"" + dpType, "" + id}, null, null, null);

            if(cursor!=null && cursor.getCount()>0) {
                cursor.moveToFirst();
                lblSubTitle.setText(cursor.getString(2));
                lblDescription.setText(cursor.getString(3));
                scrlViewParent.scrollTo(0,0);
            }

            cursor.close();
            sqliteDb.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called before the decrement, so Previous is hidden when this move will land on minLimit;
     * Next is always shown again.
     */
    public void setPreviousVisibility(int id, int minLimit) {
        btnNxt.setVisibility(View.VISIBLE);
        if ((id - minLimit) == 1) {
            btnPrevious.setVisibility(View.GONE);
        } else {
            btnPrevious.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called before the increment, so Next is hidden when this move will reach maxLimit; Previous
     * is always shown again.
     */
    public void setNextVisibility(int id, int maxLimit) {
        btnPrevious.setVisibility(View.VISIBLE);
        if ((maxLimit - id) == 1) {
            btnNxt.setVisibility(View.GONE);
        } else {
            btnNxt.setVisibility(View.VISIBLE);
        }
    }

    public int getDpType() {
        return dpType;
    }

    public void setDpType(int dpType) {
        this.dpType = dpType;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public int getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(int minLimit) {
        this.minLimit = minLimit;
    }
}
