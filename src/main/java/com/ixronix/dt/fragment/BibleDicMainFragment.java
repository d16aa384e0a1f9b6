package com.ixronix.dt.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;

/**
 * Lists every entry of the Bible dictionary table, each row with its title and description. The
 * list reads from an open cursor, which is closed with the database when the view goes.
 */
public class BibleDicMainFragment extends Fragment {

    private SQLiteDatabase database;
    private Cursor cursor;

    /**
     * Table whose id, title and description columns are listed.
     */
    protected String getTableName() {
        return AppConstants.TABLE_NAME_EASTON;
    }

    protected int getTitleId() {
        return R.string.in_app_1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dt_index, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.lblTitle)).setText(getTitleId());
        database = new ExternalDbOpenHelper(getActivity(), AppConstants.DB_NAME).openDataBase();
        // CursorAdapter needs the row id under the name _id.
        cursor = database.query(getTableName(), new String[]{"id AS _id", "title", "description"},
                null, null, null, null, "id");
        ListView listIndex = view.findViewById(R.id.listIndex);
        listIndex.setAdapter(new SimpleCursorAdapter(getActivity(), R.layout.row_item_dic, cursor,
                new String[]{"title", "description"}, new int[]{android.R.id.text1, android.R.id.text2}, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cursor.close();
        database.close();
    }
}
