/*
 * Shows a titled list of prayer lines. A tap opens a details fragment with the 1-based line number
 * under the key mValue, replacing the activity's container and adding the change to the back
 * stack. getTitleId, getLines and newDetailsFragment are protected, so a subclass can reuse this
 * screen with its own title, lines and details fragment.
 */
package com.ixronix.dt.fragment;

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

/**
 * Lists the eight lines of the Lord's Prayer guide; a tap opens PgLordDetailsFragment on that
 * line.
 */
public class PgLordIndexFragment extends Fragment {

    protected int getTitleId() {
        return R.string.in_app_5;
    }

    /** The lines listed, in order. */
    protected String[] getLines() {
        // Built from resources on each call, so the fragment must be attached for getString to
        // work.
        return new String[]{getString(R.string.pglp_1), getString(R.string.pglp_2),
                getString(R.string.pglp_3), getString(R.string.pglp_4), getString(R.string.pglp_5),
                getString(R.string.pglp_6), getString(R.string.pglp_7), getString(R.string.pglp_8)};
    }

    /**
     * A fresh instance is made on each tap, so every transaction gets its own fragment and
     * arguments.
     */
    protected Fragment newDetailsFragment() {
        return new PgLordDetailsFragment();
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
        ListView listIndex = view.findViewById(R.id.listIndex);
        listIndex.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.row_item_list_item_1, getLines()));
        listIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The details fragment reads the line number as a String.
                Bundle args = new Bundle();
                // Positions start at 0 and line numbers at 1; for example, a tap on the third row,
                // at position 2, sends "3".
                args.putString("mValue", String.valueOf(position + 1));
                Fragment fragment = newDetailsFragment();
                fragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
        });
    }
}
