/*
 * Reads chapter ids and names from the confession guide table in serial-number order into two
 * parallel lists, then shows the names in a list. A tap at position n passes chapterIds.get(n) to
 * GuideToCDetailsFragment under the key mValue, replaces the activity's container with it and adds
 * the change to the back stack. The lists are filled on the main thread before the adapter is set.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;

import java.util.ArrayList;

/**
 * Lists the chapters of the confession guide; a tap opens GuideToCDetailsFragment on that chapter.
 */
public class GuideToCIndexFragment extends Fragment {

    /**
     * Index i in both lists is the same chapter row, so the click lookup relies on the two lists
     * staying the same length and order.
     */
    private ArrayList<String> chapterIds = new ArrayList<>();
    private ArrayList<String> chapterNames = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dt_index, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.lblTitle)).setText(R.string.in_app_3);
        // Must run before the adapter is built, so the list shows the rows already read.
        getChapters();
        ListView listIndex = view.findViewById(R.id.listIndex);
        listIndex.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.row_item_list_item_1, chapterNames));
        listIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The details fragment reads the chapter id as a String.
                Bundle args = new Bundle();
                args.putString("mValue", chapterIds.get(position));
                Fragment fragment = new GuideToCDetailsFragment();
                fragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
        });
    }

    private void getChapters() {
        // The lists live as long as the fragment instance, so clearing them stops a recreated view
        // from showing each chapter twice.
        chapterIds.clear();
        chapterNames.clear();
        try {
            SQLiteDatabase database = new ExternalDbOpenHelper(getActivity(), AppConstants.DB_NAME).openDataBase();
            Cursor cursor = database.query(AppConstants.TABLE_NAME_GTCONF,
                    new String[]{AppConstants.GTCONF_SERIAL_NO, AppConstants.GTCONF_CHAPTER},
                    null, null, null, null, AppConstants.GTCONF_SERIAL_NO);
            // Column 0 is the serial number and column 1 the chapter name, matching the order of
            // the projection above.
            while (cursor.moveToNext()) {
                chapterIds.add(cursor.getString(0));
                chapterNames.add(cursor.getString(1));
            }
            cursor.close();
            database.close();
        } catch (Exception e) {
            // On any failure, such as the database not opening, the error is printed and the list
            // keeps the rows read before it.
            e.printStackTrace();
        }
    }
}
