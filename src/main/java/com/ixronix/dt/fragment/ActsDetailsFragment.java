/*
 * Shows one ACTS prayer line at a time: a list header with the line's label and underlined title,
 * and an expandable list with headings from ACTSPrayerGuide as groups and prayers from ACTSprayers
 * as their children. The starting line comes from the "mValue" string argument. Next and Previous
 * move prayerIndexId between 1 and 4 and reload. getPrayerDetails sets the header through
 * setPrayerInfo, refills the collections it shares with ActsPrayerAdapter, then notifies the
 * adapter.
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

public class ActsDetailsFragment extends Fragment implements ExpandableListView.OnGroupClickListener {

    /**
     * Parallel lists: index i holds a heading title and its row id, and the id is used to fetch
     * that heading's prayers.
     */
    private ArrayList<String> listDataHeader, listDataHeaderId;
    /**
     * Children are keyed by heading title, so two headings with the same title share one entry and
     * the later list replaces the earlier one.
     */
    private HashMap<String, ArrayList<String>> listDataChild;
    private ActsPrayerAdapter adapter;
    private ExpandableListView listDetails;
    private Button btnNxt, btnPrevious;
    private View headerView;
    private TextView lblPrayerLine, lblTitle;
    /**
     * prayerIndexId is the current prayer line; the buttons keep it within minLimit..maxLimit.
     */
    private int prayerIndexId = 0, maxLimit = 4, minLimit = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acts_details, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listDetails = view.findViewById(R.id.listDetails);
        btnNxt = view.findViewById(R.id.btnNext);
        btnPrevious = view.findViewById(R.id.btnPrevious);

        // Inflated with a null parent because the list attaches it itself as a header.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.row_item_header_2, null);

        lblPrayerLine = headerView.findViewById(R.id.lblPrayerLine);
        lblTitle = headerView.findViewById(R.id.lblTitle);

        lblTitle.setPaintFlags(lblTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        listDetails.setOnGroupClickListener(this);

        listDataHeader = new ArrayList<>();
        listDataHeaderId = new ArrayList<>();
        listDataChild = new HashMap<>();

        // The adapter is given these same list and map instances, so getPrayerDetails changes them
        // in place instead of replacing them.
        adapter = new ActsPrayerAdapter(getActivity(), listDataHeader, listDataChild);
        // The header is added before setAdapter, which older platform versions require.
        listDetails.addHeaderView(headerView);
        listDetails.setAdapter(adapter);

        String prayerId = getArguments().getString("mValue");
        // A non-numeric argument throws here, outside the catch in getPrayerDetails.
        prayerIndexId = Integer.valueOf(prayerId);
        getPrayerDetails(prayerId);

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 3, Next moves to 4 and loads line "4"; at 4 the tap is ignored.
                if (prayerIndexId < maxLimit) {
                    prayerIndexId = prayerIndexId + 1;
                    getPrayerDetails(prayerIndexId + "");
                }
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 2, Previous moves to 1 and loads "1"; at 1 the tap is ignored.
                if (prayerIndexId > minLimit) {
                    prayerIndexId = prayerIndexId - 1;
                    getPrayerDetails(prayerIndexId + "");
                }
            }
        });
    }

    private void getPrayerDetails(String prayerId) {
        try {
            // The header follows the field while the queries use the string argument; every caller
            // passes the same number for both.
            setPrayerInfo(prayerIndexId);
            // The bundled database is opened on each load and closed after both queries finish.
            SQLiteDatabase database = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite").openDataBase();

            //region -->> Getting Prayer Question
            Cursor cursor = database.query("ACTSPrayerGuide", new String[]{"id", "prayerLineId", "title", "heading"}, "prayerLineId=?", new String[]{prayerId}, null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                listDataHeader.clear();
                listDataHeaderId.clear();
                do {
                    // Column 2 is title and column 0 is id, following the order of the projection
                    // array.
                    listDataHeader.add(cursor.getString(2));
                    listDataHeaderId.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            //endregion

            //region -->> Getting Prayer Details
            for (int i = 0; i < listDataHeaderId.size(); i++) {
                ArrayList<String> listChilds = new ArrayList<>();
                Cursor childCursor = database.query("ACTSprayers", new String[]{"id", "headlineId", "prayer"}, "headlineId=?", new String[]{listDataHeaderId.get(i)}, null, null, null);
                childCursor.moveToFirst();
                if (!childCursor.isAfterLast()) {
                    do {
                        listChilds.add(childCursor.getString(2));
                    } while (childCursor.moveToNext());
                }
                childCursor.close();
                listDataChild.put(listDataHeader.get(i), listChilds);
            }
            //endregion
            database.close();
            // Redraws the list from the refilled shared collections; any exception in this block
            // is only printed.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPrayerInfo(int id) {
        // Ids outside 1 to 4 leave both labels unchanged.
        if (id == 1) {
            lblPrayerLine.setText(getString(R.string.acts_pl_1));
            lblTitle.setText(getString(R.string.acts1));

        } else if (id == 2) {
            lblPrayerLine.setText(getString(R.string.acts_pl_2));
            lblTitle.setText(getString(R.string.acts2));

        } else if (id == 3) {
            lblPrayerLine.setText(getString(R.string.acts_pl_3));
            lblTitle.setText(getString(R.string.acts3));

        } else if (id == 4) {
            lblPrayerLine.setText(getString(R.string.acts_pl_4));
            lblTitle.setText(getString(R.string.acts4));
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false lets the list run its default expand and collapse on group taps.
        return false;
    }
}
