/*
 * Shows today's date and a tappable "app of the day" layout that asks the hosting PrayerActivity
 * to show an ad pop-up with code 105. The view is inflated and wired in onCreateView. The activity
 * reference used by the click handler is only stored later, in onActivityCreated.
 */
package com.ixronix.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.R;

public class AdInterstitialFragment extends Fragment {
    private Context mContext;
    private View rootView;
    private LinearLayout mTodaysAppLayout;
    private TextView txtTodaysDate;
    private PrayerActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ad_interstitial, container, false);
        initUI(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // PrayerActivity.
        mActivity = ((PrayerActivity) getActivity());
        mContext = getActivity();
    }



    //UIComponents
    public void initUI(View v) {
        mTodaysAppLayout = v.findViewById(R.id.ad_interstitial_linearLayout_appoftheday);
        txtTodaysDate = v.findViewById(R.id.ad_interstitial_txt_date);
        txtTodaysDate.setText(getTodaysDate());

        mTodaysAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on mActivity, which is assigned in onActivityCreated after this listener
                // was attached in onCreateView.
                mActivity.displayAdPopUp(105);
            }
        });
    }

    /*
*
* returns todays current date
* */
    protected CharSequence getTodaysDate() {
        // The pattern gives the full month name, the day without zero padding and a four-digit
        // year, taken from the device's current time and default time zone.
        return android.text.format.DateFormat
                .format("MMMM d yyyy", new java.util.Date().getTime());
    }
}
