/*
 * Shows one prayer line from the LordPrayerGuide table at a time. A list header holds the line's
 * label and underlined title, and an expandable list has the line's headings as groups and their
 * LordPrayers rows as children. The "mValue" argument picks the first line, and Next and Previous
 * move prayerIndexId between 1 and 8 and reload. Each load sets the header through setPrayerInfo,
 * refills the list and map that ActsPrayerAdapter also holds, and then notifies it.
 */
package com.ixronix.dt.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.adapter.ActsPrayerAdapter;
import com.ixronix.utils.ExternalDbOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class PgLordDetailsFragment extends Fragment implements ExpandableListView.OnGroupClickListener {
    /**
     * Parallel lists: position i pairs a heading title with the row id used to look up its
     * prayers.
     */
    private ArrayList<String> listDataHeader, listDataHeaderId;
    /**
     * Keyed by heading title, so headings sharing a title share one entry and the last one queried
     * wins.
     */
    private HashMap<String, ArrayList<String>> listDataChild;
    private ActsPrayerAdapter adapter;
    private ExpandableListView listDetails;
    private Button btnNxt, btnPrevious;
    private View headerView;
    private TextView lblPrayerLine, lblTitle;
    /**
     * prayerIndexId is the line on screen; maxLimit 8 matches the eight cases in setPrayerInfo.
     */
    private int prayerIndexId = 0, maxLimit = 8, minLimit = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pglord_details, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listDetails = view.findViewById(R.id.listDetails);
        btnNxt = view.findViewById(R.id.btnNext);
        btnPrevious = view.findViewById(R.id.btnPrevious);

        // A null parent is passed because the list attaches this view itself as its header.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.row_item_header_2, null);

        lblPrayerLine = headerView.findViewById(R.id.lblPrayerLine);
        lblTitle = headerView.findViewById(R.id.lblTitle);

        lblTitle.setPaintFlags(lblTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        listDetails.setOnGroupClickListener(this);

        listDataHeader = new ArrayList<>();
        listDataHeaderId = new ArrayList<>();
        listDataChild = new HashMap<>();

        // The adapter keeps references to these collections, so later loads must fill them in
        // place.
        adapter = new ActsPrayerAdapter(getActivity(), listDataHeader, listDataChild);
        // Added before setAdapter, the order older platform versions require for list headers.
        listDetails.addHeaderView(headerView);
        listDetails.setAdapter(adapter);

        String prayerId = getArguments().getString("mValue");
        // A missing or non-numeric value throws here, outside the try in getPrayerDetails.
        prayerIndexId = Integer.valueOf(prayerId);
        getPrayerDetails(prayerId);

        listDetails.setOnGroupClickListener(this);

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 7, Next moves to 8 and loads "8"; at 8 nothing happens.
                if (prayerIndexId < maxLimit) {
                    prayerIndexId = prayerIndexId + 1;
                    getPrayerDetails(prayerIndexId + "");
                }
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 2, Previous moves to 1 and loads "1"; at 1 nothing happens.
                if (prayerIndexId > minLimit) {
                    prayerIndexId = prayerIndexId - 1;
                    getPrayerDetails(prayerIndexId + "");
                }
            }
        });
    }

    private void getPrayerDetails(String prayerId) {
        try {
            // The header is set from the field first, then the queries use the string form of that
            // same number.
            setPrayerInfo(prayerIndexId);
            SQLiteDatabase database = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite").openDataBase();

            //region -->> Getting Prayer Question
            Cursor cursor = database.query("LordPrayerGuide", new String[]{"id", "prayerLineId", "title", "heading"}, "prayerLineId=?", new String[]{prayerId}, null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                listDataHeader.clear();
                listDataHeaderId.clear();
                do {
                    listDataHeader.add(cursor.getString(2));
                    listDataHeaderId.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            //endregion

            //region -->> Getting Prayer Details
            for (int i = 0; i < listDataHeaderId.size(); i++) {
                ArrayList<String> listChilds = new ArrayList<>();
                // A heading without prayers still gets an empty list, so the adapter finds a child
                // list for every title.
                Cursor childCursor = database.query("LordPrayers", new String[]{"id", "headlineid", "prayer"}, "headlineid=?", new String[]{listDataHeaderId.get(i)}, null, null, null);
                childCursor.moveToFirst();
                if (!childCursor.isAfterLast()) {
                    do {
                        listChilds.add(childCursor.getString(2));
                    } while (childCursor.moveToNext());
                }
                childCursor.close();
                listDataChild.put(listDataHeader.get(i), listChilds);
            }

            // Closed only after every child query has run, since all of them share this
            // connection.
            database.close();
            //endregion
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Errors are only printed, and the list keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    private void setPrayerInfo(int id) {
        // Each id from 1 to 8 selects its own pair of label strings; other ids leave the header
        // unchanged.
        if (id == 1) {
            lblPrayerLine.setText(getString(R.string.pglp_pl_1));
            lblTitle.setText(getString(R.string.pglp_1));

        } else if (id == 2) {
            lblPrayerLine.setText(getString(R.string.pglp_pl_2));
            lblTitle.setText(getString(R.string.pglp_2));

        } else if (id == 3) {
            lblPrayerLine.setText(getString(R.string.pglp_pl_3));
            lblTitle.setText(getString(R.string.pglp_3));

        } else if (id == 4) {
            lblPrayerLine.setText(getString(R.string.pglp_pl_4));
            lblTitle.setText(getString(R.string.pglp_4));

        } else if (id == 5) {
            lblPrayerLine.setText(getString(R.string.pglp_pl_5));
            lblTitle.setText(getString(R.string.pglp_5));

        } else if (id == 6) {
            lblPrayerLine.setText(getString(R.string.pglp_pl_6));
            lblTitle.setText(getString(R.string.pglp_6));

        } else if (id == 7) {
            lblPrayerLine.setText(getString(R.string.pglp_pl_7));
            lblTitle.setText(getString(R.string.pglp_7));

        } else if (id == 8) {
            lblPrayerLine.setText(getString(R.string.pglp_pl_8));
            lblTitle.setText(getString(R.string.pglp_8));
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves the list's default expand and collapse on group taps in place.
        return false;
    }
}
