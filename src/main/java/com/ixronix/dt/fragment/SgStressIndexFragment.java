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
 * Lists the five sections of the scripture guide for stress; a tap opens SgStressDetailsFragment
 * on that section.
 */
public class SgStressIndexFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dt_index, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.lblTitle)).setText(R.string.in_app_14);
        ListView listIndex = (ListView) view.findViewById(R.id.listIndex);
        listIndex.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.row_item_list_item_1, new String[]{
                getString(R.string.sgs_1), getString(R.string.sgs_2), getString(R.string.sgs_3),
                getString(R.string.sgs_4), getString(R.string.sgs_5)}));
        listIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The details fragment reads its section number, 1 to 5, as a String.
                Bundle args = new Bundle();
                args.putString("mValue", String.valueOf(position + 1));
                Fragment fragment = new SgStressDetailsFragment();
                fragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
        });
    }
}
