/*
 * Shows a daily screen in one of two modes, chosen by App.isFromOtherApps: a promotion card for
 * another app, or today's prayer read from a bundled SQLite database with a morning/evening split.
 * onCreate opens the database, computes today's midnight-to-17:00 window in getBounds, wires the
 * views and banner ads, then either fills the card through setData or loads the prayer through
 * setCategoryData and setPrayerData. In the evening the screen offers a rewarded video, and its
 * callbacks mark the current category as unlocked in saved preferences and then hand off to
 * PrayerActivity. CURRENT_CATEGORY_NUMBER is the state shared between prayer loading and those
 * callbacks, and getBounds must run before any range check.
 */
package com.ixronix.ui;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.model.DeluxeImagesToolsModel;
import com.ixronix.model.DeluxePrayersParentModel;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.ixronix.utils.SPManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import mobi.belvara.nativeadslib.NativeAdRequest;
import mobi.belvara.nativeadslib.NativeAdUnit;
import mobi.belvara.nativeadslib.NativeAdsRequestListener;

public class AppOfTheDayActivity extends BaseActivity implements
        NativeAdsRequestListener, RewardedVideoListener {
    ImageView imgAppIcon;
    TextView txtAppName, txtAppContent, toolbar, txtGetIt, txtSkip,
            txtBookletName, txtUnlockCategory, txtNextApp, mTVPrayerTitle,
            mTVPrayerText, txtTonight, txtDate;
    ExternalDbOpenHelper dbOpenHelper;
    ImageView imageViewMenuBack;
    Intent browseIntent;
    /**
     * Index of the built-in promotion currently shown, kept in 0–2 by updateCodeAndSetData.
     */
    private int todaysCode;
    private SQLiteDatabase database;
    private ArrayList<DeluxeImagesToolsModel> imagesToolsModels;
    /**
     * Static, so it outlives this instance; set in setCategoryData and later used as the index
     * into the saved prayer list and as the category name passed on after a reward.
     */
    private static int CURRENT_CATEGORY_NUMBER;
    private ScrollView scrlAppContent, scrlPrayerText;
    private LinearLayout llEveningTFC, llGetItFree;
    private NativeAdRequest nativeAdRequest;
    private String googleAdID;
    private static String TAG = "AppOfTheDayActivity";
    private AdRequest adRequest;
    private AdView adView, adViewEve;
    /**
     * Today's morning window, filled once by getBounds during onCreate and not refreshed while the
     * activity lives.
     */
    private Calendar calInBound, CalOutBound;
    /**
     * Event names filled by setOffersData for whichever offer it chose.
     */
    private String strEventDisplay = "";
    private String strEventGetIt = "";
    private int codeForFeature;

    private Calendar myCalendar;
    private int minutes;
    /**
     * Shown while a native ad is loading; non-cancelable, so it stays up until an ad callback
     * dismisses it.
     */
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_of_the_day);
        imagesToolsModels = new ArrayList<>();
        // Must run before the checkIfDateinRange calls below, which read both bound calendars.
        getBounds();
        dbOpenHelper = new ExternalDbOpenHelper(this, "DevotionalDb.sqlite");
        // Stays open for setCategoryData and setPrayerData, which close it after reading.
        database = dbOpenHelper.openDataBase();

        googleAdID = SPManager.retrive("googleAdID");
        Log.e(TAG, "" + googleAdID);

        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        mMediationAgent.setRewardedVideoListener(this);

        // The rewarded-video agent is initialised only when an ad id was saved; initRewardVideo
        // initialises it again on a later click if no video is ready.
        if (googleAdID != null) {
            mMediationAgent.initRewardedVideo(this, getString(R.string.supersonic_app_id), googleAdID);
        }
        googleAdID = SPManager.retrive("googleAdID");
        Log.e(TAG, "" + googleAdID);

        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        mMediationAgent.setRewardedVideoListener(this);

        if (googleAdID != null) {
            mMediationAgent.initRewardedVideo(this, getString(R.string.supersonic_app_id), googleAdID);
        }

        SPManager.saveBoolean("flagAppOfTheDay", false);

        // The stored counter picks which of the three built-in promotions appears first in
        // promotion mode.
        todaysCode = SPManager.retriveInt("incAppOfTheDay");
        codeForFeature = SPManager.retriveInt("incFeatureOfTheDay");
        setupUIComponents();

        txtAppName = findViewById(R.id.txtAppName);
        txtAppContent = findViewById(R.id.txtAppContent);

        toolbar = findViewById(R.id.toolbar);

        txtGetIt = findViewById(R.id.txtGetIt);

        txtSkip = findViewById(R.id.txtSkip);

        txtNextApp = findViewById(R.id.txtNextApp);

        mTVPrayerTitle = findViewById(R.id.textViewPrayerTitle);

        mTVPrayerText = findViewById(R.id.textViewPrayerText);

        txtTonight = findViewById(R.id.txtTonight);

        imgAppIcon = findViewById(R.id.imgAppIcon);

        imageViewMenuBack = findViewById(R.id.imageViewMenuBack);

        txtDate = findViewById(R.id.txtDate);

        // Inside the morning window the date is first shown without a prefix; prayer mode
        // overwrites it below with a Morning or Evening label.
        if (checkIfDateinRange(calInBound, CalOutBound, Calendar.getInstance())) {
            txtDate.setText(getTodaysDate());
        }

        llGetItFree = findViewById(R.id.llGetItFree);
        scrlAppContent = findViewById(R.id.scrlAppContent);
        scrlPrayerText = findViewById(R.id.scrlPrayerText);
        txtUnlockCategory = findViewById(R.id.txtUnlockCategory);

        txtBookletName = findViewById(R.id.txtBookletName);
        txtBookletName.setTypeface(null, Typeface.BOLD);
        llEveningTFC = findViewById(R.id.llEveningTFC);
        txtUnlockCategory = findViewById(R.id.txtUnlockCategory);

        adView = findViewById(R.id.adView);
        adViewEve = findViewById(R.id.adViewEve);

        // One request object serves both banners; the branches below keep only one of them
        // visible.
        adRequest = new AdRequest.Builder().build();
        // Load ads into the banner views
        adView.loadAd(adRequest);
        adViewEve.loadAd(adRequest);
        imageViewMenuBack.setOnClickListener(this);
        txtGetIt.setOnClickListener(this);
        txtSkip.setOnClickListener(this);

        txtNextApp.setOnClickListener(this);

        txtUnlockCategory.setOnClickListener(this);

        // Created before the mode branch so setOffersData and the native ad callbacks can show and
        // dismiss it.
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("Loading...");
        mDialog.setCancelable(false);

        myCalendar = Calendar.getInstance(Locale.getDefault());
        minutes = (myCalendar.get(Calendar.MINUTE));
        // True selects promotion mode, false selects prayer mode; onDestroy resets the flag to
        // false.
        if (App.isFromOtherApps) {
            toolbar.setText("Our Other Apps");
            txtNextApp.setVisibility(View.VISIBLE);
            llGetItFree.setBackgroundColor(getResources().getColor(
                    R.color.title_font));
            // In promotion mode the get-it button takes weight 1 and centres itself in its row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;
            params.gravity = Gravity.CENTER;
            adView.setVisibility(View.VISIBLE);
            adViewEve.setVisibility(View.GONE);

            txtGetIt.setLayoutParams(params);

            llEveningTFC.setVisibility(View.GONE);
            setViews(App.isFromOtherApps);
            setData(todaysCode);
            // Promotion mode reads nothing from the database.
            database.close();
        } else {
            // For example, at 09:00 the date reads "Morning - …" with the top banner; at 18:00 it
            // reads "Evening - …", shows the unlock strip and swaps to the lower banner.
            if (checkIfDateinRange(calInBound, CalOutBound, Calendar.getInstance())) {
                txtDate.setText("Morning - " + getTodaysDate());
                llEveningTFC.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                adViewEve.setVisibility(View.GONE);
            } else {
                txtDate.setText("Evening - " + getTodaysDate());
                llEveningTFC.setVisibility(View.VISIBLE);
                adView.setVisibility(View.GONE);
                adViewEve.setVisibility(View.VISIBLE);
            }

            setEveView();
            setViews(App.isFromOtherApps);
            // Loads the prayer and sets CURRENT_CATEGORY_NUMBER, which the unlock flow depends on
            // later.
            setCategoryData();

        }
    }

    @Override
    public void setupUIComponents() {
    }

    @Override
    public boolean setHeaderFlag() {
        // no header for prayer
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Exactly one group is visible at a time: true shows the app name, app text, next and get-it
     * buttons and hides the prayer views; false does the reverse.
     */
    private void setViews(boolean fromOtherApps) {
        if (fromOtherApps) {
            mTVPrayerText.setVisibility(View.GONE);
            mTVPrayerTitle.setVisibility(View.GONE);
            scrlPrayerText.setVisibility(View.GONE);
            txtAppName.setVisibility(View.VISIBLE);
            scrlAppContent.setVisibility(View.VISIBLE);
            txtNextApp.setVisibility(View.VISIBLE);
            txtGetIt.setVisibility(View.VISIBLE);
        } else {
            mTVPrayerText.setVisibility(View.VISIBLE);
            mTVPrayerTitle.setVisibility(View.VISIBLE);
            scrlPrayerText.setVisibility(View.VISIBLE);
            txtAppName.setVisibility(View.GONE);
            scrlAppContent.setVisibility(View.GONE);
            txtNextApp.setVisibility(View.GONE);
            txtGetIt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtGetIt:
                // Opens whatever link was set last by setData, setExperimentData, setOffersData or
                // onAdRequestSuccess.
                startActivity(browseIntent);
                break;
            case R.id.txtNextApp:
                updateCodeAndSetData();
                break;
            case R.id.txtUnlockCategory:
                // unlock ebook click action
                initRewardVideo();
                break;
            case R.id.txtSkip:
                // finish() removes this screen, so Back from PrayerActivity does not return here.
                startActivity(new Intent(this, PrayerActivity.class));
                finish();
                break;
            case R.id.imageViewMenuBack:
                finish();
                break;
        }
    }

    //our own list
    private void setData(int code) {

        // A date-specific entry takes priority; only when none matches is one of the three
        // built-in promotions chosen by code. Codes outside 0–2 leave the card and link unchanged.
        if (!setExperimentData()) {
            switch (code) {
                case AppConstants.CODE_BVBT:
                    imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bvbt));
                    txtAppName.setText("Bible Verses By Topic");
                    txtAppContent.setText("Bible Verses by Topic is another one of our free apps! It provides hundreds of Bible verses separated into 30+ different categories.  You can quickly and easily reference this app to review popular verses broken out by Freedom, Anxiety, Love and More!");
                    browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://track.tenjin.io/v0/click/dCozuf488pry2teZBVvU9w?referrer=utm_source%3Dreferrals%26utm_campaign_id%3DdCozuf488pry2teZBVvU9w"));
                    break;

                case AppConstants.CODE_DICTIONARY:
                    imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_dic));
                    txtAppName.setText("Bible Dictionary");
                    txtAppContent.setText("The Bible Dictionary features thousands of definitions about some of the most religious words featured in the Bible.The definitions also provide the verses in which they’re referenced.Get more educated with this easy to use app!");
                    browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://track.tenjin.io/v0/click/gpQRANh01W44uXXmJWviZf?referrer=utm_source%3Dreferrals%26utm_campaign_id%3DgpQRANh01W44uXXmJWviZf"));
                    break;
                case AppConstants.CODE_WEATHER:
                    imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_weather_nun));
                    txtAppName.setText("Weather Nun");
                    txtAppContent.setText("Stay informed and Inspired with the Weather Nun! She provides current local weather AND gives you a new prayer or verse every day! This fun religious weather app gives you current conditions, 5 day forecast and hourly weather.");
                    browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://track.tenjin.io/v0/click/7MG9n7FVWOHQM8rp5sFf4?referrer=utm_source%3Dreferrals%26utm_campaign_id%3D7MG9n7FVWOHQM8rp5sFf4"));
                    break;
            }
        }
    }

    // Date-specific sponsored apps; returns false when today has none
    private boolean setExperimentData(){
        // Starts true and only the final else clears it, so any matching date branch returns true.
        boolean isSetDate = true;
        // Read from App.getPreferences() with an empty default, so no branch matches when nothing
        // is stored; the match is exact text ignoring case, so the stored format must equal the
        // literals character for character.
        String strTodaysDate = App.getPreferences().getString("todaysDate", "");
        if (strTodaysDate.equalsIgnoreCase("08/08/2016")) {
            imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_yahtzee));
            txtAppName.setText("YAHTZEE® With Buddies");
            txtAppContent.setText("Shake, score and shout - it’s Yahtzee®! Play the original family game you know and love for free wherever you may be. Find out why millions of people have played this classic board game for over 50 years!\nRecently featured on the App Store's Best New Games list!");
            browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tracking.adactioninteractive.com/aff_c?offer_id=5104&aff_id=2224"));
        } else if (strTodaysDate.equalsIgnoreCase("03/08/2016")) {
            imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_texture));
            txtAppName.setText("Texture – Digital Magazines");
            txtAppContent.setText("Unlimited access to the world’s best digital magazines for one low price. With Texture, read all the best magazines in entertainment, fashion, food, travel, sports, news, photography, politics, lifestyle, kids and more. Texture for what matters most to you!  Start your free trial now.");
            browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tracking.adactioninteractive.com/aff_c?offer_id=7350&aff_id=2224"));
        } else if (strTodaysDate.equalsIgnoreCase("04/08/2016")) {
            imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_retail));
            txtAppName.setText("RetailMeNot Coupons, Discounts");
            txtAppContent.setText("Our award-winning app makes it easy to save with thousands of deals at your favorite stores and restaurants! We have the online codes and printable coupons you need to save big—or simply show your phone at checkout! You’ll never forget a coupon again. \nRetailMeNot finds all the best deals for you!");
            browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tracking.adactioninteractive.com/aff_c?offer_id=1206&aff_id=2224"));
        } else if (strTodaysDate.equalsIgnoreCase("05/08/2016")) {
            imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_cookie));
            txtAppName.setText("Cookie Jam");
            txtAppContent.setText("Sprinkled with a deliciously sweet twist, this match-3 game is equal parts fun and challenging. Hop in your traveling bakery to set sail on this new puzzle adventure and explore mouth-watering patisseries from around the world.\nWhip your way through hundreds of addictively sweet recipe-solving challenges by concocting scrumptious cookie combos. But jam, jam as fast as you can, or your batch will be ruined by the Gingerbread Man!");
            browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tracking.adactioninteractive.com/aff_c?offer_id=2529&aff_id=2224"));
        } else if (strTodaysDate.equalsIgnoreCase("07/08/2016")) {
            imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_panda));
            txtAppName.setText("Panda Pop");
            txtAppContent.setText("Plan your every pop to rescue baby pandas! An evil baboon has kidnapped & trapped precious panda pups in the jungle. Strategically burst matching bubbles to help beat him & return the cubs to their worried mother!\nWork your way through increasingly challenging levels and employ the power of the elements to help you in your Panda Pop quest.");
            browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tracking.adactioninteractive.com/aff_c?offer_id=2581&aff_id=2224"));
        }else{
            isSetDate = false;
        }
        return isSetDate;
    }
    /**
     * Picks one of five offers by offerNumber; each branch fills the card and link and sets the
     * display/click event names. Values outside 1–5 change nothing.
     */
    private void setOffersData(int offerNumber) {
        if (offerNumber == 2) {
            imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_letgo));
            txtAppName.setText("Let Go App");
            txtAppContent.setText("Great Deals & Simple! A fun and unique way to buy and sell second hand stuff within your neighborhood. Get cash for the things you no longer need.");
            browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tracking.adactioninteractive.com/aff_c?offer_id=7308&aff_id=2224"));
            strEventDisplay = "Tfc_display_offer2";
            strEventGetIt = "tfc_clicked_offer2";
        } else if (offerNumber == 3) {
            imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_retail_me_or_not));
            txtAppName.setText("Retail Me Not");
            txtAppContent.setText("Save when shopping with this free app! The RetailMeNot Coupons app makes it easy to save while you shop in stores and online with thousands of coupons and deals to the places you love.");
            browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tracking.adactioninteractive.com/aff_c?offer_id=1206&aff_id=2224"));
            strEventDisplay = "Tfc_display_offer3";
            strEventGetIt = "tfc_clicked_offer3";
        } else if (offerNumber == 1) {
            imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_prayer_guide));
            txtAppName.setText("Free Prayer Guide");
            txtAppContent.setText("Get our free ebook, “Improve The Way You Pray”.  It includes the ACTS Prayer Guide and a guide to the sacrament of Confession. It’s FREE!");
            browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.devotions.example/#!prayer-guide"));
            strEventDisplay = "Tfc_display_offer1";
            strEventGetIt = "tfc_clicked_offer1";
        } else if (offerNumber == 4) {
            imgAppIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sweepstakes));
            txtAppName.setText("Exclusive Sweepstakes");
            txtAppContent.setText("Enter the $10,000 Sweepstakes Contest.  It’s FREE to enter, hosted by MDM Exclusives. Quick & Easy to Enter.");
            browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://r.mdmexclusives.com/?a=124&c=76&s1="));
            strEventDisplay = "Tfc_display_offer4";
            strEventGetIt = "tfc_clicked_offer4";
            // Only this branch relabels the button, and no other branch resets the label, so it
            // stays "Enter for free" if another offer is shown afterwards.
            txtGetIt.setText("Enter for free");
        } else if (offerNumber == 5) {
            // Offer 5 has no fixed content; it requests a native ad and blocks with the dialog
            // until onAdRequestSuccess fills the card.
            downloadAds();
            mDialog.show();
            strEventDisplay = "Tfc_display_offer5";
            strEventGetIt = "tfc_clicked_offer5";
        }
    }

    public void updateCodeAndSetData() {
        // Cycles 0→1→2→0; for example 2 becomes 3, which wraps to 0 and shows the first promotion.
        // The new value is not written back to preferences, so the next onCreate starts again from
        // the stored counter.
        todaysCode = todaysCode + 1;
        if (todaysCode > 2) {
            todaysCode = 0;
        }
        setData(todaysCode);
    }

    private void downloadAds() {
        Log.d(getClass().getSimpleName(), "Starting Ads download");
        // Registers this activity as the listener; results arrive in onAdRequestSuccess or
        // onAdRequestError.
        nativeAdRequest = new NativeAdRequest(getApplicationContext(),
                1, 100128, false);
        nativeAdRequest.initAdRequest(this);
    }

    @Override
    public void onAdRequestStarted(NativeAdRequest request) {
        Log.d(getClass().getSimpleName(), "onAdRequestStarted");
    }

    @Override
    public void onAdRequestSuccess(NativeAdRequest request,
                                   List<NativeAdUnit> ads) {
        mDialog.dismiss();
        Log.d(getClass().getSimpleName(), "onAdRequestSuccess");
        // Only the first ad is used, so the list must hold at least one entry.
        NativeAdUnit myAd = ads.get(0);
        // Picasso loads the image asynchronously into the icon view.
        Picasso.with(this).load(myAd.getImageUrl()).into(imgAppIcon);
        txtAppName.setText(myAd.getCampaignName());
        txtAppContent.setText(myAd.getCampaignDescription());
        // From now on the get-it button opens the ad's click URL.
        browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(myAd.getClickURL()));
        Log.d(getClass().getSimpleName(), "onAdRequestSuccess; url =" + myAd.getClickURL());
    }

    @Override
    public void onAdRequestError(NativeAdRequest request, Exception error) {
        mDialog.dismiss();
        Log.d(getClass().getSimpleName(),
                "onAdRequestError " + error.toString());
        // Re-issues the request on the UI thread and shows the dialog again, so requests repeat
        // with no limit until one succeeds.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadAds();
                mDialog.show();
            }
        });

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setButtonBG() {
        // View.setBackground needs API 16, which the annotation declares.
        txtGetIt.setBackground(this.getResources().getDrawable(
                R.drawable.shape_rounded_border));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the mode flag so the next launch shows prayer mode unless a caller sets it again.
        App.isFromOtherApps = false;
    }

    private void setPrayerData(int categoryNumber) {
        // Day of year (1–366) in the device's default time zone.
        int currentDayOfYear = Calendar.getInstance(TimeZone.getDefault()).get(
                Calendar.DAY_OF_YEAR);
        // Days 1–3 are used as is, later days by their remainder mod 4, so the morning index is
        // 0–3: day 3 gives 3, day 100 gives 0, day 101 gives 1.
        int prayerIndex = (currentDayOfYear < 4) ? currentDayOfYear : (currentDayOfYear % 4);
        Log.e("CurrentDayOfYear", "" + currentDayOfYear);
        if (checkIfDateinRange(calInBound, CalOutBound, Calendar.getInstance())) {
            Log.d("Node", "as time in bouds so index for prayer is same");
        } else {
            Log.d("Node", "as time is out of bouds so index for prayer is updated");
            // Use a different prayer in the evening than in the morning
            prayerIndex = 4 - prayerIndex;
        }
        Log.e("index is :", "" + prayerIndex);
        // Rows come back in the table's query order; moveToPosition(prayerIndex) picks that
        // zero-based row, so a category needs at least prayerIndex+1 rows, i.e. five to cover
        // index 4.
        Cursor cursor = database
                .rawQuery("SELECT * FROM DeluxePrayersRevised WHERE categoryNo = '"
                        + categoryNumber + "'", null);
        cursor.moveToPosition(prayerIndex);
        Log.e(TAG, cursor.getString(3));
        // Column 2 holds the prayer title and column 3 the prayer text.
        mTVPrayerTitle.setText(cursor.getString(2));
        // A fixed three-character sequence in the stored text is replaced with an apostrophe
        // before display.
        mTVPrayerText.setText(cursor.getString(3).replace("\uffe2\uff80\uff99", "'"));
        cursor.close();
        // Closes the shared database, so any later query needs a new openDataBase call.
        database.close();
    }

    private void setCategoryData() {
        int currentDayOfYear = Calendar.getInstance(TimeZone.getDefault()).get(
                Calendar.DAY_OF_YEAR);
        // flagCatID is treated as a one-based position: 3 gives OFFSET 2, which is the third
        // category row.
        int categoryPosition = SPManager.retriveInt("flagCatID");
        Log.e("CurrentDayOfYear", "" + currentDayOfYear);
        Log.e(TAG, "Category is :" + categoryPosition);
        // LIMIT 1 means the loop below runs at most once.
        Cursor cursor = database.rawQuery("SELECT * FROM DeluxePrayerCategories LIMIT 1 OFFSET " + (categoryPosition - 1), null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            do {
                // Column 0 of the category row is the category number; it selects the prayers and
                // is kept for the unlock callbacks.
                setPrayerData(Integer.parseInt(cursor.getString(0)));
                CURRENT_CATEGORY_NUMBER = Integer.parseInt(cursor.getString(0));
                // The booklet title comes from getDeluxePrayerName for the same number.
                txtBookletName.setText(getDeluxePrayerName(CURRENT_CATEGORY_NUMBER));
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
    }

    // Morning window runs from midnight to 17:00 today
    private void getBounds() {
        // Both calendars start from the current instant and then have their clock fields
        // overwritten, so they belong to the day the activity was created.
        calInBound = Calendar.getInstance();
        calInBound.set(Calendar.HOUR_OF_DAY, 0);
        calInBound.set(Calendar.MINUTE, 0);
        calInBound.set(Calendar.SECOND, 0);
        calInBound.set(Calendar.MILLISECOND, 0);
        CalOutBound = Calendar.getInstance();
        CalOutBound.set(Calendar.HOUR_OF_DAY, 17);
        CalOutBound.set(Calendar.MINUTE, 0);
        CalOutBound.set(Calendar.SECOND, 0);
        CalOutBound.set(Calendar.MILLISECOND, 0);

    }

    private boolean checkIfDateinRange(Calendar lowerBound, Calendar upperBound, Calendar pointer) {
        Log.d("Node", "Current Pointer " + pointer.getTime());
        Log.d("Node", "lowerBound: " + lowerBound.getTime()
                + "\nupperBound: " + upperBound.getTime()
                + "\npointer.after(lowerBound): " + pointer.after(lowerBound)
                + "\npointer.before(upperBound): " + pointer.before(upperBound));
        // Both comparisons are strict: 16:59:59 is in range, but exactly 17:00:00 and exactly
        // midnight count as evening.
        if (pointer.after(lowerBound) && pointer.before(upperBound)) {
            Log.e("Node", "Yes in the range 12 am to 07:30 pm");
            return true;
        } else {
            Log.e("Node", "Not in the range 12 am to 07:30 pm, its in 07:30 pm to 12.59 pm");
            return false;
        }
    }

    private void populateDeluxePrayersList() {
        // Clears the in-memory list first, so a repeated reward never leaves duplicate entries.
        imagesToolsModels.clear();
        // When a saved list exists, setExistingPrayers updates it and nothing below runs.
        if (!setExistingPrayers()) {
            // Nothing saved yet: build the full list with every item locked
            DeluxeImagesToolsModel imagesToolsModel1 = new DeluxeImagesToolsModel(R.drawable.equality_dp,
                    false);
            DeluxeImagesToolsModel imagesToolsModel2 = new DeluxeImagesToolsModel(R.drawable.troubling_times_dp,
                    false);
            DeluxeImagesToolsModel imagesToolsModel3 = new DeluxeImagesToolsModel(R.drawable.patriotism_dp,
                    false);
            DeluxeImagesToolsModel imagesToolsModel4 = new DeluxeImagesToolsModel(R.drawable.peace_dp, false);
            DeluxeImagesToolsModel imagesToolsModel5 = new DeluxeImagesToolsModel(R.drawable.depression_dp,
                    false);
            DeluxeImagesToolsModel imagesToolsModel6 = new DeluxeImagesToolsModel(R.drawable.addicts_dp,
                    false);
            DeluxeImagesToolsModel imagesToolsModel7 = new DeluxeImagesToolsModel(R.drawable.pets_dp,
                    false);
            DeluxeImagesToolsModel imagesToolsModel8 = new DeluxeImagesToolsModel(R.drawable.marriage_dp,
                    false);
            DeluxeImagesToolsModel imagesToolsModel9 = new DeluxeImagesToolsModel(R.drawable.our_children_dp,
                    false);
            DeluxeImagesToolsModel imagesToolsModel10 = new DeluxeImagesToolsModel(R.drawable.happiness_dp,
                    false);
            // Check for the current prayer and set it to value true and save.
            switch (CURRENT_CATEGORY_NUMBER) {
                case 0:
                    imagesToolsModel1.setPurchased(true);
                    break;

                case 1:
                    imagesToolsModel2.setPurchased(true);
                    break;

                case 2:
                    imagesToolsModel3.setPurchased(true);
                    break;

                case 3:
                    imagesToolsModel4.setPurchased(true);
                    break;

                case 4:
                    imagesToolsModel5.setPurchased(true);
                    break;

                case 5:
                    imagesToolsModel6.setPurchased(true);
                    break;

                case 6:
                    imagesToolsModel7.setPurchased(true);
                    break;

                case 7:
                    imagesToolsModel8.setPurchased(true);
                    break;

                case 8:
                    imagesToolsModel9.setPurchased(true);
                    break;

                case 9:
                    imagesToolsModel10.setPurchased(true);
                    break;
            }
            imagesToolsModels.add(imagesToolsModel1);
            imagesToolsModels.add(imagesToolsModel2);
            imagesToolsModels.add(imagesToolsModel3);
            imagesToolsModels.add(imagesToolsModel4);
            imagesToolsModels.add(imagesToolsModel5);
            imagesToolsModels.add(imagesToolsModel6);
            imagesToolsModels.add(imagesToolsModel7);
            imagesToolsModels.add(imagesToolsModel8);
            imagesToolsModels.add(imagesToolsModel9);
            imagesToolsModels.add(imagesToolsModel10);

            // Saved under "currentDeluxePrayers" so the next reward takes the setExistingPrayers
            // path and keeps earlier unlocks.
            DeluxePrayersParentModel prayersParentModel = new DeluxePrayersParentModel();
            prayersParentModel.setImagesToolsModels(imagesToolsModels);
            SPManager.saveObject("currentDeluxePrayers", prayersParentModel);
        }
    }

    private boolean setExistingPrayers() {
        // The object is read twice, once to test for null and once to use it.
        if (SPManager.retriveObject("currentDeluxePrayers", DeluxePrayersParentModel.class) != null) {
            DeluxePrayersParentModel prayersParentModel = (DeluxePrayersParentModel) SPManager
                    .retriveObject(
                            "currentDeluxePrayers",
                            DeluxePrayersParentModel.class);
            // Marks the entry at CURRENT_CATEGORY_NUMBER as purchased without touching other
            // unlocks, then saves again. The list must have more entries than that index.
            if (prayersParentModel.getImagesToolsModels() != null) {
                ((DeluxeImagesToolsModel) prayersParentModel.getImagesToolsModels()
                        .get(CURRENT_CATEGORY_NUMBER)).setPurchased(true);
                SPManager.saveObject("currentDeluxePrayers", prayersParentModel);
                return true;
            }
        }
        // Returns false only when nothing is saved or the saved object has no list, which sends
        // the caller down the build-from-scratch path.
        return  false;
    }

    private void initRewardVideo() {
        // Shows the video under the placement name "Unlock_ebook" when one is ready; otherwise it
        // initialises the agent again and shows a toast so the user can tap once more later.
        if (mMediationAgent != null && mMediationAgent.isRewardedVideoAvailable()) {
            mMediationAgent.showRewardedVideo("Unlock_ebook");
            Log.e(TAG, "RewardedVideoAvailable");
        } else {
            mMediationAgent.initRewardedVideo(this,
                    getString(R.string.supersonic_app_id), googleAdID);
            Log.e(TAG, "RewardedVideoNotAvailable");
            Toast.makeText(this, "Video is Not Available.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRewardedVideoInitSuccess() {
        Log.e(TAG, "onRewardedVideoInitSuccess");
    }

    @Override
    public void onRewardedVideoInitFail(SupersonicError supersonicError) {
        Log.e(TAG, "onRewardedVideoInitFail" + supersonicError.getErrorMessage());
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e(TAG, "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e(TAG, "onRewardedVideoAdClosed");
        // Raises the global bonus flag, passes the unlocked category's name to PrayerActivity and
        // closes this screen.
        App.showBonus = true;
        Intent intent = new Intent(this, PrayerActivity.class);
        intent.putExtra("categoryUnlocked", getDeluxePrayerName(CURRENT_CATEGORY_NUMBER));
        startActivity(intent);
        finish();
    }

    @Override
    public void onVideoAvailabilityChanged(boolean available) {
        Log.e(TAG, "onVideoAvailabilityChanged");

    }

    @Override
    public void onVideoStart() {
        Log.e(TAG, "onVideoStart");

    }

    @Override
    public void onVideoEnd() {
        Log.e(TAG, "onVideoEnd");

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        Log.e(TAG, "onRewardedVideoAdRewarded");

        // Sets the global reward flag, then saves the current category as unlocked.
        App.isVideoRewardCat = true;
        populateDeluxePrayersList();
    }

    @Override
    public void onRewardedVideoShowFail(SupersonicError supersonicError) {
        Log.e(TAG, "onRewardedVideoShowFail");
    }

    private void setEveView() {
        String strMessageHightLighted = "Tonight only:";
        String strMessage = "Unlock the full booklet by watching a video from one of our sponsors.";
        // The two strings are joined with no separator; only the first 13 characters, the
        // highlighted prefix, get the span.
        SpannableString spanTxt = new SpannableString(strMessageHightLighted + strMessage);
        // The span has an empty onClick; updateDrawState styles the prefix bold and black with no
        // underline.
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(getResources().getColor(R.color.black));
            }
        };
        spanTxt.setSpan(clickableSpan, 0, strMessageHightLighted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTonight.setText(spanTxt);
        // LinkMovementMethod lets the span receive touches, and the transparent highlight hides
        // the tap feedback.
        txtTonight.setMovementMethod(LinkMovementMethod.getInstance());
        txtTonight.setHighlightColor(Color.TRANSPARENT);
    }

}
