/*
 * Displays one prayer booklet, chosen by the "prayerBkType" argument, one entry at a time from the
 * booklet table of the bundled SQLite file. onViewCreated reads the type, sets the title from it
 * and calls the one-argument loader, which shows the first row and fixes minLimit and maxLimit.
 * Next and Previous then step _id within that range and call the two-argument loader for a single
 * row. Every load opens and closes its own database handle.
 */
package com.ixronix.dt.fragment;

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

public class PrayerBkDetailsFragment extends Fragment {

    private TextView lblTitle;
    private TextView lblSubTitle;
    private TextView lblDescription;
    private Button btnPrevious;
    private Button btnNxt;
    private ScrollView scrlViewParent;
    private int pbType = 0;
    /**
     * _id is the row id on screen; minLimit and maxLimit bound it and all three stay 0 until the
     * first load succeeds, so the buttons do nothing before then.
     */
    private int _id  = 0;
    private int maxLimit = 0;
    private int minLimit = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_paryerbk_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lblTitle = view.findViewById(R.id.lblTitle);
        lblSubTitle = view.findViewById(R.id.lblSubTitle);
        lblSubTitle.setPaintFlags( lblSubTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        lblDescription = view.findViewById(R.id.lblDescription);
        scrlViewParent = view.findViewById(R.id.scrlViewParent);
        btnNxt = view.findViewById(R.id.btnNext);
        btnPrevious = view.findViewById(R.id.btnPrevious);
        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("Node", " _id = "+_id);
                // Next on the last entry is a no-op: with limits 10..13 and _id at 13 nothing
                // happens.
                if (_id < getMaxLimit()){
                    // The increment happens before loading; if that id has no row the loader
                    // leaves the text as it was, but _id keeps the new value.
                    ++_id;
                    getPbDetailsFromDb(getPbType(),_id);
                }
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("Node", " _id = "+_id);
                if (_id > getMinLimit()){
                    --_id;
                    getPbDetailsFromDb(getPbType(),_id);
                }
            }
        });

        // getInt returns 0 when the "prayerBkType" key is absent, which matches no booklet.
        setPbType(getArguments().getInt("prayerBkType"));
        // Runs after the views are bound because the loader writes to lblSubTitle, lblDescription
        // and scrlViewParent.
        getPbDetailsFromDb(getPbType());


        // A type matching none of the eight constants leaves lblTitle with its layout text.
        if (getPbType() == AppConstants.ST_CHRIST_PBK){
            lblTitle.setText(getString(R.string.pbk_1));

        }else if (getPbType() == AppConstants.ST_JUDE_PBK){
            lblTitle.setText(getString(R.string.pbk_2));

        }else if (getPbType() == AppConstants.ST_PEREGR_PBK){
            lblTitle.setText(getString(R.string.pbk_3));

        }else if (getPbType() == AppConstants.ST_ANTHONY_PBK){
            lblTitle.setText(getString(R.string.pbk_4));

        }else if (getPbType() == AppConstants.LOVE_PBK){
            lblTitle.setText(getString(R.string.pbk_5));

        }else if (getPbType() == AppConstants.WOMEN_PBK){
            lblTitle.setText(getString(R.string.pbk_6));

        }else if (getPbType() == AppConstants.INSPIRATION_PBK){
            lblTitle.setText(getString(R.string.pbk_7));

        }else if (getPbType() == AppConstants.FAMILY_PBK){
            lblTitle.setText(getString(R.string.pbk_8));

        }
    }

    // Loads the first entry of the booklet and sets the navigation range from its ids.
    private void getPbDetailsFromDb(int pbType){
        try {
            SQLiteDatabase sqLiteDatabase = new ExternalDbOpenHelper(
                    getActivity(), "DevotionalDb.sqlite").openDataBase();
            // Columns are read by position below: 0 is id, 2 is title, 3 is Desc.
            String[] columns = new String[]{"id",
                    "BookletId", "title", "Desc"};
            String whereClause = "BookletId=?";
            String[] whereArgs = new String[]{pbType + ""};

            Cursor cursor = sqLiteDatabase.query("booklet", columns, whereClause, whereArgs,
                    null, null, null);

            // With no rows moveToFirst returns false and getInt throws; the catch then leaves the
            // limits and labels unchanged.
            cursor.moveToFirst();

            _id = cursor.getInt(0);
            setMinLimit(cursor.getInt(0));
            // Relies on the booklet's rows having consecutive ids starting at the first returned
            // one; a first id of 10 with 4 rows gives the range 10..13.
            setMaxLimit(cursor.getInt(0) + (cursor.getCount() - 1));

            Log.e("Node", " Max Limit = " + getMaxLimit());
            lblSubTitle.setPaintFlags( lblSubTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            lblSubTitle.setText(cursor.getString(2));
            lblDescription.setText(cursor.getString(3));

            // Resets scrolling so a newly shown entry starts at the top rather than at the
            // previous entry's offset.
            scrlViewParent.scrollTo(0, 0);

            cursor.close();
            sqLiteDatabase.close();


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getPbDetailsFromDb(int pbType, int id){
        try {
            SQLiteDatabase sqLiteDatabase = new ExternalDbOpenHelper(
                    getActivity(), "DevotionalDb.sqlite").openDataBase();
            String[] columns = new String[]{"id",
                    "BookletId", "title", "Desc"};
            // Filtering on both BookletId and id keeps navigation inside the current booklet even
            // when the id exists in another one.
            String whereClause = "BookletId=? AND id=?";
            String[] whereArgs = new String[]{pbType + "", id+""};

            Cursor cursor = sqLiteDatabase.query("booklet", columns, whereClause, whereArgs,
                    null, null, null);

            // Zero matching rows leaves the shown entry as it was.
            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                lblSubTitle.setText(cursor.getString(2));
                lblDescription.setText(cursor.getString(3));

                scrlViewParent.scrollTo(0, 0);
            }
            cursor.close();
            sqLiteDatabase.close();


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getPbType() {
        return pbType;
    }

    public void setPbType(int pbType) {
        this.pbType = pbType;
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
