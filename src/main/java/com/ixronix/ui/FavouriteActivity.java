/*
 * Hosts two favorites pages, prayers and verses, in a ViewPager with a custom tab strip and a
 * banner ad. Tab taps and page swipes both go through changeTabs, which moves the pager, restyles
 * the tabs and logs a viewed event, keeping the strip in step with the visible page. The one-shot
 * App.isFromFavVerse flag picks the starting tab. Share points are awarded once when an activity
 * started with request code 216 returns.
 */
package com.ixronix.ui;

import android.content.Intent;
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
import com.ixronix.utils.SPManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FavouriteActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener {
    private MyPagerAdapter adapter;
    private ViewPager pager;
    /**
     * These constants double as pager positions and as the positions MyPagerAdapter maps to
     * fragments.
     */
    private final int TAB_FAV_PRAYER = 0;
    private final int TAB_FAV_VERSE = 1;
    private int noOfTabs = 2;
    private TextView txtTabFavPrayer, txtTabFavVerse, toolbarText;
    private View viewTabIndicatorFavPrayer, viewTabIndicatorFavVerse;
    private ImageView imageViewMenuBack;
    private AdView adView;
    private AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pager and adView are used here, so setupUIComponents must already have bound them by
        // this point.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Clearing the flag after use makes later openings start on the prayers tab unless it is
        // set again.
        if (App.isFromFavVerse) {
            changeTabs(TAB_FAV_VERSE);
            App.isFromFavVerse = false;
        } else {
            changeTabs(TAB_FAV_PRAYER);
        }
    }

    @Override
    public void setupUIComponents() {
        // The theme is applied before setContentView so the inflated layout uses it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_favourites);
        pager = findViewById(R.id.pager);
        viewTabIndicatorFavPrayer = findViewById(R.id.viewTabIndicatorFavPrayer);
        viewTabIndicatorFavVerse = findViewById(R.id.viewTabIndicatorFavVerse);
        txtTabFavPrayer = findViewById(R.id.txtTabFavPrayer);
        txtTabFavVerse = findViewById(R.id.txtTabFavVerse);
        toolbarText = findViewById(R.id.toolbar);
        imageViewMenuBack = findViewById(R.id.imageViewMenuBack);
        toolbarText.setText("My Favorites");
        adView = findViewById(R.id.favBennerAdView);
        txtTabFavPrayer.setOnClickListener(this);
        txtTabFavVerse.setOnClickListener(this);
        imageViewMenuBack.setOnClickListener(this);
        // Swipes reach onPageSelected through this listener.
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

            case R.id.txtTabFavPrayer:
                changeTabs(TAB_FAV_PRAYER);
                break;
            case R.id.txtTabFavVerse:
                changeTabs(TAB_FAV_VERSE);
                break;
        }
    }

    /**
     * Resets both tabs to the unselected look, then highlights only the one matching pos; a pos
     * other than 0 or 1 leaves both unselected and logs nothing.
     */
    private void changeTabs(int pos) {
        pager.setCurrentItem(pos);
        viewTabIndicatorFavPrayer.setVisibility(View.INVISIBLE);
        viewTabIndicatorFavVerse.setVisibility(View.INVISIBLE);
        setTextStyleForTabSelection(txtTabFavPrayer, false);
        setTextStyleForTabSelection(txtTabFavVerse, false);
        if (pos == TAB_FAV_PRAYER) {
            viewTabIndicatorFavPrayer.setVisibility(View.VISIBLE);
            setTextStyleForTabSelection(txtTabFavPrayer, true);
            App.getInstance().tenjinInstance.eventWithName(
                    getResources().getString(R.string.fav_prayer_viewed));
        } else if (pos == TAB_FAV_VERSE) {
            viewTabIndicatorFavVerse.setVisibility(View.VISIBLE);
            setTextStyleForTabSelection(txtTabFavVerse, true);
            App.getInstance().tenjinInstance.eventWithName(
                    getResources().getString(R.string.fav_verse_viewed));
        }
    }

    /**
     * Selected tabs are bold in the selected colour, and the others are plain and white.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //checking whether it was share dialog activity result or other activity result
        if (requestCode == 216) {
            Log.e("onActivityResult", "after share dialog" + resultCode);
            //share points are granted only once, while the flag is not yet set
            if (!SPManager.retriveBool("flagSharePoints")) {
                // Points are added whatever resultCode is: 10 points become 13 on the first
                // return, and later returns leave the balance alone because the flag is then set.
                SPManager.saveInt("totalPrayerPoints", SPManager.retriveInt("totalPrayerPoints") + 3);
                SPManager.saveBoolean("flagSharePoints", true);
            }
            if (resultCode == RESULT_OK) {
                Log.e("onActivityResult", "sucessfully shared");
            }
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Creates a new fragment for each position; positions outside 0 and 1 give null, and
            // getCount keeps the pager from asking for them.
            Fragment currentFragment = null;
            if (pos == TAB_FAV_PRAYER) {
                currentFragment = new FavouritePrayerFragment();
            } else if (pos == TAB_FAV_VERSE) {
                currentFragment = new FavouriteVerseFragment();
            }
            return currentFragment;
        }

        @Override
        public int getCount() {
            // Fixed at two, matching the two tab constants.
            return noOfTabs;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip and the logged event in step when the user swipes.
        changeTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
