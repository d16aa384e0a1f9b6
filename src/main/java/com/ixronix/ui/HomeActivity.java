/*
 * Drives the home screen: setupUIComponents binds the views, loads a banner ad and picks morning
 * or evening featured-content text, and onCreate then sets the date and decides whether the
 * limited-offer button appears. Clicks route to other screens, bump ad counters stored in
 * preferences and send analytics events. A runtime permission request starts a chain: permissions,
 * then the draw-over-apps setting, then an init broadcast to this package. The morning/evening
 * split rests on two Calendar bounds (midnight and 17:00 of the build day) that getBounds fills
 * before any range check reads them.
 */
package com.ixronix.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.FlurryAnalyticsBase;
import com.ixronix.utils.SPManager;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity {
/**
 * Holds the last value returned by incrementIntAd for the interstitial counter, refreshed on each
 * background-button click by a non-subscriber.
 */
int interstitialAdCount;
    final String TAG = HomeActivity.class.getSimpleName();
    private ImageView mBtnBackgrounds;
    private ImageView imgTrivia;
    private LinearLayout mLLAppOfTheDay;
    private TextView mTxtDate;
    private TextView lblNewAppDay;
    private TextView txtFeatureContent;

    private TextView txtFavouriteHome;
    private TextView txtBonusHome;

    private LinearLayout llLimitedOffer;


    private AdView adView;
    private AdRequest adRequest;

    /**
     * Midnight of the day setupUIComponents ran, used as the exclusive lower bound of the morning
     * window.
     */
    private Calendar calInBound;
    /**
     * 17:00 of that same day, used as the exclusive upper bound of the morning window.
     */
    private Calendar CalOutBound;

    /**
     * Static, so the value read in onCreate is also what the limited-offer click appends to its
     * event name.
     */
    private static int limitedOfferCount;

    private Map<String, Object> myTag;
    private Map<String, Object> myEvent;

    /**
     * Relies on setupUIComponents having bound mTxtDate and llLimitedOffer before these lines run,
     * or the setText and setVisibility calls would hit null views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before anything else, so the permission dialog or the init broadcast starts as
        // soon as the screen opens.
        checkPermissions();

        myTag = new HashMap<String, Object>();
        myEvent = new HashMap<String, Object>();

        myTag.put("mdd_android", true);
        myEvent.put("mdd", true);

        mTxtDate.setText(getTodaysDate());

        limitedOfferCount = SPManager.retriveInt("limitedOfferCount");
        Log.e(TAG, Build.MODEL);
        Log.e(TAG, Build.PRODUCT);
        Log.e(TAG, Build.DEVICE);
        App.getInstance().tenjinInstance.eventWithName("open_activity");
        // The button shows only while the offer has never been opened and the stored count is 20,
        // 21 or 22. For example, a count of 21 makes it visible and sends
        // "prayer_guide_button_shown_open_21". A count of 19 or 23, or a visited flag set by an
        // earlier click, hides it.
        if (!SPManager.retriveBool("isLimitedOfferVisited")) {
            if (limitedOfferCount == 20 || limitedOfferCount == 21 || limitedOfferCount == 22) {
                llLimitedOffer.setVisibility(View.VISIBLE);
                App.getInstance().tenjinInstance.eventWithName("prayer_guide_button_shown_open_" + limitedOfferCount);
            } else {
                llLimitedOffer.setVisibility(View.GONE);
            }
        } else {
            llLimitedOffer.setVisibility(View.GONE);
        }

    }

    /**
     * Computes a SHA digest of each signing certificate of the named package, Base64-encodes it
     * and writes it to the log. A missing package or digest algorithm is caught and nothing is
     * logged.
     */
    public void getAppKeyHash() {
        try {
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = getPackageManager().getPackageInfo("com.ixronix", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("Your Tag", keyHash);
                Log.e("aaaaaaaaaaaaaaaaaa", " : " + keyHash);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {

        }
    }


    @Override
    public void setupUIComponents() {
        // The layout must be set before findViewById, and getBounds must run before
        // checkIfDateinRange below reads the two bounds.
        setContentView(R.layout.activity_home);
        getBounds();
        mBtnBackgrounds = findViewById(R.id.homeActivity_Button_Backgrounds);
        imgTrivia = findViewById(R.id.imgTrivia);
        mLLAppOfTheDay = findViewById(R.id.homeActivity_linearLayout_appoftheday);
        mTxtDate = findViewById(R.id.homeActivity_txt_date);
        lblNewAppDay = findViewById(R.id.lblNewAppDay);
        txtFeatureContent = findViewById(R.id.TextView1);

        txtFavouriteHome = findViewById(R.id.txtFavouriteHome);
        txtBonusHome = findViewById(R.id.txtBonusHome);

        adView = findViewById(R.id.adView);

        // Getting banner ad
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Chooses the morning or evening variant. Each variant has its own "new" badge flag in
        // preferences, which the app-of-the-day click later clears.
        if (checkIfDateinRange(calInBound, CalOutBound, Calendar.getInstance())) {
            if (SPManager.retriveBool("appOfDayMor")) {
                lblNewAppDay.setVisibility(View.VISIBLE);
            } else {
                lblNewAppDay.setVisibility(View.GONE);

            }
            txtFeatureContent.setText("Morning Featured Content");
        } else {
            if (SPManager.retriveBool("appOfDayEve")) {
                lblNewAppDay.setVisibility(View.VISIBLE);
            } else {
                lblNewAppDay.setVisibility(View.GONE);

            }
            txtFeatureContent.setText("Evening Featured Content");
        }

        llLimitedOffer = findViewById(R.id.llLimitedOffer);

        mBtnBackgrounds.setOnClickListener(this);
        mLLAppOfTheDay.setOnClickListener(this);
        imgTrivia.setOnClickListener(this);
        llLimitedOffer.setOnClickListener(this);

        txtFavouriteHome.setOnClickListener(this);
        txtBonusHome.setOnClickListener(this);

        txtFavouriteHome.setTypeface(null, Typeface.BOLD);
        txtBonusHome.setTypeface(null, Typeface.BOLD);


    }

    @Override
    public boolean setHeaderFlag() {
        return false;
    }

    @Override
    public void toggleVisibility() {
        lblNewAppDay.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Built once for every click; the background, trivia and bonus cases all launch this same
        // PrayerActivity intent.
        Intent mIntent = new Intent(this, PrayerActivity.class);
        switch (v.getId()) {
            case R.id.homeActivity_Button_Backgrounds:
                FlurryAgent.logEvent(getResources().getString(R.string.flurry_homescreen_background));
        App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.flurry_homescreen_background));
                sendGAnalyticsTracker(HomeActivity.class.getSimpleName(), getResources().getString(R.string.flurry_homescreen_background));
                // Subscribers skip the counters entirely. For everyone else, each click advances
                // four separately keyed ad counters in preferences, and only the interstitial one
                // is kept in interstitialAdCount.
                if (!App.getInstance().isSubscribedToDeluxePrayers) {


                 interstitialAdCount = incrementIntAd("interstitialCnt");
                    Log.e("New_Adds_Cnt",interstitialAdCount+"");
                    incrementIntAd5("ads5");
                    incrementIntAd3("ads3");
                    incrementMopubIntAd("mopubIntAds");


                }

                startActivity(mIntent);


                break;


            case R.id.homeActivity_linearLayout_appoftheday:
                int countFeatureOfDay = incrementForFeatureOfTheDay("incFeatureOfTheDay");
                Log.e("feature count", countFeatureOfDay + "");

                startActivity(new Intent(this, AppOfTheDayActivity.class));

                // Marks the click and clears the shared "appOfDay" preference so the badge state
                // survives beyond this screen.
                isAppOfDayClicked = true;
                App.getPreferences().edit().putBoolean("appOfDay", false).commit();
                // Uses the same morning window as setupUIComponents, so the badge flag cleared
                // here matches the one that decided visibility. For example, a click at 16:59
                // clears "appOfDayMor", while one at 17:00 clears "appOfDayEve".
                if (checkIfDateinRange(calInBound, CalOutBound, Calendar.getInstance(Locale.getDefault()))) {
                    App.getInstance().tenjinInstance.eventWithName("homescreen_morning_tfc_clicked");
                    SPManager.saveBoolean("appOfDayMor", false);
                } else {
                    App.getInstance().tenjinInstance.eventWithName("homescreen_evening_tfc_clicked");

                    SPManager.saveBoolean("appOfDayEve", false);
                }
                App.getPreferences().edit().putBoolean("moreApps", true).commit();
                lblNewAppDay.setVisibility(View.GONE);
                FlurryAgent.logEvent(getResources().getString(R.string.flurry_homescreen_appoftheday));
                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.flurry_homescreen_appoftheday));
                sendGAnalyticsTracker(HomeActivity.class.getSimpleName(), getResources().getString(R.string.flurry_homescreen_appoftheday));
                logger.logEvent(getResources().getString(R.string.flurry_homescreen_appoftheday));
                break;

            case R.id.imgTrivia:
                // Sets a static flag on App before the shared PrayerActivity intent launches; this
                // flag is the only thing that distinguishes this case from the background case.
                App.showTriviaFromHome = true;
                App.getInstance().tenjinInstance.eventWithName("homescreen_trivia_clicked");

                startActivity(mIntent);
                break;

            // Opens the offer URL from resources in an external viewer. It then sets the visited
            // flag, so onCreate hides the button from then on.
            case R.id.llLimitedOffer: {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.url_limited_offer))));

                App.getInstance().tenjinInstance.eventWithName("prayer_guide_button_clicked_open_" + limitedOfferCount);
                SPManager.saveBoolean("isLimitedOfferVisited", true);
            }
            break;

            case R.id.txtFavouriteHome:
                App.getInstance().tenjinInstance.eventWithName("homescreen_favorited_bottom_clicked");
                startActivity(new Intent(this, FavouriteActivity.class));
                break;
            case R.id.txtBonusHome:
                // As with trivia, a static flag on App is set before the shared PrayerActivity
                // intent is started.
                App.showBonus = true;
                App.getInstance().tenjinInstance.eventWithName("homescreen_bonus_bottom_clicked");
                startActivity(mIntent);
                break;


        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the analytics session through FlurryAnalyticsBase each time the screen stops.
        FlurryAnalyticsBase.endSession(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d(TAG, "isAppOfDayClicked = " + isAppOfDayClicked);

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Expects a JSON object whose "u" field is itself a JSON string, and logs that object's "a"
     * value. If "u" or "a" is missing, or the text is malformed, a JSONException is raised and
     * caught without further action.
     */
    private void showMessage(String message) {

        Log.e(TAG, message);
        Log.e("Push intent value", message);
        // this is the message that came with push
        try {
            JSONObject json = new JSONObject(message);

            // then you can parse it
            JSONObject customJson = new JSONObject(json.getString("u"));
            Log.e("u tag", customJson.toString());
            Log.e("PushIntentPayloadValue", customJson.getString("a"));

            if (customJson.has("a")) {
                Log.e("PushIntentPayloadValue", message + customJson.getString("a"));
            }
        } catch (JSONException e) {

            // some parse error happened
        }
    }


    @Override
    protected void onNewIntent(Intent i) {
        super.onNewIntent(i);
        // Replaces the stored intent so that later getIntent calls see the newest one rather than
        // the launch intent.
        setIntent(i);
    }

    public void checkPermissions() {
        // Only READ_PHONE_STATE decides the branch. If it is missing, all five permissions are
        // asked for under request code 111; if it is held, the init broadcast goes out at once,
        // restricted to this app's own package.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE

            }, AppConstants.PERMISSION_REQUEST_CODE_READ_PHONE_STATE);


        } else {
            Log.e("checkPermissions", "hav permission");
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction("com.calldorado.android.intent.INITSDK");
            broadcastIntent.setPackage(getApplicationContext().getPackageName());
            sendBroadcast(broadcastIntent);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks only the first result, which is READ_PHONE_STATE given the order of the requested
        // array. The request code is not compared, so any permission result reaching this activity
        // takes this path.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e("Permission", "granted");
            checkDrawOverlayPermission();

        } else {
            Log.e("Permission", "denied");
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void checkDrawOverlayPermission() {
        // Settings.canDrawOverlays is an API 23 call, hence the TargetApi marker. If the
        // permission is missing, the system settings page for this package opens under request
        // code 112. If it is already granted, checkPermissions sends the init broadcast at once.
        if (!Settings.canDrawOverlays(this)) {
            Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(myIntent, AppConstants.PERMISSION_OVERLAY_WINDOW);
        } else {
            Log.e("Permission", "alredy have overlay permission");
            checkPermissions();

        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkDrawOverlayPermissionGranted() {
        return Settings.canDrawOverlays(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; the overlay permission is queried again directly after the
        // user returns from the settings page. The same package-scoped init broadcast as in
        // checkPermissions is sent only when it is granted.
        if (requestCode == AppConstants.PERMISSION_OVERLAY_WINDOW) {
            if (checkDrawOverlayPermissionGranted()) {
                Log.e("SYSTEM_ALERT_WINDOW", "PERMISSION_GRANTED");
                Intent broadcastIntent = new Intent();
                broadcastIntent.setAction("com.calldorado.android.intent.INITSDK");
                broadcastIntent.setPackage(getApplicationContext().getPackageName());
                sendBroadcast(broadcastIntent);

            } else {
                Log.e("SYSTEM_ALERT_WINDOW", "PERMISSION_DENIED");

            }
        }
    }

    private void getBounds() {
        // Both bounds are taken from the current day with the time fields overwritten, so they
        // stay tied to the day the screen was built.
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

    /**
     * Both comparisons are strict. For example, 09:15 on the bound day lies after midnight and
     * before 17:00, so it returns true (morning). Exactly 17:00:00.000, or any time on a later
     * day, returns false (evening).
     */
    private static boolean checkIfDateinRange(Calendar lowerBound, Calendar upperBound,
                                              Calendar now) {

        boolean contain = false;

        Log.d("Node", "Current Pointer " + now.getTime());
        Log.d("Node", "lowerBound: " + lowerBound.getTime() + "\n"
                + "upperBound: " + upperBound.getTime() + "\n" +
                "pointer.after(lowerBound): " + now.after(lowerBound) + "\n" +
                "pointer.before(upperBound): " + now.before(upperBound));

        if (now.after(lowerBound) && now.before(upperBound)) {
            Log.e("Node", "Yes in the range 12 am to 07:30 pm");
            contain = true;

        } else {
            Log.e("Node", "Not in the range 12 am to 07:30 pm, its in 07:30 pm to 12.59 pm");
            contain = false;
        }
        return contain;

    }
}
