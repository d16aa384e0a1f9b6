/*
 * Offers one product, chosen from the prayerBkType extra, either through a paid purchase or
 * through a rewarded video. setupUIComponents inflates the screen and calls setPurchaseDetails,
 * which sets the product id and price and decides whether the video button shows. Purchases go
 * through the inherited launchPurchaseFlow, and videos through the inherited mediation agent,
 * whose callbacks this class receives. When a video pays out, a true flag is stored in SPManager
 * under productName. When the ad closes, that flag is checked and, if it is set, the matching
 * content screen opens and this activity finishes.
 */
package com.ixronix.dt.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixronix.R;
import com.ixronix.ui.BaseActivity;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.SPManager;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;

public class InAppPurchaseActivity extends BaseActivity implements View.OnClickListener, RewardedVideoListener {

    private RelativeLayout rlParent;
    private Button btnGetThis, btnWatchVideo;
    private ProgressDialog mProgressDialog;
    private static final int PURCHASE_REQUEST_CODE = 1001;

    /**
     * Static, so the last price set carries over into later instances of this activity. It is
     * parsed from a string resource in setPurchaseDetails and compared with 0.99F to decide
     * whether the video button shows.
     */
    private static float productPrice = 0;
    /**
     * Static key under which the reward flag is saved and read, and the name that
     * redirectToDeluxeTools matches against the product id strings. When it is null,
     * onRewardedVideoAdRewarded skips the save.
     */
    private static String productName = null;
    private String productId = null;
    /**
     * Holds the prayerBkType extra from the launching intent and selects the branch in
     * setPurchaseDetails.
     */
    private int purchaseType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Routes the mediation agent's rewarded-video events to the callbacks below, which dismiss
        // the progress dialog and handle the reward.
        mMediationAgent.setRewardedVideoListener(this);
    }

    @Override
    public void setupUIComponents() {
        // The layout must be set first, because every findViewById below looks up views in it.
        setContentView(R.layout.activity_inapp_purchase);
        rlParent = findViewById(R.id.rlParent);
        btnGetThis = findViewById(R.id.btnGetThis);
        btnWatchVideo = findViewById(R.id.btnWatchVideo);
        mProgressDialog = new ProgressDialog(this);

        btnWatchVideo.setOnClickListener(this);
        btnGetThis.setOnClickListener(this);

        mProgressDialog.setMessage("Loading...");

        // Must come after the button lookups, because it sets btnWatchVideo's visibility.
        setPurchaseDetails();

        ImageView imageViewMenuBack = findViewById(R.id.imageViewMenuBack);
        imageViewMenuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The back arrow acts exactly like the system back button.
                onBackPressed();
            }
        });
    }

    @Override
    public boolean setHeaderFlag() {
        // Answers the inherited header query with false for this screen.
        return false;
    }

    /**
     * Reward implementation
     **/

    @Override
    public void onRewardedVideoInitFail(SupersonicError supersonicError) {
        Log.e("Reward", "onRewardedVideoInitFail");
        // An init failure ends the wait started by the video button click, and no reward flag is
        // written.
        mProgressDialog.dismiss();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e("Reward", "onRewardedVideoAdClosed");
        mProgressDialog.dismiss();

        /**
         * Based on value true/false user gets reward or not
         */

        if (SPManager.retriveBool(productName)) {
            // Reached only when SPManager holds true for productName, whether
            // onRewardedVideoAdRewarded saved it in this session or it was stored earlier. finish
            // removes this offer screen, so going back from the opened content skips it.
            redirectToDeluxeTools(productName);
            finish();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("Reward", "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Only records the reward here; opening the content waits for onRewardedVideoAdClosed,
        // which reads this flag.
        Log.e("Reward", "onRewardedVideoAdRewarded");

        /**
         * Save as true on reward on video completion
         */

        if (productName != null)
            SPManager.saveBoolean(productName, true);
    }

    @Override
    public void onRewardedVideoShowFail(SupersonicError supersonicError) {

    }

    @Override
    public void onRewardedVideoInitSuccess() {
        Log.e("Reward", "onRewardedVideoInitSuccess");
        // The dialog is also dismissed on init failure, on availability change and on close, so
        // whichever of these arrives first ends the wait.
        mProgressDialog.dismiss();
    }

    @Override
    public void onVideoAvailabilityChanged(boolean available) {
        Log.e("Reward", "onVideoAvailabilityChanged");
        mProgressDialog.dismiss();
    }

    @Override
    public void onVideoEnd() {
        Log.e("Reward", "onVideoEnd");
    }

    @Override
    public void onVideoStart() {
        Log.e("Reward", "onVideoStart");
    }

    /**
     * If you want to add more pruduct to in app purchase this is the first initilisation you have to do
     * to make if functional.
     * For video advertisement create text string with price equal or less than 0.99$.
     */

    private void setPurchaseDetails() {

        // getInt returns 0 when the prayerBkType key is absent, which selects case 0. The intent
        // must carry extras, because getExtras is used directly.
        purchaseType = getIntent().getExtras().getInt("prayerBkType");

        // Every type, 0 to 9, 99 and any other (the tools list sends 6 to 20), sets the same
        // deluxe prayers price and id. Because of that, the id test after the switch always hides
        // btnWatchVideo. For example, a price of 0.99 is not above 0.99F, so the price alone would
        // have left the button visible.
        switch (purchaseType) {
            case 0:
                // Float.valueOf throws NumberFormatException unless the string resource is a plain
                // number such as 0.99.
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 1:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 2:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 3:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 4:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 5:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 6:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 7:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 8:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 9:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;

            case 99:
            default:
                productPrice = Float.valueOf(getString(R.string.price_deluxe_prayers));
                setProductId(getString(R.string.pid_deluxe_prayers));
                break;
        }

        /**
         * To manage video visibility
         */

        if (productPrice > 0.99F || getProductId().equalsIgnoreCase(getString(R.string.pid_deluxe_prayers)))
            btnWatchVideo.setVisibility(View.GONE);
        else
            btnWatchVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnGetThis:
                // Starts the paid flow for the product id chosen in setPurchaseDetails.
                Log.e("Node", "Purchasing Product ID = " + getProductId());

                /**
                 *<static final int>PURCHASE_REQUEST_CODE </static> is for recall in case of approval or disapproval we need this req code
                 */

                launchPurchaseFlow(getProductId(), PURCHASE_REQUEST_CODE, "");
                break;

            case R.id.btnWatchVideo:

                // The dialog is shown after the ad is requested and stays up until one of the
                // rewarded-video callbacks dismisses it.
                mMediationAgent.showRewardedVideo();
                mProgressDialog.show();
                break;
        }
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * This will bring custom behaviour for redirection for different products available in app
     */

    private void redirectToDeluxeTools(String productName) {

        // Matches a product id against the id strings, ignoring case. The all-content id and any
        // unmatched name open nothing. PrayerBkActivity gets its booklet number in the same
        // prayerBkType extra this screen reads; for example, the family booklet id starts it with
        // 8.
        if (productName.equalsIgnoreCase(getString(R.string.pid_all_content))) {
            /**
             * Nothing is opened for the all content product
             */

        } else if (productName.equalsIgnoreCase(getString(R.string.pid_love_prayer_booklet)))
            startActivity(new Intent(this, PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.LOVE_PBK));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_inspiration_prayer_booklet)))
            startActivity(new Intent(this, PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.INSPIRATION_PBK));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_women_prayer_booklet)))
            startActivity(new Intent(this, PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.WOMEN_PBK));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_scripture_guide_for_stress)))
            startActivity(new Intent(this, SgStressActivity.class));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_family_prayer_booklet)))
            startActivity(new Intent(this, PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.FAMILY_PBK));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_prayer_guide_lords_prayer)))
            startActivity(new Intent(this, PgLordActivity.class));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_bible_dictionary)))
            startActivity(new Intent(this, BibleDicActivity.class));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_bible_name_dictionary)))
            startActivity(new Intent(this, BibleNameDicActivity.class));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_guide_to_confession)))
            startActivity(new Intent(this, GuideToCActivity.class));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_acts_prayer_guide)))
            startActivity(new Intent(this, ActsPrayerActivity.class));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_st_christopher_prayer_booklet)))
            startActivity(new Intent(this, PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.ST_CHRIST_PBK));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_st_jude_prayer_booklet)))
            startActivity(new Intent(this, PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.ST_JUDE_PBK));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_st_peregrine_prayer_booklet)))
            startActivity(new Intent(this, PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.ST_PEREGR_PBK));
        else if (productName.equalsIgnoreCase(getString(R.string.pid_st_anthony_prayer_booklet)))
            startActivity(new Intent(this, PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.ST_ANTHONY_PBK));
    }
}
