package com.ixronix.dt.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronix.R;

/**
 * Intro screen for the ACTS prayer guide; its Next button opens ActsDetailsFragment on the first
 * prayer line in the activity's container.
 */
public class ActsMainFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same intro layout as the Lord's Prayer guide; the texts are set below.
        return inflater.inflate(R.layout.fragment_pglord_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView lblDescription = view.findViewById(R.id.lblDescription);
        lblDescription.setText(R.string.tools_acts_intro);
        lblDescription.setMovementMethod(new ScrollingMovementMethod());
        TextView lblSubTitle = view.findViewById(R.id.lblSubTitle);
        lblSubTitle.setText(R.string.in_app_4);
        lblSubTitle.setPaintFlags(lblSubTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        view.findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details fragment reads its line number as a String and steps on from 1.
                Bundle args = new Bundle();
                args.putString("mValue", "1");
                Fragment fragment = new ActsDetailsFragment();
                fragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
        });
    }
}
