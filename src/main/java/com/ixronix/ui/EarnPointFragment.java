/*
 * Lists the ways to earn prayer points and turns each tap into an offer wall start, a page change
 * in the host, or an email chooser. Listeners are taken from the host PrayerActivity in
 * onActivityCreated, which runs after onCreateView attaches the click handlers but before any tap
 * can arrive. Every option except email first logs a named event through App's tenjinInstance.
 */
package com.ixronix.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.listeners.NextButtonListener;
import com.ixronix.listeners.OfferWallInitListener;

public class EarnPointFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private TextView txtStartOfferWall, txtPlayTrivia, txtShareNow, txtReadDevotion,
            txtEmail;
    private NextButtonListener mNextButtonListener;
    private OfferWallInitListener mOfferWallInitListener;
    private PrayerActivity mActivity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_earn_points, container, false);
        txtStartOfferWall = rootView.findViewById(R.id.txtStartOfferWall);
        txtPlayTrivia = rootView.findViewById(R.id.txtPlayTrivia);
        txtShareNow = rootView.findViewById(R.id.txtShareNow);
        txtReadDevotion = rootView.findViewById(R.id.txtReadDevotion);
        txtEmail = rootView.findViewById(R.id.txtEmail);

        txtStartOfferWall.setOnClickListener(this);
        txtPlayTrivia.setOnClickListener(this);
        txtShareNow.setOnClickListener(this);
        txtReadDevotion.setOnClickListener(this);
        txtEmail.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be PrayerActivity, which serves as both the page-change and offer-wall
        // listener; any other host throws ClassCastException here.
        mActivity = (PrayerActivity) getActivity();
        mNextButtonListener = mActivity;
        mOfferWallInitListener = mActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtStartOfferWall:
                App.getInstance().tenjinInstance.eventWithName(
                        getActivity().getResources().getString(R.string.earn_points_get_points));

                mOfferWallInitListener.onOfferWallInitCalled();
                break;
            case R.id.txtEmail:
                sendEmail();
                break;
            case R.id.txtPlayTrivia:
                App.getInstance().tenjinInstance.eventWithName(
                        getActivity().getResources().getString(R.string.earn_points_trivia));

                // The trivia flag is set before the host is asked for page 3, so it is already
                // true when that page change runs.
                App.showTrivia = true;
                mNextButtonListener.onNextClicked(NextButtonListener.TO_TRIVIA);
                break;
            case R.id.txtShareNow:
                App.getInstance().tenjinInstance.eventWithName(
                        getActivity().getResources().getString(R.string.earn_points_share));

                // Share and devotion both request page 0; only the logged event differs.
                mNextButtonListener.onNextClicked(NextButtonListener.TO_PRAYER);
                break;
            case R.id.txtReadDevotion:
                App.getInstance().tenjinInstance.eventWithName(
                        getActivity().getResources().getString(R.string.earn_points_devotion));

                mNextButtonListener.onNextClicked(NextButtonListener.TO_PRAYER);
                break;

            default:
                break;
        }
    }

    /**
     * Opens an email chooser addressed to the points contact
     */
    protected void sendEmail() {
        // Builds an ACTION_SEND intent with the recipient array in EXTRA_EMAIL and wraps it in a
        // chooser.
        Log.i("Send email", "");
        String[] TO = {"points@devotion.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        // If no app can take the chooser, the exception is caught and a toast is shown instead.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "There is no email client installed.", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
