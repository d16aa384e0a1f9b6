/*
 * Shows a two-page pager for earning and redeeming points, with tab headers, a back button and a
 * banner ad. Tab clicks and page swipes both go through changeTabs, which moves the pager and
 * restyles both headers, so the headers and the page stay in step. The offerwall is started
 * through a callback: onOfferWallInitCalled initializes it with the stored Google ad ID, and a
 * successful init shows it. A one-shot static flag on App makes the screen open on the redeem tab.
 */
package com.ixronix.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.listeners.OfferWallInitListener;
import com.ixronix.utils.SPManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.OfferwallListener;

public class PointsActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OfferWallInitListener, OfferwallListener {

    private ViewPager pager;
    private MyPagerAdapter adapter;
    private View viewTabIndicatorEarnPoints;
    private View viewTabIndicatorRedeemPoints;

    private TextView txtTabEarnPoints;
    private TextView txtTabRedeemPoints;

    private ImageView imageViewMenuBack;
    private TextView toolbarText;
    private AdView adView;
    private AdRequest adRequest;

    private final String TAG = "sonic";
    private String googleAdID;

    /**
     * These are pager page indices; TAB_REDEEM_POINTS is 1 and must stay in step with the order
     * handled in MyPagerAdapter.getItem.
     */
    private final int TAB_EARN_POINTS = 0;
    private final int TAB_REDEEM_POINTS = TAB_EARN_POINTS + 1;

    /**
     * The page count reported to the pager, which keeps getItem from being asked for any position
     * other than 0 or 1.
     */
    private int noOfTabs = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Set the offerwall listener

        mMediationAgent.setOfferwallListener(this);
        // Enables client-side credit callbacks, which arrive at onOfferwallAdCredited below.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        // May be null if the ID was never stored; onOfferWallInitCalled then does nothing.
        googleAdID = SPManager.retrive("googleAdID");
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

        // The flag is cleared right after use, so only the first opening after it is set lands on
        // the redeem tab; later openings start on earn.
        if (App.isFromRedeemPoints) {
            changeTabs(TAB_REDEEM_POINTS);
            App.isFromRedeemPoints = false;
        } else {
            changeTabs(TAB_EARN_POINTS);
        }

    }

    @Override
    public void setupUIComponents() {
        // The theme is applied before setContentView so the inflated layout picks it up; the views
        // bound here are used by onCreate afterwards.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_points);

        pager = findViewById(R.id.pager);

        viewTabIndicatorEarnPoints = findViewById(R.id.viewTabIndicatorEarnPoints);
        viewTabIndicatorRedeemPoints = findViewById(R.id.viewTabIndicatorRedeemPoints);

        txtTabEarnPoints = findViewById(R.id.txtTabEarnPoints);
        txtTabRedeemPoints = findViewById(R.id.txtTabRedeemPoints);

        toolbarText = findViewById(R.id.toolbar);
        imageViewMenuBack = findViewById(R.id.imageViewMenuBack);
        adView = findViewById(R.id.favBennerAdView);

        txtTabEarnPoints.setOnClickListener(this);
        txtTabRedeemPoints.setOnClickListener(this);

        imageViewMenuBack.setOnClickListener(this);

        pager.setOnPageChangeListener(this);
    }

    @Override
    public boolean setHeaderFlag() {
        return false;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewMenuBack:
                onBackPressed();
                break;
            case R.id.txtTabEarnPoints:
                changeTabs(TAB_EARN_POINTS);
                break;
            case R.id.txtTabRedeemPoints:
                changeTabs(TAB_REDEEM_POINTS);
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Positions outside the two tab indices return null; getCount keeps the pager from
            // asking for them.
            Fragment currentFragment = null;
            if (pos == TAB_EARN_POINTS) {
                currentFragment = new EarnPointFragment();
            } else if (pos == TAB_REDEEM_POINTS) {
                currentFragment = new RedeemPointFragment();
            }
            return currentFragment;
        }

        @Override
        public int getCount() {
            return noOfTabs;
        }
    }


    /**
     * Both headers are reset to the unselected style before the chosen one is highlighted, so at
     * most one indicator is ever visible. An unknown position leaves both headers unselected.
     */
    private void changeTabs(int pos) {

        // When called from onPageSelected this sets the pager to the page it already shows, which
        // does not fire onPageSelected again, so no loop results.
        pager.setCurrentItem(pos);
        viewTabIndicatorEarnPoints.setVisibility(View.INVISIBLE);
        viewTabIndicatorRedeemPoints.setVisibility(View.INVISIBLE);
        setTextStyleForTabSelection(txtTabEarnPoints, false);
        setTextStyleForTabSelection(txtTabRedeemPoints, false);

        if (pos == TAB_EARN_POINTS) {
            viewTabIndicatorEarnPoints.setVisibility(View.VISIBLE);
            setTextStyleForTabSelection(txtTabEarnPoints, true);
        } else if (pos == TAB_REDEEM_POINTS) {
            viewTabIndicatorRedeemPoints.setVisibility(View.VISIBLE);
            setTextStyleForTabSelection(txtTabRedeemPoints, true);
        }

    }


    /**
     * Selected headers become bold and use the tab-selected colour; unselected ones use the
     * default typeface and white.
     */
    private void setTextStyleForTabSelection(TextView tabLabel, boolean isSelected) {
        if (isSelected) {
            tabLabel.setTypeface(Typeface.DEFAULT_BOLD);
            tabLabel.setTextColor(getResources().getColor(R.color.tab_selected_txt_color));
        } else {
            tabLabel.setTypeface(Typeface.DEFAULT);
            tabLabel.setTextColor(getResources().getColor(R.color.white));
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the headers in step when the user swipes rather than taps a tab.
        changeTabs(position);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onOfferWallInitCalled() {
        // Without a stored ad ID the offerwall is neither initialized nor shown, and nothing is
        // logged.
        if(googleAdID!=null){
            mMediationAgent.initOfferwall(this, getString(R.string.supersonic_app_id), googleAdID);
        }
    }

    // Offerwall Listener CallBacks
    @Override
    public void onOfferwallInitSuccess() {
        Log.d(TAG, "onOfferwallInitSuccess");
        // Shows the offerwall immediately once initialization succeeds, so the user sees it as
        // soon as init completes.
        mMediationAgent.showOfferwall();
    }

    @Override
    public void onOfferwallInitFail(SupersonicError supersonicError) {
        Log.d(TAG, "onOfferwallInitFail " + supersonicError);
    }


    @Override
    public void onOfferwallOpened() {
        Log.d(TAG, "onOfferwallOpened");
    }

    @Override
    public void onOfferwallShowFail(SupersonicError supersonicError) {
        Log.d(TAG, "onOfferwallShowFail " + supersonicError);
    }


    @Override
    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {

        Log.d(TAG, "onOfferwallAdCredited credits:" + credits + " totalCredits:" + totalCredits + " totalCreditsFlag:" + totalCreditsFlag);

        return false;
    }

    @Override
    public void onGetOfferwallCreditsFail(SupersonicError supersonicError) {
        Log.d(TAG, "onGetOfferwallCreditsFail " + supersonicError);
    }

    @Override
    public void onOfferwallClosed() {
        Log.d(TAG, "onOfferwallClosed");
    }


}
