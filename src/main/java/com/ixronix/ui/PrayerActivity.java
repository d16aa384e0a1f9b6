/*
 * Runs the main screen: a four-page ViewPager (prayer, verse, trivia, bonus) with a tab strip, a
 * banner ad and a right-hand sliding menu. It also collects reward callbacks from the Supersonic
 * offerwall and rewarded video, from Tapjoy and from the share flow. Every reward path adds to the
 * same totalPrayerPoints integer in SPManager, then calls onPointUpdated to refresh the menu
 * label. Offerwall and Tapjoy credits also open a FavouriteDialog with action 333, which okClicked
 * dismisses. Every tab change goes through changeTabs, whether it comes from a tab click, a swipe
 * via onPageSelected, onNextClicked or the App flags read in onCreate. Child fragments call back
 * through listener interfaces, and the adapter keeps references to the bonus and trivia fragments
 * so rewards can be passed on to them.
 */
package com.ixronix.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.listeners.AdVisibilityListener;
import com.ixronix.listeners.BonusFeatureChildListener;
import com.ixronix.listeners.FavouriteDialogListener;
import com.ixronix.listeners.NextButtonListener;
import com.ixronix.listeners.OfferWallInitListener;
import com.ixronix.listeners.PointUpdateListener;
import com.ixronix.listeners.RewardVideoForTriviaInitListener;
import com.ixronix.listeners.TriviaBonusQuestionListener;
import com.ixronix.tutorial.BonusFeatureTutorialActivity;
import com.ixronix.utils.FavouriteDialog;
import com.ixronix.utils.SPManager;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.OfferwallListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.urbanairship.UAirship;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;

/**
 * Activity for the main screen with the Prayer, Verse, Trivia and Bonus tabs.
 * From here you can navigate to the other app screens through the sliding menu.
 */
