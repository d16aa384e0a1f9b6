/*
 * Gives the app's screens a shared base: onCreate rolls the per-day preference state over when the
 * stored date differs from today, then creates the mediation agent and event logger before
 * setupUIComponents runs, so subclasses can use both there. onResume and onPause forward to the
 * mediation agent, and onResume also calls toggleVisibility while isAppOfDayClicked is set. The
 * helpers cover date and time text, sharing, hashing, underlining, preference counters, and store
 * purchases whose result is posted as an Inventory on the event bus. Two AsyncTasks make HTTP
 * calls off the main thread and ignore the reply.
 */
package com.ixronix.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.StoreBilling;
import com.facebook.appevents.AppEventsLogger;
import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.iap.util.Inventory;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.FlurryAnalyticsBase;
import com.ixronix.utils.SPManager;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.tapjoy.TJPlacementListener;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Set;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the app's screens: onCreate starts a new day's state when the date has changed, makes
 * the mediation agent and the event logger, then calls setupUIComponents.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * The per-day state: trivia progress and score, the bonus flags and their pending points, and
     * the morning, afternoon and evening visit flags. A new day puts them back to their first-run
     * value.
     */
    private static final String[] DAILY_KEYS = {
            AppConstants.TOTAL_ANSWER_SUBMITTED, AppConstants.ANSWER_FOR_CURRENT_QUESTION,
            AppConstants.TEXT_FOR_CURRENT_ANSWER, AppConstants.TOTAL_POINTS_EARNED,
            AppConstants.IS_TRIVIA_PLAYED, AppConstants.IS_BONUS_VISITED,
            AppConstants.IS_BONUS_ATTEMPTED, AppConstants.IS_SECOND_BONUS_VISITED,
            AppConstants.IS_SECOND_BONUS_ATTEMPTED, AppConstants.POINTS_FOR_BONUS,
            AppConstants.POINTS_FOR_SECONG_BONUS, AppConstants.FLAG_MORNING_POINT,
            AppConstants.FLAG_AFTERNOON_POINT, AppConstants.FLAG_EVE_POINT};

    /** Booklet names of the deluxe prayer categories 0 to 9. */
    private static final int[] DELUXE_PRAYER_NAMES = {R.string.dp_cat_1, R.string.dp_cat_2,
            R.string.dp_cat_3, R.string.dp_cat_4, R.string.dp_cat_5, R.string.dp_cat_6,
            R.string.dp_cat_7, R.string.dp_cat_8, R.string.dp_cat_9, R.string.dp_cat_10};

    /**
     * Created in onCreate before setupUIComponents, so subclass setup can use it; onResume and
     * onPause dereference it.
     */
    public Supersonic mMediationAgent;
    public AppEventsLogger logger;
    /**
     * Nothing in this class sets it to true; while it is true, each onResume calls
     * toggleVisibility.
     */
    public boolean isAppOfDayClicked = false;
    public TJPlacementListener myTjPlacementListener;
    public Random random = new Random();

    /**
     * Called at the end of onCreate, after startNewDay, so views built here read the rolled-over
     * daily state and can use mMediationAgent and logger.
     */
    public abstract void setupUIComponents();

    public abstract boolean setHeaderFlag();

    /**
     * Hook run from onResume only while isAppOfDayClicked is true; it does nothing unless a
     * subclass overrides it.
     */
    public void toggleVisibility() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the context here, before any view is inflated, so that its font
        // handling reaches every view this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupUIComponents, so a screen opened on a new day reads reset values,
        // such as a trivia score of 0 rather than the previous day's.
        startNewDay();
        mMediationAgent = SupersonicFactory.getInstance();
        logger = AppEventsLogger.newLogger(this);
        setupUIComponents();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FlurryAnalyticsBase.startSession(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMediationAgent.onResume(this);
        if (isAppOfDayClicked) {
            toggleVisibility();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediationAgent.onPause(this);
    }

    /** Keeps today's date as dd/MM/yyyy and clears the per-day state when the date changes. */
    private void startNewDay() {
        // Day-first text with a four-digit year, compared as a string; a missing stored date reads
        // as null, so the first run also counts as a new day.
        String today = DateFormat.format("dd/MM/yyyy", new Date()).toString();
        if (!today.equals(SPManager.retrive(AppConstants.TODAYS_DATE))) {
            SharedPreferences.Editor editor = App.getPreferences().edit();
            // Removing the keys rather than writing defaults makes each later SPManager read fall
            // back to null, 0 or false.
            for (String key : DAILY_KEYS) {
                editor.remove(key);
            }
            // The new date goes into the same editor as the removals, so a single apply commits
            // both together.
            editor.putString(AppConstants.TODAYS_DATE, today).apply();
        }
    }

    public CharSequence getTodaysDate() {
        // Full month name, unpadded day and four-digit year, separated by spaces.
        return DateFormat.format("MMMM d yyyy", new Date());
    }

    public String getTimeText(int time) {
        // Maps the three AppConstants time slots to lower-case words; any other value gives an
        // empty string.
        switch (time) {
            case AppConstants.TIME_MORNING:
                return "morning";
            case AppConstants.TIME_AFTERNOON:
                return "afternoon";
            case AppConstants.TIME_EVENING:
                return "evening";
            default:
                return "";
        }
    }

    /** A new calendar on 31 December of last year. */
    public Calendar getYearForModifiedDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set changes only the year, month and day, so the time of day stays as it was
        // when the calendar was made.
        calendar.set(calendar.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 31);
        return calendar;
    }

    public String getDeluxePrayerName(int category) {
        // category must be 0 to 9; any other value throws ArrayIndexOutOfBoundsException.
        return getString(DELUXE_PRAYER_NAMES[category]);
    }

    public void shareContent(Activity host, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Started for a result with CODE_SHARE_DIALOG, so the host's onActivityResult can tell
        // when the chooser closes.
        host.startActivityForResult(Intent.createChooser(intent, "Share via"),
                AppConstants.CODE_SHARE_DIALOG);
    }

    public String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Each digest byte becomes two lower-case hex digits, with %02x keeping a leading zero
            // (byte 0x0a gives "0a"), so the result is always 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void setUnderLinedText(TextView textView, String text) {
        SpannableString content = new SpannableString(text);
        // The span covers the whole text; an empty text gives a zero-length span.
        content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        textView.setText(content);
    }

    /**
     * Read, add one, save: a missing key reads as 0, so the first call returns 1. apply updates
     * the in-memory preferences at once, so the next call sees the new count.
     */
    private int increment(String key) {
        int count = SPManager.retriveInt(key) + 1;
        SPManager.saveInt(key, count);
        return count;
    }

    /**
     * This method and the increment methods below share the same counter logic; they differ only
     * in which key is counted.
     */
    public int incrementIntAd(String key) {
        return increment(key);
    }

    public int incrementIntAd3(String key) {
        return increment(key);
    }

    public int incrementIntAd5(String key) {
        return increment(key);
    }

    public int incrementMopubIntAd(String key) {
        return increment(key);
    }

    public int incrementForLimitedOffer(String key) {
        return increment(key);
    }

    public int incrementForFeatureOfTheDay(String key) {
        return increment(key);
    }

    public int incrementForPrevBtn(String key) {
        return increment(key);
    }

    /**
     * Same counter logic, fixed to the PRAYER_VISIT_COUNT key.
     */
    public int incrementPrayerCount() {
        return increment(AppConstants.PRAYER_VISIT_COUNT);
    }

    public void sendGAnalyticsTracker(String screenName, String action) {
        App.getTracker().send(screenName, action);
    }

    /** A plain ad pop-up for the given code (the ad service itself is not part of this app). */
    public void displayAdPopUp(int code) {
        new AlertDialog.Builder(this).setTitle("Ad").setMessage("Ad " + code)
                .setPositiveButton("Close", null).show();
    }

    /** Buys the product through the store; a completed purchase is then queried like any other. */
    public void launchPurchaseFlow(String sku, int requestCode, String payload) {
        // Only a true result from StoreBilling.purchase triggers the re-query; on false nothing is
        // posted.
        if (StoreBilling.purchase(sku)) {
            queryInventory();
        }
    }

    /** Asks the store what is owned, unlocks the deluxe prayers if bought, posts the Inventory. */
    public void queryInventory() {
        Set<String> owned = StoreBilling.getOwnedSkus();
        // Either the deluxe-prayers product or the all-content product unlocks the deluxe prayers;
        // this method only ever sets the flag to true and never clears it.
        if (owned.contains(getString(R.string.pid_deluxe_prayers))
                || owned.contains(getString(R.string.pid_all_content))) {
            App.getInstance().isSubscribedToDeluxePrayers = true;
        }
        // Posted whether or not anything is owned, so subscribers hear of every query, including
        // an empty one.
        App.getEventBus().post(new Inventory(owned));
    }

    /** Calls a tracking URL; nothing is read back. */
    public class HttpRequest extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                // getResponseCode sends the request and waits for the status; the body is never
                // read, and only urls[0] is used.
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                // Network errors are only logged; the task returns null either way.
                e.printStackTrace();
            }
            return null;
        }
    }

    /** Associates the push channel with the advertising id as a named user. */
    public class AddNamedUser extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... ids) {
            try {
                HttpURLConnection connection = (HttpURLConnection)
                        new URL(AppConstants.URL_U_AIRSHIP_NAMED_USER).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // The body carries the stored channel id, the fixed device type and ids[0] as the
                // named user id.
                String body = "{\"channel_id\":\"" + SPManager.retrive(AppConstants.U_AIRSHIP_CHANNEL_ID)
                        + "\",\"device_type\":\"android\",\"named_user_id\":\"" + ids[0] + "\"}";
                // try-with-resources closes the stream before the status is read, which finishes
                // sending the POST body.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
