/*
 * Shows an introductory screen with a scrollable description and an underlined subtitle; its Next
 * button swaps PgLordIndexFragment into the hosting activity's container.
 */
package com.ixronix.dt.fragment;

import android.graphics.Paint;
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

public class PgLordMainFragment extends Fragment {
    private Button btnNxt;
    private TextView lblDescription;
    private TextView lblSubTitle;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pglord_main, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnNxt = view.findViewById(R.id.btnNext);
        lblDescription = view.findViewById(R.id.lblDescription);
        // ScrollingMovementMethod lets the TextView scroll its own overflowing text without an
        // enclosing ScrollView.
        lblDescription.setMovementMethod(new ScrollingMovementMethod());
        lblSubTitle = view.findViewById(R.id.lblSubTitle);
        // OR-ing the flag keeps whatever paint flags are already set and only adds underlining.
        lblSubTitle.setPaintFlags( lblSubTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // addToBackStack(null) lets the back button return to this intro screen; the
                // replace targets R.id.container, so the hosting activity must contain that view.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new PgLordIndexFragment()).addToBackStack(null).commit();
            }
        });
    }
}
