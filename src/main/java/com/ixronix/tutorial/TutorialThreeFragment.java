/*
 * Last tutorial page. It shows the third image and relabels the shared next text as "DONE". A
 * click on it logs the done event, opens HomeActivity and finishes the hosting activity. Unlike
 * the first two pages, it does not cast its host, so it works without a NextButtonListener.
 */
package com.ixronix.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.ui.HomeActivity;

public class TutorialThreeFragment extends Fragment {
    private ImageView imgTutorial;
    private TextView txtNextPage;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tutorial, container, false);
        initView();
        return rootView;
    }

    private void initView() {
        imgTutorial = rootView.findViewById(R.id.imgTutorial);
        txtNextPage = rootView.findViewById(R.id.txtNextPage);
        imgTutorial.setImageResource(R.drawable.tutorial3);
        // Overrides whatever label the shared layout gives the next text, marking this page as the
        // end of the tutorial.
        txtNextPage.setText("DONE");

        txtNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(R.string.tutorial_done_clicked));
                // The host is finished after HomeActivity starts, so back from home does not
                // reopen the tutorial.
                getActivity().startActivity(new Intent(getActivity(), HomeActivity.class));
                getActivity().finish();
            }
        });
    }
}
