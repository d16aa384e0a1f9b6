/*
 * Intro screen for the stress scripture guide: a scrollable description and a Next button that
 * replaces the activity's container content with SgStressIndexFragment.
 */
package com.ixronix.dt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixronix.R;

public class SgStressMainFragment extends Fragment {

    private Button btnNxt;
    private TextView lblDescription;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sg_stress_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnNxt = view.findViewById(R.id.btnNext);
        lblDescription = view.findViewById(R.id.lblDescription);
        // Lets the description TextView scroll its own overflowing text.
        lblDescription.setMovementMethod(new ScrollingMovementMethod());

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The transaction is added to the back stack, so back returns here; the hosting
                // activity must provide R.id.container.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new SgStressIndexFragment()).addToBackStack(null).commit();
            }
        });

    }
}
