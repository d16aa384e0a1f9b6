/*
 * Shows a splash screen for 1.5 seconds, then opens the tutorial on the first launch and the home
 * screen afterwards, closing itself either way. While it waits, a background task fetches the
 * advertising id. When an id comes back, it is saved and used to build the ad tracking URL. On a
 * first run it also triggers a one-time setup that requests that URL and stores default feature
 * limits. The appAfterFirst flag in SPManager gates that setup, so it repeats only until the flag
 * is saved.
 */
package com.ixronix.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.tutorial.TutorialsActivity;
import com.ixronix.utils.SPManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

  Handler handler;
  String urlAd;
  private Map<String, Object> myTag;
  boolean broadcastPush = true;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    myTag = new HashMap<>();
    myTag.put("mdd_android", true);
    new GETAdId().execute();
    incrementForLimitedOffer("limitedOfferCount");
    handler = new Handler();
    // After 1500 ms, isTutorialShown picks the next screen. The flag is saved right after starting
    // the tutorial, so later launches go to HomeActivity.
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        App.getInstance().setShouldChangeIcon(true);
        if (!SPManager.retriveBool("isTutorialShown")) {
          startActivity(new Intent(SplashActivity.this, TutorialsActivity.class));
          SPManager.saveBoolean("isTutorialShown", true);
        } else {
          startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        }
        finish();
      }
    }, 1500L);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // Removing the pending runnable stops the delayed navigation from opening a screen after the
    // user has backed out.
    handler.removeCallbacksAndMessages(null);
  }

  @Override public void setupUIComponents() {
    setContentView(R.layout.activity_splash);
  }

  @Override public void onClick(View v) {

  }

  @Override protected void onResume() {
    super.onResume();
    AppEventsLogger.activateApp(this);
  }

  @Override protected void onPause() {
    super.onPause();
    AppEventsLogger.deactivateApp(this);
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
  }

  public void doOnRegistered(String registrationId) {

  }

  public void doOnUnregistered(String registrationId) {

  }

  public void doOnRegisteredError(String errorId) {

  }

  public void doOnUnregisteredError(String errorId) {

  }

  /**
   * Parses a message whose u field holds a nested JSON string. A missing u or malformed text
   * throws JSONException, which is logged as No Data.
   */
  public void doOnMessageReceive(String message) {
    try {
      JSONObject mainObject = new JSONObject(message);
      JSONObject uObject = new JSONObject(mainObject.getString("u"));
      Log.e("doOnMessageReceive", uObject.toString());
      if (uObject.has("r")
          && uObject.has("g")
          && uObject.has("b")) {

        int r = uObject.getInt("r");
        int g = uObject.getInt("g");
        int b = uObject.getInt("b");
      }
      if (uObject.has("id")) {

      }
    } catch (JSONException e) {
      Log.e("doOnMessageReceive", "No Data");
    }
  }

  @Override public boolean setHeaderFlag() {
    return false;
  }

  /** Calls the ad tracking URL and stores the default limits. */
  private void doStuffAtFirstRun() {
    Log.d("first", "doingStuffAtFirstRun");
    // urlAd must already be built; onPostExecute assigns it just before calling this method.
    new HttpRequest().execute(urlAd);
    // Starting limits are 2 historic, 3 favorite prayers and 3 favorite verses;
    // RedeemPointFragment raises these in exchange for points.
    SPManager.saveInt("historicPrayerLimit", 2);
    SPManager.saveInt("favoritePrayerLimit", 3);
    SPManager.saveInt("favoriteVerseLimit", 3);
    // Saved last; while it is false, every successful ad id fetch repeats this setup.
    SPManager.saveBoolean("appAfterFirst", true);
  }

  public class GETAdId extends AsyncTask<Void, Void, String> {

    /**
     * Any Play services or IO failure leaves info null. The getId call below then throws
     * NullPointerException, which is caught, so the task returns null instead of crashing.
     */
    @Override protected String doInBackground(Void... params) {
      AdvertisingIdClient.Info info = null;
      try {
        info = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
      } catch (GooglePlayServicesNotAvailableException e) {
        e.printStackTrace();
      } catch (GooglePlayServicesRepairableException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }

      String id = null;
      try {
        id = info.getId();
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
      return id;
    }

    @Override protected void onPostExecute(String id) {
      // A null id skips everything here, including first-run setup, until a later launch obtains
      // one.
      if (id != null) {
        SPManager.save("googleAdID", id);
        Log.e("CAP_Ad_ID_md5", id.toUpperCase() + "\n" + md5(id.trim().toUpperCase()) + "\n" +
            urlAd);
        // The id is trimmed, upper-cased and passed to md5 to fill the dc_muid field.
        urlAd = "http://ad.doubleclick.net/ddm/activity/src=YOUR_ADVERTISER_ID;cat=YOUR_ACTIVITY_TAG;type=invmedia;dc_muid="
            + md5(id.trim().toUpperCase()) + ";ord=" + String.valueOf(random.nextInt(1000));
        Log.e("Ad_ID_md5", id + "\n" + md5(id.trim()) + "\n" + urlAd);
        // AddNamedUser runs only when a non-empty uAirshipChannelId is stored.
        if (SPManager.retrive("uAirshipChannelId") != null
            && !SPManager.retrive("uAirshipChannelId").equalsIgnoreCase("")) {
          new AddNamedUser().execute(id);
        }
        if (!SPManager.retriveBool("appAfterFirst")) {
          doStuffAtFirstRun();
        }
      }
      super.onPostExecute(id);
    }
  }
}
