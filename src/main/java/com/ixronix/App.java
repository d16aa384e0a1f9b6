/*
 * Sets up the app's process-wide services and exposes them through static getters.
 * attachBaseContext installs multidex first. onCreate then stores the singleton and a private
 * SharedPreferences, sets the default font, starts analytics, creates a main-thread event bus,
 * connects Tenjin and starts Urban Airship, whose ready callback saves the push channel id and
 * installs CustomNotificationFactory. The static getters return null until onCreate has run, and
 * getTracker builds its Tracker lazily from the analytics instance set there. A start/stop timer
 * pair flags the app as backgrounded when more than two seconds pass between the two calls.
 */
package com.ixronix;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixronix.utils.SPManager;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.tenjin.android.TenjinSDK;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationFactory;
import com.urbanairship.util.NotificationIdGenerator;
import com.urbanairship.util.UAStringUtil;

import java.util.Timer;
import java.util.TimerTask;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends MultiDexApplication {

    /**
     * Process-wide flags held in plain static fields; this class never reads or writes them after
     * initialization, so a value persists until the process ends.
     */
    public static boolean isInterstitialTriggered = false;

    public static boolean showTrivia = false;
    public static boolean showEarnPoints = false;
    public static boolean appOfTheDay = false;
    public static boolean isFromFavVerse = false;
    public static boolean isFromRedeemPoints = false;
    public static boolean isFromOtherApps = false;
    public static boolean showBonus = false;
    public static boolean showTriviaFromHome = false;
    public static boolean isVideoRewardCat = false;
    /**
     * Read once, when the class is loaded, from the platform Build constants.
     */
    public static String ANDROID_VERSION = android.os.Build.VERSION.RELEASE;
    public static String MANUFACTURER = Build.MANUFACTURER;
    /**
     * Assigned in onCreate, so every static getter below returns null before that runs.
     */
    private static App app;
    /**
     * A private preferences file named after the package, opened once in onCreate.
     */
    private static SharedPreferences sharedPreferences;
    private static GoogleAnalytics analytics;
    /**
     * Stays null until the first getTracker call, which creates it and caches it here.
     */
    private static Tracker tracker;
    public static String TAG_NATIVE_AD_FETCHER = "NativeAdFetcher";


    /**
     * Built with ThreadEnforcer.MAIN, so Otto rejects register and post calls made off the main
     * thread.
     */
    private static Bus eventBus;
    public TenjinSDK tenjinInstance;

    /**
     * Non-static inner class, so getString and getResources resolve against the App instance
     * rather than the factory's context.
     */
    public class CustomNotificationFactory extends NotificationFactory {

        /**
         * Overwritten on every createNotification call; it holds only the most recent message's
         * title.
         */
        String title;

        public CustomNotificationFactory(Context context) {
            super(context);
        }

        /**
         * Builds the notification shown for an incoming push message
         */
        @Override
        public Notification createNotification(PushMessage message, int notificationId) {

            // If the alert from the PushMessage is empty, skip creating the notification
            if (UAStringUtil.isEmpty(message.getAlert())) {
                return null;
            }

            // Reads a custom "Title" key from the push bundle, and falls back to the app name when
            // the sender left it out.
            title = message.getPushBundle().getString("Title");

            if (title == null) {
                title = getString(R.string.app_name);
            }

            // Decoded on every notification, but used only as the large icon in the
            // Lollipop-and-later branch.
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

            // Create a builder with the factory's context
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext());

            // From Lollipop on, small icons are drawn as a silhouette, so that branch uses the
            // separate white status icon and shows the launcher art as the large icon. Older
            // versions use the launcher icon as the small icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Personalize the builder a little bit
                builder.setContentTitle(title)
                        .setContentText(message.getAlert())
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_stat_white_big_cross)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setLargeIcon(bm);
            } else {
                // Personalize the builder a little bit
                builder.setContentTitle(title)
                        .setContentText(message.getAlert())
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setDefaults(Notification.DEFAULT_VIBRATE);
            }
            return builder.build();
        }

        @Override
        public int getNextId(PushMessage pushMessage) {
            // Ids come from the library's generator and are not derived from the message.
            return NotificationIdGenerator.nextID();
        }
    }


    /**
     * onCreate sets this to true; the accessors below are its only other readers and writers in
     * this class.
     */
    private boolean shouldChangeIcon = false;

    public boolean isShouldChangeIcon() {
        return shouldChangeIcon;
    }

    private Timer mActivityTransitionTimer;
    private TimerTask mActivityTransitionTimerTask;
    public boolean wasInBackground;
    private final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;


    /**
     * After 2000 ms the timer's own thread sets wasInBackground to true, unless
     * stopActivityTransitionTimer cancels it first. Example: start at t=0 and stop at t=1500
     * leaves it false; stopping at t=2500 finds it already true.
     */
    public void startActivityTransitionTimer() {
        this.mActivityTransitionTimer = new Timer();
        this.mActivityTransitionTimerTask = new TimerTask() {
            public void run() {
                App.this.wasInBackground = true;
            }
        };

        this.mActivityTransitionTimer.schedule(mActivityTransitionTimerTask,
                MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    public void stopActivityTransitionTimer() {
        // The null checks let this run safely before any start call has created the timer and
        // task.
        if (this.mActivityTransitionTimerTask != null) {
            this.mActivityTransitionTimerTask.cancel();
        }

        if (this.mActivityTransitionTimer != null) {
            this.mActivityTransitionTimer.cancel();
        }

        // Always resets the flag, so a caller must read wasInBackground before calling this
        // method, or it sees false.
        this.wasInBackground = false;
    }

    public void setShouldChangeIcon(boolean shouldChangeIcon) {
        this.shouldChangeIcon = shouldChangeIcon;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes kept in secondary dex files can be loaded by the
        // startup code below.
        MultiDex.install(this);
    }

    public boolean isSubscribedToDeluxePrayers = false;

    @Override
    public void onCreate() {
        super.onCreate();
        shouldChangeIcon = true;

        // The Facebook SDK is initialized here at startup, before any activity or adapter can
        // create an AppEventsLogger.
        FacebookSdk.sdkInitialize(getApplicationContext());
        app = this;
        sharedPreferences = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/SEGOEUIL.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        analytics = GoogleAnalytics.getInstance(this);
        // The period is in seconds: 1800 s means queued hits are dispatched every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);

        eventBus = new Bus(ThreadEnforcer.MAIN);

        // The API key comes from a string resource, and connect is called on every process start.
        tenjinInstance = TenjinSDK.getInstance(this, getString(R.string.tenjin_api_key));
        tenjinInstance.connect();


        // Start Urban Airship and configure push once it is ready
        UAirship.takeOff(this, new UAirship.OnReadyCallback() {
                    @Override
                    public void onAirshipReady(UAirship airship) {

                        // Log the current channel ID.
                        Log.e("U_Airship_channel_ID", "" + airship.getPushManager().getChannelId());
                        // The channel id can be null before registration completes, so it is saved
                        // only when present; the stored value is never overwritten with null.
                        if (airship.getPushManager().getChannelId() != null) {
                            SPManager.save("uAirshipChannelId", airship.getPushManager().getChannelId());
                        }
                        // Enable user notifications.
                        airship.getPushManager().setUserNotificationsEnabled(true);

                        airship.getPushManager().setVibrateEnabled(true);
                        // Set custom notification factory
                        airship.getPushManager().setNotificationFactory(new CustomNotificationFactory(getBaseContext()));

                    }
                }
        );
        // Reads the channel id again right after takeOff; it may be null here as well, so it is
        // logged only when present.
        String channelID = UAirship.shared().getPushManager().getChannelId();
        if (channelID != null) {
            Log.e("U_Airship_channel_ID", channelID);
        }

    }


    public static App getInstance() {
        return app;
    }

    public static Bus getEventBus() {
        return eventBus;
    }

    public static SharedPreferences getPreferences() {
        return sharedPreferences;
    }


    /**
     * The Tracker is created and configured on the first call and reused after that. This throws if
     * onCreate has not run yet.
     */
    public static Tracker getTracker() {
        if (tracker != null) {
            return tracker;
        }

        // Requires both analytics and app to be set by onCreate; the property id is read from a
        // string resource.
        tracker = analytics.newTracker(app.getString(R.string.google_analytics_id));

        // Enable Exception reporting
        tracker.enableExceptionReporting(true);
        // Enable Remarketing, Demographics & Interests reports
        tracker.enableAdvertisingIdCollection(true);
        // Enable automatic activity tracking
        tracker.enableAutoActivityTracking(true);
        return tracker;
    }

}
