/*
 * Shows the prayer lines of one scripture-guide section as a list under a header holding that
 * section's prayer line and title, with Next and Previous moving between sections 1 and 5. The
 * starting section arrives as a numeric string in the "mValue" argument. Each move updates
 * scriptId and reloads through getScriptsList, which sets the header text and refills the shared
 * scriptsList that the adapter displays.
 */
package com.ixronix.dt.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.adapter.StressDetailsAdapter;
import com.ixronix.model.DicModel;
import com.ixronix.utils.ExternalDbOpenHelper;

import java.util.ArrayList;

public class SgStressDetailsFragment extends Fragment {
    private TextView lblPrayerLine;
    private TextView lblTitle;
    private Button btnPrevious;
    private Button btnNxt;
    private int scriptId = 0;
    /**
     * Next stops at 5, the last section that setPrayerInfo labels.
     */
    private int maxLimit = 5;
    /**
     * Previous stops at 1, the lowest section.
     */
    private int minLimit = 1;

    private ListView listDetails;

    private View headerView;
    private StressDetailsAdapter adapter;
    private ArrayList<DicModel> scriptsList;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sg_stress_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listDetails = view.findViewById(R.id.listDetails);
        btnNxt = view.findViewById(R.id.btnNext);
        btnPrevious = view.findViewById(R.id.btnPrevious);
        // The header is inflated without a parent and handed to the ListView, which scrolls it
        // together with the rows.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.row_item_header_2, null);
        lblPrayerLine = headerView.findViewById(R.id.lblPrayerLine);
        lblTitle = headerView.findViewById(R.id.lblTitle);

        scriptsList = new ArrayList<>();
        // The same list object is given to the adapter and later refilled in place, followed by
        // notifyDataSetChanged, instead of building a new adapter.
        adapter = new StressDetailsAdapter(getActivity(), R.layout.row_item_list_item_1, scriptsList);

        listDetails.addHeaderView(headerView);
        listDetails.setAdapter(adapter);

        String firstScriptId = getArguments().getString("mValue");
        // A non-numeric "mValue" throws NumberFormatException here, outside any try block.
        scriptId = Integer.valueOf(firstScriptId);
        getScriptsList(firstScriptId);


        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From section 4 Next moves to 5 and reloads; at 5 it does nothing.
                if (scriptId < maxLimit){
                    ++scriptId;
                    getScriptsList(scriptId + "");
                }

            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scriptId > minLimit){
                    --scriptId;
                    getScriptsList(scriptId + "");
                }
            }
        });
    }

    /**
     * The parameter is the string form used in the query, while the header uses the field
     * this.scriptId; every caller sets the field to the same value first.
     */
    private void getScriptsList(String scriptId){

        try {
            setPrayerInfo(this.scriptId);

            SQLiteDatabase sqLiteDatabase = new ExternalDbOpenHelper(
                    getActivity(), "DevotionalDb.sqlite").openDataBase();
            String[] columns = new String[]{"autoId", "scriptId", "prayerlineDesc"};
            String whereClause = "scriptId=?";
            String[] whereArgs = new String[]{scriptId};

            Cursor cursor = sqLiteDatabase.query("ScriptureGuide", columns, whereClause, whereArgs,
                    null, null, null);

            // When the section has no rows the list is not cleared, so the previous section's
            // lines stay under the new header.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                scriptsList.clear();
                do {
                    // Only column 2, prayerlineDesc, is kept; each row becomes one DicModel.
                    scriptsList.add(new DicModel(cursor.getString(2)));
                } while (cursor.moveToNext());

                adapter.notifyDataSetChanged();

            }
            cursor.close();
            sqLiteDatabase.close();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Ids outside 1..5 leave both header texts unchanged.
     */
    private void setPrayerInfo(int scriptId){
        if (scriptId == 1){
            lblPrayerLine.setText(getString(R.string.sgs_pl_1));
            lblTitle.setText(getString(R.string.sgs_1));
        }else if (scriptId == 2) {
                lblPrayerLine.setText(getString(R.string.sgs_pl_2));
                lblTitle.setText(getString(R.string.sgs_2));
        }else if (scriptId == 3) {
            lblPrayerLine.setText(getString(R.string.sgs_pl_3));
            lblTitle.setText(getString(R.string.sgs_3));
        }else if (scriptId == 4) {
            lblPrayerLine.setText(getString(R.string.sgs_pl_4));
            lblTitle.setText(getString(R.string.sgs_4));
        }else if (scriptId == 5) {
            lblPrayerLine.setText(getString(R.string.sgs_pl_5));
            lblTitle.setText(getString(R.string.sgs_5));
        }

    }
}
