/*
 * Hosts the tutorial as a three-page ViewPager with a circle indicator. TutorialAdapter creates
 * one fragment per position, and the indicator is styled and bound to the pager after the adapter
 * is set. The pages move forward by calling onNextClicked, which sets the pager to the given
 * index.
 */
package com.ixronix.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.ixronix.R;
import com.ixronix.listeners.NextButtonListener;
import com.ixronix.ui.BaseActivity;
import com.ixronix.ui.HomeActivity;
import com.ixronix.utils.CirclePageIndicator;

public class TutorialsActivity extends BaseActivity implements NextButtonListener {
    public ViewPager viewPager;
    private CirclePageIndicator mPageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorials);
        initView();
        // TutorialAdapter is static, so the adapter keeps no reference to this activity; it only
        // builds fragments by position.
        viewPager.setAdapter(new TutorialAdapter(getSupportFragmentManager()));
        mPageIndicator.setStrokeColor(getResources().getColor(R.color.tabIndicatorColor));
        mPageIndicator.setFillColor(getResources().getColor(R.color.tabIndicatorColor));
        // The same colour is used for stroke and fill, so the circles differ only in being
        // outlined or filled.
        mPageIndicator.setRadius(15f);
        mPageIndicator.setViewPager(viewPager);
    }

    @Override
    public void setupUIComponents() {

    }

    @Override
    public boolean setHeaderFlag() {
        return false;
    }

    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        mPageIndicator = findViewById(R.id.indicator);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Advances one step from position pos: 0 goes to 1, 1 goes to 2, 2 opens HomeActivity and
     * finishes this activity, and any other value does nothing.
     */
    void continueScroll(int pos) {
        switch (pos) {
            case 0:
                viewPager.setCurrentItem(1);
                break;
            case 1:
                viewPager.setCurrentItem(2);
                break;
            case 2:
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onNextClicked(int toPage) {
        // ViewPager clamps the index to 0 through 2, so TO_TRIVIA (3) or TO_DELUXE (5) would land
        // on the last page.
        viewPager.setCurrentItem(toPage);
    }

    public static class TutorialAdapter extends FragmentPagerAdapter {
        /**
         * Must match the positions handled in getItem; any position from 3 upward would get null.
         */
        private static int NUM_ITEMS = 3;

        public TutorialAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment is already attached for a
            // position, so this logs first creations, not every page change.
            Log.d("", "NUM_ITEMS" + position);
            if (position == 0) {
                return new TutorialOneFragment();
            } else if (position == 1) {
                return new TutorialTwoFragment();
            } else if (position == 2) {
                return new TutorialThreeFragment();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Gives zero-based titles such as "Page 0" for the first page.
            return "Page " + position;
        }

    }
}
