/*
 * Second tutorial page. It shows the second image, and its next text asks the host to move to page
 * index 2, then logs the tutorial2 event. The host is cast to NextButtonListener in
 * onActivityCreated, after the views exist and before any click can arrive; a host that does not
 * implement the interface throws ClassCastException there.
 */
package com.ixronix.tutorial;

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

public class TutorialTwoFragment extends Fragment {
    private ImageView imgTutorial;
    private TextView txtNextPage;
    private NextButtonListener mNextButtonListener;
    private View rootView;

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
        mNextButtonListener = (NextButtonListener) getActivity();
    }

    private void initView() {
        imgTutorial = rootView.findViewById(R.id.imgTutorial);
        txtNextPage = rootView.findViewById(R.id.txtNextPage);
        imgTutorial.setImageResource(R.drawable.tutorial2);
        txtNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2 is the adapter position of TutorialThreeFragment; NextButtonListener declares
                // no constant for it, so the literal is passed.
                mNextButtonListener.onNextClicked(2);
                App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(R.string.tutorial2));
            }
        });
    }
}
