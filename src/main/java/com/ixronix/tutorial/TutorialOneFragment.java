/*
 * First tutorial page. It shows the first tutorial image and offers next and skip actions. Next
 * asks the hosting activity to move the pager to TO_SPONSER and logs an analytics event. Skip logs
 * a different event, opens HomeActivity and finishes the host. Views are built in onCreateView,
 * and the host references are filled in later in onActivityCreated, before the user can click
 * anything.
 */
package com.ixronix.tutorial;

import android.content.Intent;
import android.graphics.Typeface;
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
import com.ixronix.listeners.NextButtonListener;
import com.ixronix.ui.HomeActivity;

public class TutorialOneFragment extends Fragment {
    private ImageView imgTutorial;
    private TextView txtNextPage, txtSkipTutorial;
    private NextButtonListener mNextButtonListener;
    private View rootView;
    private TutorialsActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tutorial, container, false);
        initView();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must implement NextButtonListener and be a TutorialsActivity; any other host
        // makes these casts throw ClassCastException.
        mNextButtonListener = (NextButtonListener) getActivity();
        mActivity = (TutorialsActivity) getActivity();
        // Uses the helper that TutorialsActivity inherits to underline the skip label, then sets
        // the label to bold.
        mActivity.setUnderLinedText(txtSkipTutorial, "Skip Tutorial");
        txtSkipTutorial.setTypeface(null, Typeface.BOLD);
    }

    private void initView() {
        imgTutorial = rootView.findViewById(R.id.imgTutorial);
        txtNextPage = rootView.findViewById(R.id.txtNextPage);
        txtSkipTutorial = rootView.findViewById(R.id.txtSkipTutorial);
        // Only this page makes skip visible; the other two pages inflate the same layout and leave
        // this view untouched.
        txtSkipTutorial.setVisibility(View.VISIBLE);
        imgTutorial.setImageResource(R.drawable.tutorial1);
        txtNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TO_SPONSER is 1, which TutorialAdapter maps to TutorialTwoFragment, the second
                // page.
                mNextButtonListener.onNextClicked(NextButtonListener.TO_SPONSER);
                App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(R.string.tutorial1));
            }
        });

        txtSkipTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(R.string.tutorial_skip_clicked));
                // Finishing the host removes the tutorial from the back stack, so pressing back in
                // HomeActivity does not return here.
                getActivity().startActivity(new Intent(getActivity(), HomeActivity.class));
                getActivity().finish();
            }
        });
    }
}