public class PrayerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, AdVisibilityListener,
		NextButtonListener, CompoundButton.OnCheckedChangeListener, PointUpdateListener, OfferWallInitListener,
		OfferwallListener, FavouriteDialogListener, RewardedVideoListener, RewardVideoForTriviaInitListener,
		TJPlacementListener {

	/**
	 * Log tag for the ad and reward callbacks; point calculations log under TAG_POINT instead.
	 */
	private static String TAG = "PrayerActivity";

	// Indicator views under the tabs
	private View tabIndicatorPrayer, tabIndicatorVerse, tabIndicatorTrivia,
			tabIndicatorBonus;

	// TextViews for the tabs to be shown
	private TextView mTabTxtPrayer, mTabTxtVerse, mTabTxtSponser, mTabTxtTrivia,
			mTabTxtBonus;

	/**
	 * showAdView gates the banner: changeTabs only makes mAdView visible while it is true, and the
	 * countdown timer's onFinish sets it to true, twenty seconds after onCreate.
	 */
	boolean isIconChange = false, showAdView = false;

	private ViewPager pager;

	private MyPagerAdapter adapter;

	// Mopub ad Inetr placement variation
	private int mVariation;

	private AdView mAdView;

	private AdRequest adRequest;

	/**
	 * Must match the four TAB_ indices, since the adapter reports it as the page count and creates
	 * pages only for those indices.
	 */
	private int noOfTabs = 4;

	/**
	 * Page indices shared by the adapter, changeTabs and onPageSelected.
	 */
	private final int TAB_PRAYER = 0, TAB_VERSE = 1, TAB_TRIVIA = 2,
			TAB_BONUS = 3;

	// Header buttons
	ImageView imgBack;
	ImageView imgMenu;

	// Element to show instruction to get more Credits from Other Apps
	private TextView txtOtherApps;
	// Element to show Prayer points
	private TextView txtMyPoints;
	// Element to show Add Credtis button
	private TextView txtEarnPoints;
	// Element to show Redeem points button
	private TextView txtRedeemPoints;
	// Element to show Favorite Prayer list
	private TextView txtFavPrayer;
	// Element to show Favorite Verse list
	private TextView txtFavVerse;
	// Element to show App Rate
	private TextView txtRateApp;
	// Element to show After Noon switch
	private CheckBox chkAfterNoon;
	// Element to show Privacy policy
	private TextView txtPrivacyPolicy;
	// Flag to maintain sliding menu view
	private View slidingMenuView;
	// Countdown timer to show ad after 20 seconds
	CountDownTimer myCountDownTimer;
	// Flag for dynamic slider menu
	private SlidingMenu menu_sliding;

	/**
	 * Log tag used only by the point-awarding checks in checkIfDateinRange.
	 */
	private String TAG_POINT = "Node";

	/**
	 * Today's period bounds, filled by getBounds before checkIfDateinRange reads them: calInBound
	 * is 00:00, calMidBound is 11:45 and CalOutBound is 18:30.
	 */
	private Calendar calInBound;
	private Calendar CalOutBound;
	private Calendar calMidBound;

	/**
	 * Holds the most recent credit dialog so okClicked and cancelClicked can dismiss it; each new
	 * credit replaces the reference.
	 */
	private FavouriteDialog msgDialog;
	private String googleAdID;

	private TJPlacement myTjPlacementForVideo;
	private TJPlacement myTjPlacementForOfferWall;

	/**
	 * Extras passed with the launching intent
	 */
	Bundle mBundle;

	// Flag to set a callback for other fragments to implement so when something
	// happens in
	// the Bonus fragment it will call the callback on that particular child
	// fragment
	private BonusFeatureChildListener mBonusFeatureChildListener;
	
	/**
	 * Set when the adapter creates the trivia page; onRewardedVideoAdRewarded forwards the reward
	 * through it and skips the call while it is still null.
	 */
	private TriviaBonusQuestionListener mTriviaBonusQuestionListener;

	App myApp = null;

	// ------------------------------------------------------------
	// Overriden Methods Callback to implement(handling) Ads
	// ------------------------------------------------------------

	/*
	 * Show or Hide Ad banner(non-Javadoc)
	 * @see
	 * com.ixronix.listeners.AdVisibilityListener#setAdVisibility(int)
	 */
	@Override
	public void setAdVisibility(int visibility) {
		// Fragments toggle the shared banner through this method; a null banner is skipped rather
		// than failing.
		if (mAdView != null) {
			// Set ad banner visibility
			mAdView.setVisibility(visibility);
		}
	}

	// ------------------------------------------------------------
	// Overriden Methods Callback to implement(handling) Claps on Points
	// ------------------------------------------------------------

	/*
	 * Next Button hadler so that when any activity wants to navigate forward or
	 * back this function gets fired and for each unique activity number a new
	 * fragment is the out come(non-Javadoc)
	 * @see
	 * com.ixronix.listeners.NextButtonListener#onNextClicked(int)
	 */
	@Override
	public void onNextClicked(int toPage) {
		// Maps caller codes to pages. Code 0 goes to prayer, codes 1 and 3 both go to trivia
		// (index 2), and code 5 goes to the bonus page and then picks its child. Any other code,
		// such as 2 or 4, does nothing.
		switch (toPage) {
		case TO_PRAYER:
			changeTabs(TAB_PRAYER);
			break;
		case TO_SPONSER:
			changeTabs(TAB_TRIVIA);
			break;
		case TO_TRIVIA:
			changeTabs(TAB_TRIVIA);
			break;
		case TO_DELUXE:
			// Read before changeTabs, because a bonus page made by that change clears the flag.
			boolean showEarnPoints = App.showEarnPoints;
			changeTabs(TAB_BONUS);
			// On the bonus page, child 1 is chosen when App.showEarnPoints is set and child 2
			// otherwise. For example, the menu's Earn Points item sets the flag first and lands on
			// child 1, while Redeem leaves the flag as it was.
			if (showEarnPoints) {
				if (mBonusFeatureChildListener != null)
					mBonusFeatureChildListener.onSetChildCalled(BonusFeatureChildListener.SET_EARN_POINTS);
			} else {
				if (mBonusFeatureChildListener != null)
					mBonusFeatureChildListener.onSetChildCalled(BonusFeatureChildListener.SET_BONUS_FEATURE);
			}
			break;
		default:
			break;
		}

	}

	// Update points and show on UI
	@Override
	public void onPointUpdated() {
		// txtMyPoints lives in the sliding menu, so it is null until setSlidingMenu runs; the
		// label is rebuilt from SPManager each time rather than from a cached count.
		if (txtMyPoints != null)
			txtMyPoints.setText(SPManager.retriveInt("totalPrayerPoints") + "");
	}

	/*
	 * Shows the offerwall if it is available, otherwise initializes it
	 * (non-Javadoc)
	 * @see
	 * com.ixronix.listeners.OfferWallInitListener#onOfferWallInitCalled
	 * ()
	 */
	@Override
	public void onOfferWallInitCalled() {
		Log.d("googleAdID", "" + googleAdID);

		// A ready offerwall is shown at once. Otherwise this call only starts initialization and
		// shows nothing, because onOfferwallInitSuccess is empty.
		if (mMediationAgent.isOfferwallAvailable()) {
			mMediationAgent.showOfferwall();
		} else {
			mMediationAgent.initOfferwall(this,
					getString(R.string.supersonic_app_id), googleAdID);
		}
	}

	// Not used
	@Override
	public void onOfferwallInitSuccess() {
	}

	// Not used
	@Override
	public void onOfferwallInitFail(SupersonicError supersonicError) {
	}

	// Not used
	@Override
	public void onOfferwallOpened() {
	}

	// Not used
	@Override
	public void onOfferwallShowFail(SupersonicError supersonicError) {
	}

	// Called when the user is credited for an offer. Adds the earned credits
	// to the stored points and shows them in a dialog.
	@Override
	public boolean onOfferwallAdCredited(int credits, int totalCredits,
			boolean totalCreditsFlag) {
		Log.d("sonic", "onOfferwallAdCredited credits:" + credits
				+ " totalCredits:" + totalCredits + " totalCreditsFlag:"
				+ totalCreditsFlag);
		// Client-side callbacks are enabled in onCreate, so this is where offerwall credits become
		// points. For example, a stored total of 10 plus credits of 5 saves 15.
		SPManager
				.saveInt("totalPrayerPoints",
						SPManager.retriveInt("totalPrayerPoints") + credits);
		// update points
		onPointUpdated();
		// Action 333 ties this dialog to the dismiss branch in okClicked.
		msgDialog = new FavouriteDialog(this, "earned credits: " + credits
				+ " and total credits: " + totalCredits, FavouriteDialog.OK_ONLY, FavouriteDialog.NO_ACTION, this);
		msgDialog.show();

		// True tells the SDK the credits were received, so it does not deliver them again.
		return true;
	}

	// Callback to handle error while fetching offerwall credits(non-Javadoc)
	// @see
	// com.supersonic.mediationsdk.sdk.OfferwallListener#onGetOfferwallCreditsFail
	// (com.supersonic.mediationsdk.logger.SupersonicError)
	@Override
	public void onGetOfferwallCreditsFail(SupersonicError supersonicError) {
		Log.d("sonic",
				"onGetOfferwallCreditsFail"
						+ supersonicError.getErrorMessage());
	}

	// Offerwall close event
	@Override
	public void onOfferwallClosed() {
		// Asks the SDK for pending credits once the wall closes; they come back through
		// onOfferwallAdCredited, or through onGetOfferwallCreditsFail on error.
		mMediationAgent.getOfferwallCredits();
	}

	// ------------------------------------------------------------
	// Overriden Methods Callback to implement(handling) Dialog Callback
	// ------------------------------------------------------------
	@Override
	public void okClicked(int action) {
		// Only action 333, used by the credit dialogs, is handled; any other action leaves the
		// dialog open.
		switch (action) {
		case FavouriteDialog.NO_ACTION:
			if (msgDialog != null && msgDialog.isShowing())
				msgDialog.dismiss();
			break;
		default:
			break;
		}

	}

	@Override
	public void cancelClicked() {
		if (msgDialog != null && msgDialog.isShowing())
			msgDialog.dismiss();
	}

	// ------------------------------------------------------------
	// Rewarded video callbacks
	// ------------------------------------------------------------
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

	// Load the next video once the current one is closed
	@Override
	public void onRewardedVideoAdClosed() {
		Log.e(TAG, "onRewardedVideoAdClosed");
		// Starts loading the next video so one can be ready for the following trivia request.
		mMediationAgent.initRewardedVideo(this,
				getString(R.string.supersonic_app_id), googleAdID);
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

	// Unlock the trivia bonus question after the video reward
	@Override
	public void onRewardedVideoAdRewarded(Placement placement) {
		Log.e(TAG, "onRewardedVideoAdRewarded");
		// Null until the adapter has created the trivia page; in that case the reward unlocks
		// nothing here.
		if (mTriviaBonusQuestionListener != null) {
			mTriviaBonusQuestionListener.onBonusQuestionInitialized();
		}
	}

	@Override
	public void onRewardedVideoShowFail(SupersonicError supersonicError) {
		Log.e(TAG, "onRewardedVideoShowFail");
	}

	@Override
	public void onRewardVideoForTriviaInitCalled() {
		Log.e(TAG, "onRewardVideoForCategoryInitCalled");
		// ISBonusVisited selects the placement: before it is set the default placement is shown,
		// and afterwards the bonus_question_2_placement one.
		if (mMediationAgent != null && mMediationAgent.isRewardedVideoAvailable()) {
			if (!SPManager.retriveBool("ISBonusVisited")) {
				mMediationAgent.showRewardedVideo();
			} else {
				mMediationAgent.showRewardedVideo(getString(R.string.bonus_question_2_placement));
			}
			Log.e(TAG, "RewardedVideoAvailable");
		} else {
			// When no video is ready, this requests one and tells the user. The user has to ask
			// again once it loads, since onVideoAvailabilityChanged only logs.
			mMediationAgent.initRewardedVideo(this,
					getString(R.string.supersonic_app_id), googleAdID);
			Log.e(TAG, "RewardedVideoNotAvailable");
			Toast.makeText(this, "Video is Not Available.", Toast.LENGTH_SHORT).show();
		}
	}

	// ------------------------------------------------------------
	// Tapjoy placement callbacks
	// ------------------------------------------------------------
	@Override
	public void onRequestSuccess(TJPlacement tjPlacement) {
		Log.e(TAG, "tap:onRequestSuccess");
	}

	@Override
	public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
	}

	@Override
	public void onContentReady(TJPlacement tjPlacement) {
		Log.e(TAG, "tap:onContentReady");
		// Content is shown as soon as it is ready, so a placement that reports here goes straight
		// to display.
		tjPlacement.showContent();
	}

	@Override
	public void onContentShow(TJPlacement tjPlacement) {
	}

	@Override
	public void onContentDismiss(TJPlacement tjPlacement) {
	}

	@Override
	public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {
		Log.e(TAG, "tap:onPurchaseRequest : Placement:" + tjPlacement + " String:s " + productId);
	}

	@Override
	public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId,
			int quantity) {
		Log.e(TAG, "tap:onRewardRequest : Placement:" + tjPlacement + " String:s " + itemId + "int:i:" + quantity);
	}

	// ------------------------------------------------------------
	// Overriden Methods for OnActivityCreate etc
	// ------------------------------------------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		App.isInterstitialTriggered = false;

		// Inherited field through which Tapjoy placements report to this activity's
		// TJPlacementListener callbacks.
		myTjPlacementListener = this;

		// pager must already be assigned at this point; it is set only in setupUIComponents.
		adapter = new MyPagerAdapter(getSupportFragmentManager());

		// setup adapter
		pager.setAdapter(adapter);

		mBundle = getIntent().getExtras();

		// Set Supersonic offerwall event handler
		mMediationAgent.setOfferwallListener(this);
		// Callback will be done client side, not my server side
		SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

		// Set Supersonic rewarded video event handler
		mMediationAgent.setRewardedVideoListener(this);

		// ----------------------------------------
		// Setting the followings for Earn More add show
		// ----------------------------------------

		googleAdID = SPManager.retrive("googleAdID");

		Log.e(TAG, "" + googleAdID);

		// Both SDKs need the stored advertising ID. When none has been saved yet, neither is
		// initialized here, and onOfferWallInitCalled or onRewardVideoForTriviaInitCalled
		// initialize later with whatever googleAdID holds at that time.
		if (googleAdID != null) {
			// Connect offerwall SDK
			mMediationAgent.initOfferwall(this,
					getString(R.string.supersonic_app_id), googleAdID);
			mMediationAgent.initRewardedVideo(this,
					getString(R.string.supersonic_app_id), googleAdID);
		}

		// ---------------------------------------------------
		// To show Ad after 20 seconds
		// ---------------------------------------------------
		myCountDownTimer = new CountDownTimer(20000L, 1000L) {
			@Override
			public void onTick(long millisUntilFinished) {
			}

			// The timer runs for 20 seconds in one-second ticks that do nothing. On finish it
			// shows the banner and sets showAdView, so later tab changes keep the banner visible.
			@Override
			public void onFinish() {
				// Show Ad
				mAdView.setVisibility(View.VISIBLE);
				showAdView = true;
			}
		};
		myCountDownTimer.start();

		// Request Banner Ad
		mAdView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		// Loads the banner straight away; its visibility is controlled separately by changeTabs,
		// setAdVisibility and the timer.
		mAdView.loadAd(adRequest);

		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}
		});

		// Must run before changeTabs and checkIfDateinRange below, because it assigns menu_sliding
		// and txtMyPoints, so the point awards that follow update the menu label.
		setSlidingMenu();

		Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
		connectFlags.put("TJC_OPTION_ENABLE_LOGGING", true);

		// Initialize Tapjoy Connection
		Tapjoy.connect(getApplicationContext(),
				getString(R.string.tapjoy_sdk_key), null,
				new TJConnectListener() {

					@Override
					public void onConnectSuccess() {
						Log.e(TAG, "Tapjoy:onConnectSuccess");

					}

					@Override
					public void onConnectFailure() {

					}
				});

		// Set notifications for when users earn virtual currency.
		// This will set up a listener to be notified on currency updates.
		Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {
			@Override
			public void onEarnedCurrency(String currencyName, int amount) {
				Log.e(TAG, "Tapjoy:You've just earned " + amount + " "
						+ currencyName);
				// Tapjoy earnings feed the same totalPrayerPoints store as offerwall credits and
				// reuse the 333 dialog, so okClicked dismisses either kind.
				SPManager.saveInt("totalPrayerPoints",
						SPManager.retriveInt("totalPrayerPoints") + amount);
				// update points
				onPointUpdated();

				msgDialog = new FavouriteDialog(PrayerActivity.this,
						"earned credits: " + amount, FavouriteDialog.OK_ONLY, FavouriteDialog.NO_ACTION,
						PrayerActivity.this);
				msgDialog.show();

			}
		});

		// Querying currency balance, the callback will be called with either a
		// response
		// or failure. If Tapjoy has not initialized, this will return a
		// failure response.
		Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
			@Override
			public void onGetCurrencyBalanceResponse(String currencyName,
					int balance) {
				Log.i(TAG, "getCurrencyBalance returned " + currencyName + ":"
						+ balance);
			}

			@Override
			public void onGetCurrencyBalanceResponseFailure(String error) {
				Log.i(TAG, "getCurrencyBalance error: " + error);

			}
		});

		// showTriviaFromHome takes priority over showBonus. Each flag is cleared once it is used,
		// so a later recreation of this activity opens the prayer page by default.
		if (App.showTriviaFromHome) {
			changeTabs(TAB_TRIVIA);
			App.showTriviaFromHome = false;
		} else if (App.showBonus) {
			changeTabs(TAB_BONUS);
			App.showBonus = false;
			
			// Applies only after a bonus-page launch. The unlocked category name comes from the
			// launching intent's categoryUnlocked extra, and the flag is cleared so the toast
			// appears once.
			if (App.isVideoRewardCat) {
				Toast.makeText(
						this,
						"Congratulations you have unlocked the "
								+ getIntent().getStringExtra(
										"categoryUnlocked")
								+ " booklet.You may view it below",
						Toast.LENGTH_LONG).show();
				App.isVideoRewardCat = false;
			}
		} else {
			changeTabs(TAB_PRAYER);
		}

		// Bounds must be built first because checkIfDateinRange compares against them; together
		// they award at most one point per period each time the activity is created.
		getBounds();
		checkIfDateinRange(calInBound, CalOutBound, calMidBound,
				Calendar.getInstance(Locale.getDefault()));

	}

	// ------------------------------------------------------------
	// Overridden Base Activity related methods
	// ------------------------------------------------------------
	@Override
	public void setupUIComponents() {
		// The theme is applied before setContentView so the inflated layout picks it up.
		setTheme(R.style.AppTheme);
		setContentView(R.layout.activity_prayer_1);

		mAdView = findViewById(R.id.adView);
		pager = findViewById(R.id.pager);

		// Define tab as View
		tabIndicatorPrayer = findViewById(R.id.viewTabIndicatorPrayer);
		tabIndicatorVerse = findViewById(R.id.viewTabIndicatorVerse);
		tabIndicatorTrivia = findViewById(R.id.viewTabIndicatorWord);
		tabIndicatorBonus = findViewById(R.id.viewTabIndicatorDeluxe);
		// Define tab TextView
		mTabTxtPrayer = findViewById(R.id.textViewTabPrayer);
		mTabTxtVerse = findViewById(R.id.textViewTabVerse);
		mTabTxtSponser = findViewById(R.id.textViewTabSponser);
		mTabTxtTrivia = findViewById(R.id.textViewTabWord);
		mTabTxtBonus = findViewById(R.id.textViewTabDelux);

		imgBack = findViewById(R.id.imgBack);
		imgMenu = findViewById(R.id.imgMenu);

		// The activity is the click listener for the header and the tabs, and onClick dispatches
		// on the view id.
		imgBack.setOnClickListener(this);
		imgMenu.setOnClickListener(this);
		mTabTxtPrayer.setOnClickListener(this);
		mTabTxtVerse.setOnClickListener(this);
		mTabTxtSponser.setOnClickListener(this);
		mTabTxtTrivia.setOnClickListener(this);
		mTabTxtBonus.setOnClickListener(this);
		// Swipes reach onPageSelected, which keeps the tab strip in step with the visible page.
		pager.setOnPageChangeListener(this);
	}

	@Override
	public boolean setHeaderFlag() {
		return true;
	}

	@Override
	public void onBackPressed() {
		// The first back press closes an open menu; only a press with the menu closed leaves the
		// screen.
		if (menu_sliding.isMenuShowing()) {
			menu_sliding.toggle();
		} else {
			App.getInstance().setShouldChangeIcon(false);
			finish();
			super.onBackPressed();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	// overriden for Tapjoy session tracking
	@Override
	protected void onStop() {
		/* Tapjoy connect call */
		Tapjoy.onActivityStop(this);

		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.e("onResume", "PrayerActivity");
		// Other screens take over the agent's single rewarded-video listener; take it back.
		mMediationAgent.setRewardedVideoListener(this);

		// Re-reads the stored total on every return to the foreground so the menu label matches
		// the value in SPManager.
		if (txtMyPoints != null)
			txtMyPoints
					.setText(SPManager.retriveInt("totalPrayerPoints") + "");

	}

	// overriden for Tapjoy session tracking
	@Override
	protected void onStart() {
		super.onStart();
		/* Tapjoy connect call */
		Tapjoy.onActivityStart(this);
		Log.e("onStart", "PrayerActivity");
	}

	// Gives the share points once after returning from the share dialog
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the share flow's request code 216 is handled. The 3-point share bonus is granted
		// once, guarded by flagSharePoints, whatever resultCode is; resultCode only decides the
		// log line.
		if (requestCode == 216) {
			Log.e("onActivityResult", "after share dialog" + resultCode);

			if (!SPManager.retriveBool("flagSharePoints")) {

				SPManager.saveInt("totalPrayerPoints",
						SPManager.retriveInt("totalPrayerPoints") + 3);
				SPManager.saveBoolean("flagSharePoints", true);
				onPointUpdated();

			}

			if (resultCode == RESULT_OK) {
				Log.e("onActivityResult", "sucessfully shared");
			}
		}
	}

	@Override
	public void onDestroy() {
		// Then Call Super finally.
		if (mAdView != null)
			mAdView.destroy();

		super.onDestroy();
	}

	/**
	 * Handle all event from child UI listeners
	 */
	@Override
	public void onClick(View v) {
		// Handles both the tab strip and the sliding-menu items, since setupUIComponents and
		// setSlidingMenu register this activity on all of them.
		switch (v.getId()) {
		case R.id.textViewTabPrayer:
			changeTabs(TAB_PRAYER);
			break;

		case R.id.textViewTabVerse:
			changeTabs(TAB_VERSE);
			break;
		case R.id.textViewTabWord:
			changeTabs(TAB_TRIVIA);
			break;

		case R.id.textViewTabDelux:
			changeTabs(TAB_BONUS);
			break;

		case R.id.txtPrivacyPolicy:
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(getString(R.string.url_privacy_policy)));
			startActivity(browserIntent);
			break;

		case R.id.txtRedeemPoints:
			App.getInstance().tenjinInstance
					.eventWithName(getResources().getString(
							R.string.menu_redeem_points_clicked));
			// Redeem closes the menu and goes through onNextClicked(5). It does not set
			// App.showEarnPoints, so the bonus child chosen depends on whatever that flag already
			// holds.
			App.isFromRedeemPoints = true;
			if (menu_sliding.isMenuShowing()) {
				menu_sliding.toggle();
			}
			onNextClicked(NextButtonListener.TO_DELUXE);
			break;

		case R.id.txtFavVerse:
			// Both favourites items open the same FavouriteActivity; App.isFromFavVerse is the
			// only difference between them.
			App.isFromFavVerse = true;
			startActivity(new Intent(this, FavouriteActivity.class));
			break;

		case R.id.txtFavPrayer:
			App.getInstance().tenjinInstance
					.eventWithName(getResources().getString(
							R.string.menu_favorites_clicked));
			startActivity(new Intent(this, FavouriteActivity.class));
			break;

		case R.id.txtRateApp:
			App.getInstance()
					.tenjinInstance
					.eventWithName(
							getResources().getString(
									R.string.menu_rate_app_clicked));

			// The store link is built from this app's package name.
			Intent myAppStoreIntent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ getPackageName()));

			startActivity(myAppStoreIntent);

			break;

		case R.id.txtOtherApps:
			App.getInstance()
					.tenjinInstance
					.eventWithName(
							getResources().getString(
									R.string.menu_other_app_clicked));
			App.isFromOtherApps = true;
			startActivity(new Intent(this, AppOfTheDayActivity.class));
			break;

		case R.id.txtEarnPoints:
			App.getInstance()
					.tenjinInstance
					.eventWithName(
							getResources().getString(
									R.string.menu_earn_more_clicked));
			// Setting showEarnPoints before onNextClicked(5) makes the bonus page select child 1.
			App.showEarnPoints = true;
			if (menu_sliding.isMenuShowing()) {
				menu_sliding.toggle();

			}
			onNextClicked(NextButtonListener.TO_DELUXE);
			break;
		case R.id.imgBack:
			onBackPressed();
			break;
		case R.id.imgMenu:
			// Swiping on the content does not open the menu (TOUCHMODE_NONE in setSlidingMenu), so
			// this button is the user's way to open it.
			menu_sliding.toggle();
			App.getInstance().tenjinInstance
					.eventWithName(getResources().getString(
							R.string.menu_button_clicked));
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.chkAfterNoon:

			// Add the device tags to the tag set in order to preserve any
			// existing tags.
			Set<String> tags = UAirship.shared().getPushManager().getTags();
			// The afternoon tag is added to or removed from the device's current tag set, and the
			// whole set is written back so other tags are kept. The choice is also saved as
			// afternoonPushOptIn, which setSlidingMenu reads to restore the checkbox.
			if (isChecked) {
				Log.d("afternoonPushOptIn", isChecked + "");

				SPManager.saveBoolean("afternoonPushOptIn", isChecked);

				tags.add(getResources().getString(R.string.tag_afternoon_push)); // Add the new tag
				UAirship.shared().getPushManager().setTags(tags); // Update the tags
			} else {
				Log.d("afternoonPushOptIn", isChecked + "");

				SPManager.saveBoolean("afternoonPushOptIn", isChecked);

				tags.remove(getResources().getString(R.string.tag_afternoon_push)); // Remove the tag
				UAirship.shared().getPushManager().setTags(tags); // Update the tags
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Builds pages on demand by index, using the TAB_ constants; an index outside them returns
	 * null.
	 */
	private class MyPagerAdapter extends FragmentStatePagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int pos) {
			Fragment currentFragment = null;
			if (pos == TAB_PRAYER) {
				currentFragment = new PrayerFragment();
			} else if (pos == TAB_VERSE) {
				currentFragment = new VerseFragment();
			} else if (pos == TAB_BONUS) {
				// The adapter records the newest bonus and trivia fragments it creates as the
				// activity's listeners. Until the pager asks for those pages, the references stay
				// null, which is why every use checks for null.
				currentFragment = new BonusParentFragment();
				mBonusFeatureChildListener = (BonusFeatureChildListener) currentFragment;
			} else if (pos == TAB_TRIVIA) {
				currentFragment = new BibleTriviaFragment();
				mTriviaBonusQuestionListener = (TriviaBonusQuestionListener) currentFragment;
			}
			return currentFragment;
		}

		@Override
		public int getCount() {
			return noOfTabs;
		}
	}

	public interface SubscriptionListener {
		void onSubscriptionSuccess();
	}

	private Fragment getFragmentForTodaysApp() {
		// Initialize fragment by checking variation
		Fragment fragment;
		// Picks the fragment by mVariation: 100 gives the interstitial fragment, 200 the banner
		// fragment, and any other value, including the default 0, the sponsor fragment.
		if (mVariation == 100) {
			// Show Interstitial with V100 Variation
			fragment = new AdInterstitialFragment();
		} else if (mVariation == 200) {
			// Just Add Mopub banner from server(non Mediation) with v200
			// Variation
			fragment = new AdMopubFragment();
		} else {
			// if no variation or failed to get any kind add show Sponser(fall
			// back)
			fragment = new SponserFragment();
		}
		return fragment;
	}

	private void changeTabs(int pos) {
		// Every indicator is hidden and every label, mTabTxtSponser included, is drawn unselected
		// before the chosen tab is highlighted, so exactly one of the four tabs ends up
		// highlighted. When pos differs from the current page, ViewPager reports the change to
		// onPageSelected, which calls this again with the same pos.
		pager.setCurrentItem(pos);
		tabIndicatorPrayer.setVisibility(View.INVISIBLE);
		tabIndicatorVerse.setVisibility(View.INVISIBLE);
		tabIndicatorTrivia.setVisibility(View.INVISIBLE);
		tabIndicatorBonus.setVisibility(View.INVISIBLE);
		setTextStyleForTabSelection(mTabTxtPrayer, false);
		setTextStyleForTabSelection(mTabTxtVerse, false);
		setTextStyleForTabSelection(mTabTxtSponser, false);
		setTextStyleForTabSelection(mTabTxtTrivia, false);
		setTextStyleForTabSelection(mTabTxtBonus, false);
		if (pos == TAB_PRAYER) {
			tabIndicatorPrayer.setVisibility(View.VISIBLE);
			setTextStyleForTabSelection(mTabTxtPrayer, true);
			if (showAdView)
				mAdView.setVisibility(View.VISIBLE);
		} else if (pos == TAB_VERSE) {
			tabIndicatorVerse.setVisibility(View.VISIBLE);
			setTextStyleForTabSelection(mTabTxtVerse, true);
			if (showAdView)
				mAdView.setVisibility(View.VISIBLE);
		} else if (pos == TAB_BONUS) {
			tabIndicatorBonus.setVisibility(View.VISIBLE);
			setTextStyleForTabSelection(mTabTxtBonus, true);

			if (showAdView)
				mAdView.setVisibility(View.VISIBLE);
			// The bonus tutorial opens only the first time the bonus page is shown; the flag is
			// saved right after so later visits skip it.
			if (!SPManager.retriveBool("isBonusTutorialShown")) {
				startActivity(new Intent(this, BonusFeatureTutorialActivity.class));
				SPManager.saveBoolean("isBonusTutorialShown", true);
			}
		} else if (pos == TAB_TRIVIA) {
			tabIndicatorTrivia.setVisibility(View.VISIBLE);
			setTextStyleForTabSelection(mTabTxtTrivia, true);

			if (showAdView)
				mAdView.setVisibility(View.VISIBLE);
		}
	}

	// change style when selected/ not selected
	private void setTextStyleForTabSelection(TextView tabLabel,
			boolean isSelected) {
		// Selected labels are bold in tab_selected_txt_color; all others go back to the default
		// typeface in white.
		if (isSelected) {
			tabLabel.setTypeface(Typeface.DEFAULT_BOLD);
			tabLabel
					.setTextColor(getResources().getColor(
							R.color.tab_selected_txt_color));
		} else {
			tabLabel.setTypeface(Typeface.DEFAULT);
			tabLabel.setTextColor(getResources().getColor(R.color.white));
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int pos) {
		// Calls changeTabs here as well so swipes update the strip. The events that follow go to
		// Flurry, the tenjinInstance and sendGAnalyticsTracker, except trivia, which logs only to
		// the tenjinInstance.
		changeTabs(pos);

		if (pos == TAB_PRAYER) {
			FlurryAgent.logEvent(getResources().getString(
					R.string.flurry_todays_prayer));
			App.getInstance()
					.tenjinInstance
					.eventWithName(
							getResources().getString(
									R.string.flurry_todays_prayer));
			sendGAnalyticsTracker(PrayerActivity.class.getSimpleName(),
					getResources().getString(R.string.flurry_todays_prayer));
		} else if (pos == TAB_VERSE) {
			FlurryAgent.logEvent(getResources().getString(
					R.string.flurry_todays_verse));
			App.getInstance()
					.tenjinInstance
					.eventWithName(
							getResources().getString(
									R.string.flurry_todays_verse));
			sendGAnalyticsTracker(PrayerActivity.class.getSimpleName(),
					getResources().getString(R.string.flurry_todays_verse));
		} else if (pos == TAB_BONUS) {
			// on bonus tab selected send analytics
			FlurryAgent.logEvent(getResources().getString(
					R.string.flurry_todays_sponer));
			// The bonus page logs under three different string keys, one for each analytics
			// service.
			App.getInstance()
					.tenjinInstance
					.eventWithName(
							getResources().getString(
									R.string.bonus_featured_tab_clicked));
			sendGAnalyticsTracker(PrayerActivity.class.getSimpleName(),
					getResources().getString(R.string.flurry_deluxe_tools));
		} else if (pos == TAB_TRIVIA) {
			App.getInstance()
					.tenjinInstance
					.eventWithName(
							getResources().getString(
									R.string.todays_tab_trivia_clicked));
		}

	}

	/**
	 * Define sliding menu for navigation
	 */
	private void setSlidingMenu() {

		menu_sliding = new SlidingMenu(this);
		// The menu slides in from the right. TOUCHMODE_NONE stops swipes on the content from
		// opening it, so it opens through imgMenu or a code call to toggle.
		menu_sliding.setMode(SlidingMenu.RIGHT);
		menu_sliding.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);

		menu_sliding.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		menu_sliding.setFadeDegree(0.35f);
		menu_sliding.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenuView = LayoutInflater.from(this).inflate(
				R.layout.sliding_menu, null);
		// Assign all UI elements
		chkAfterNoon = slidingMenuView.findViewById(R.id.chkAfterNoon);
		txtFavPrayer = slidingMenuView
				.findViewById(R.id.txtFavPrayer);
		txtFavVerse = slidingMenuView.findViewById(R.id.txtFavVerse);
		txtRateApp = slidingMenuView.findViewById(R.id.txtRateApp);
		txtOtherApps = slidingMenuView
				.findViewById(R.id.txtOtherApps);
		txtMyPoints = slidingMenuView.findViewById(R.id.txtMyPoints);
		txtEarnPoints = slidingMenuView
				.findViewById(R.id.txtEarnPoints);
		txtRedeemPoints = slidingMenuView
				.findViewById(R.id.txtRedeemPoints);
		// Set current point
		txtMyPoints
				.setText(SPManager.retriveInt("totalPrayerPoints") + "");
		txtPrivacyPolicy = slidingMenuView
				.findViewById(R.id.txtPrivacyPolicy);

		txtFavPrayer.setOnClickListener(this);
		txtFavVerse.setOnClickListener(this);
		txtRateApp.setOnClickListener(this);
		txtOtherApps.setOnClickListener(this);
		txtEarnPoints.setOnClickListener(this);
		txtRedeemPoints.setOnClickListener(this);
		txtPrivacyPolicy.setOnClickListener(this);
		// The saved choice is restored before the listener is attached, so restoring it does not
		// run onCheckedChanged and rewrite the push tags.
		if (SPManager.retriveBool("afternoonPushOptIn")) {
			chkAfterNoon.setChecked(true);
		}
		chkAfterNoon.setOnCheckedChangeListener(this);
		// The inflated menu view is handed to the SlidingMenu only after all its items are wired
		// up.
		menu_sliding.setMenu(slidingMenuView);
	}

	/*
	 * Method to set today's time bounds (00:00, 11:45 and 18:30) used to check
	 * in which period of the day the current time falls.
	 * 
	 * @Return void
	 */
	private void getBounds() {

		// Setting lower bound
		calInBound = Calendar.getInstance();
		// Each bound keeps today's date from Calendar.getInstance and replaces only the time
		// fields; seconds and milliseconds are zeroed so each bound falls exactly on its minute.
		calInBound.set(Calendar.HOUR_OF_DAY, 00);
		calInBound.set(Calendar.MINUTE, 00);
		calInBound.set(Calendar.SECOND, 00);
		calInBound.set(Calendar.MILLISECOND, 0);

		// Setting mid bound
		calMidBound = Calendar.getInstance();
		calMidBound.set(Calendar.HOUR_OF_DAY, 11);
		calMidBound.set(Calendar.MINUTE, 45);
		calMidBound.set(Calendar.SECOND, 00);
		calMidBound.set(Calendar.MILLISECOND, 0);

		// Setting upper bound
		CalOutBound = Calendar.getInstance();
		CalOutBound.set(Calendar.HOUR_OF_DAY, 18);
		CalOutBound.set(Calendar.MINUTE, 30);
		CalOutBound.set(Calendar.SECOND, 00);
		CalOutBound.set(Calendar.MILLISECOND, 0);

	}

	/*
	 * Method to check in which period of the day the time lies and give the
	 * point of that period once
	 * 
	 * @Return type of time like morning or afternoon or evening
	 */
	private int checkIfDateinRange(Calendar lowerBound, Calendar upperBound,
			Calendar midBound, Calendar pointer) {
		int timeNow; // 1=morning, 2=afternoon, 3=night

		Log.d(TAG_POINT, "Current Pointer " + pointer.getTime());

		Log.d(TAG_POINT, "lowerBound: " + lowerBound.getTime()
				+ "\nupperBound: " + upperBound.getTime()
				+ "\npointer.after(lowerBound): " + pointer.after(lowerBound)
				+ "\npointer.before(upperBound): "
				+ pointer.before(upperBound));

		// Morning (1) is after 00:00 and before 11:45, afternoon (2) is after 11:45 and before
		// 18:30, and anything else is evening (3). For example, 10:00 gives 1, 15:00 gives 2 and
		// 20:00 gives 3; a time exactly equal to a bound is neither after nor before it and falls
		// to 3.
		if (pointer.after(lowerBound) && pointer.before(midBound)) {
			// update morning points if only points not added already, means
			// time range of morning satisfied
			timeNow = 1;
			// Each period has its own flag, so repeated launches within the same period add the
			// point only once. For example, a first launch at 09:00 adds 1 and sets
			// flagMorningPoint, and a second launch at 10:00 adds nothing.
			if (!SPManager.retriveBool("flagMorningPoint")) {
				SPManager.saveInt("totalPrayerPoints",
						SPManager.retriveInt("totalPrayerPoints") + 1);
				SPManager.saveBoolean("flagMorningPoint", true);
				onPointUpdated();
			}
			Log.e(TAG_POINT, "Yes in the range 12 am to 12:00 pm");
		} else {
			if (pointer.after(midBound) && pointer.before(upperBound)) {
				timeNow = 2;
				// The afternoon branch follows the same once-only pattern with flagAfternoonPoint,
				// and onPointUpdated refreshes the label only when a point was actually added.
				if (!SPManager.retriveBool("flagAfternoonPoint")) {
					SPManager.saveInt("totalPrayerPoints",
							SPManager.retriveInt("totalPrayerPoints") + 1);
					SPManager.saveBoolean("flagAfternoonPoint", true);
					onPointUpdated();
				}

			} else {
				Log.e(TAG_POINT,
						"Not in the range 12 am to 07:30 pm, its in 07:30 pm to 12.59 pm");

				timeNow = 3;
				// Evening, including the time from 18:30 to midnight and any exact bound match, is
				// guarded by flagEvePoint in the same way.
				if (!SPManager.retriveBool("flagEvePoint")) {
					SPManager.saveInt("totalPrayerPoints",
							SPManager.retriveInt("totalPrayerPoints") + 1);
					SPManager.saveBoolean("flagEvePoint", true);
					onPointUpdated();
				}

			}

		}
		return timeNow;
	}

}
