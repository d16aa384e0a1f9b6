/*
 * Shows a deluxe prayer screen made of a native ad, today's category name and prayer text read
 * from the bundled SQLite database, and a list of ten deluxe prayer tiles. The tiles stay locked
 * unless the app-wide subscription flag is set or the user spends points on one. The fragment must
 * be hosted by PrayerActivity, which it uses for ad visibility, sharing and prayer names.
 * Lifecycle order matters: views are bound in onCreateView, the list adapter is built in
 * onViewCreated before any population, and the database is opened in onActivityCreated before
 * setCategoryData reads it. Unlocking a tile runs onPurchaseClicked, then okClicked, then
 * purchaseBooklet, which deducts points and saves the list through SPManager.
 */
package com.ixronix.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.adapter.DeluxePrayersImagesAdapter;
import com.ixronix.iap.util.Inventory;
import com.ixronix.listeners.AdVisibilityListener;
import com.ixronix.listeners.GetDeluxePrayerListener;
import com.ixronix.listeners.RedeemPointsDialogListener;
import com.ixronix.model.DeluxeImagesToolsModel;
import com.ixronix.model.DeluxePrayersParentModel;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.ixronix.utils.RedeemPointsDialog;
import com.ixronix.utils.SPManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class DeluxeToolsFragment extends Fragment
        implements PrayerActivity.SubscriptionListener, View.OnClickListener, GetDeluxePrayerListener,
        RedeemPointsDialogListener {
    private View rootView;
    private TextView mTVPrayerTitle, mTVPrayerText, mTVShare;
    private TextView txtCategory;
    private PrayerActivity mPrayerActivity;
    private ListView mListDeluxeTools;
    private AdVisibilityListener mAdListener;
    private DeluxePrayersImagesAdapter prayersImagesAdapter;
    private Context mContext;
    private SQLiteDatabase database;
    private ArrayList<DeluxeImagesToolsModel> imagesToolsModels;
    private DeluxePrayersParentModel mDeluxePrayersParentModel;
    private RedeemPointsDialog mRedeemPointsDialog;
    /**
     * Static, so the chosen tile position is shared by every instance of this fragment; it carries
     * the index from onPurchaseClicked to purchaseBooklet across the dialog round trip.
     */
    private static int DELUXE_PRAYER_POS;
    /**
     * Midnight and 19:30 of the day getBounds ran; they stay fixed until getBounds runs again in
     * the next onActivityCreated.
     */
    private Calendar calInBound;
    private Calendar CalOutBound;
    NativeExpressAdView adView;
    AdRequest adRequest;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deluxe_tools, container, false);
        mTVPrayerTitle = rootView.findViewById(R.id.textViewPrayerTitle);
        mTVPrayerText = rootView.findViewById(R.id.textViewPrayerText);
        mTVShare = rootView.findViewById(R.id.txtShare);
        txtCategory = rootView.findViewById(R.id.txtCategory);
        // Taps on the share view land in onClick, which hands the text to the host activity.
        mTVShare.setOnClickListener(this);
        adView = rootView.findViewById(R.id.adView);
        // The native ad is requested as soon as the view exists, separately from the
        // activity-level ad that onViewCreated hides.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListDeluxeTools = view.findViewById(R.id.listDeluxeTools);
        // The cast assumes the host is PrayerActivity and throws ClassCastException for any other
        // host; the same object then serves as the ad visibility listener.
        mPrayerActivity = (PrayerActivity) getActivity();
        mAdListener = mPrayerActivity;
        // Hides the activity's own ad while this screen is shown, leaving this fragment's native
        // ad.
        mAdListener.setAdVisibility(View.GONE);
        imagesToolsModels = new ArrayList<>();
        mDeluxePrayersParentModel = new DeluxePrayersParentModel();
        // The adapter wraps the same list instance that populateDeluxePrayersList and
        // setExistingPrayers refill in place, so those methods only need notifyDataSetChanged
        // afterwards. It must exist before populateDeluxePrayersList runs on the next line, and
        // this fragment is passed as the listener the adapter calls back on tile taps.
        prayersImagesAdapter =
                new DeluxePrayersImagesAdapter(getActivity(), R.layout.row_item_deluxe_tools, imagesToolsModels, this);
        mListDeluxeTools.setAdapter(prayersImagesAdapter);
        populateDeluxePrayersList();
        setExistingPrayers();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bounds are set before setCategoryData because setPrayerData compares the current time
        // against them, and the database is opened before it for the same reason.
        getBounds();
        database = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite").openDataBase();
        mContext = getActivity();
        setCategoryData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each creation of this fragment counts once toward the host's prayer count, through a
        // cast to BaseActivity.
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).incrementPrayerCount();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e("DeluxeToolsFragment", "onResume");
        // Registration is paired with the unregister in onPause, so answerAvailable only receives
        // Inventory events while the fragment is resumed.
        App.getEventBus().register(this);
        ((BaseActivity) getActivity()).queryInventory();

        // Rebuilds the tiles on every resume while subscribed, so a flag set since onViewCreated
        // shows as all tiles unlocked.
        if (App.getInstance().isSubscribedToDeluxePrayers) {
            populateDeluxePrayersList();
        }
    }

    /**
     * Method to populate all the Delux Prayers. If user is subscribed (Delux Pack)
     */
    private void populateDeluxePrayersList() {
        // Clearing first keeps the list at exactly ten entries however many times this runs
        // (onViewCreated, onResume, onSubscriptionSuccess). The locked or unlocked state built
        // here depends only on the subscription flag.
        imagesToolsModels.clear();
        DeluxeImagesToolsModel imagesToolsModel1 =
                new DeluxeImagesToolsModel(R.drawable.equality_dp, false);
        DeluxeImagesToolsModel imagesToolsModel2 =
                new DeluxeImagesToolsModel(R.drawable.troubling_times_dp, false);
        DeluxeImagesToolsModel imagesToolsModel3 =
                new DeluxeImagesToolsModel(R.drawable.patriotism_dp, false);
        DeluxeImagesToolsModel imagesToolsModel4 =
                new DeluxeImagesToolsModel(R.drawable.peace_dp, false);
        DeluxeImagesToolsModel imagesToolsModel5 =
                new DeluxeImagesToolsModel(R.drawable.depression_dp, false);
        DeluxeImagesToolsModel imagesToolsModel6 =
                new DeluxeImagesToolsModel(R.drawable.addicts_dp, false);
        DeluxeImagesToolsModel imagesToolsModel7 =
                new DeluxeImagesToolsModel(R.drawable.pets_dp, false);
        DeluxeImagesToolsModel imagesToolsModel8 =
                new DeluxeImagesToolsModel(R.drawable.marriage_dp, false);
        DeluxeImagesToolsModel imagesToolsModel9 =
                new DeluxeImagesToolsModel(R.drawable.our_children_dp, false);
        DeluxeImagesToolsModel imagesToolsModel10 =
                new DeluxeImagesToolsModel(R.drawable.happiness_dp, false);

        if (App.getInstance().isSubscribedToDeluxePrayers) {
            //If subscribed, make all the Delux Prayers purchased so they get unlocked.
            Log.d("Node", "All Content Purchased");
            imagesToolsModel1.setPurchased(true);
            imagesToolsModel2.setPurchased(true);
            imagesToolsModel3.setPurchased(true);
            imagesToolsModel4.setPurchased(true);
            imagesToolsModel5.setPurchased(true);
            imagesToolsModel6.setPurchased(true);
            imagesToolsModel7.setPurchased(true);
            imagesToolsModel8.setPurchased(true);
            imagesToolsModel9.setPurchased(true);
            imagesToolsModel10.setPurchased(true);
        }
        // The position passed to onPurchaseClicked indexes both this list and getDeluxePrayerName,
        // so reordering these lines changes which name a tile's dialog and toast show.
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
        prayersImagesAdapter.notifyDataSetChanged();
    }


    /**
     * Otto calls this for Inventory objects posted on the bus while the fragment is registered; it
     * only logs the result.
     */
    @Subscribe
    public void answerAvailable(Inventory result) {
        Log.e("Node", "Received Inventory Details " + result);

    }

    /**
     * Restores the tile list saved under currentDeluxePrayers by purchaseBooklet. It returns true
     * only when a saved object exists and its list is non-null; otherwise the current list is left
     * untouched.
     */
    private boolean setExistingPrayers() {
        boolean retVal = false;
        if (SPManager.retriveObject("currentDeluxePrayers", DeluxePrayersParentModel.class) != null) {
            DeluxePrayersParentModel prayersParentModelTemp =
                    (DeluxePrayersParentModel) SPManager.retriveObject("currentDeluxePrayers",
                            DeluxePrayersParentModel.class);
            if (prayersParentModelTemp.getImagesToolsModels() != null) {
                imagesToolsModels.clear();
                imagesToolsModels.addAll(prayersParentModelTemp.getImagesToolsModels());
                retVal = true;
            }
        }
        return retVal;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Matches the register in onResume so a paused fragment stops receiving bus events.
        App.getEventBus().unregister(this);
    }

    @Override
    public void onSubscriptionSuccess() {
        // Called by the host when a subscription succeeds; the rebuild reads the subscription
        // flag, so that flag must already be set for the tiles to unlock.
        populateDeluxePrayersList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.txtShare:
                // The shared text is the share string followed directly by the link string, with
                // no separator added here.
                mPrayerActivity.shareContent(mPrayerActivity,
                        getResources().getString(R.string.text_to_share) + getResources().getString(
                                R.string.daily_devotion_url_1));
                break;
        }
    }

    private void setPrayerData(int catNO) {
        // Day of year in the default time zone, from 1 to 365 or 366.
        int CurrentDayOfYear =
                Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_YEAR);
        // Days 1 to 3 keep their value; day 4 gives 4 % 4 = 0, and from day 5 on 4 % day is always
        // 4 because day is larger. For example, day 2 gives 2 and day 100 gives 4.
        int index = CurrentDayOfYear < 4 ? CurrentDayOfYear : (4 % CurrentDayOfYear);
        Log.e("CurrentDayOfYear", "" + CurrentDayOfYear);

        // Before 19:30 the index rises by one, otherwise it is mirrored as 4 minus index; day 100
        // gives 5 in the morning and 0 in the evening.
        if (checkIfDateinRange(calInBound, CalOutBound, Calendar.getInstance())) {
            Log.d("Node", "as time in bouds so index for prayer is same");
            index = index + 1;
        } else {
            Log.d("Node", "as time is out of bouds so index for prayer is updated");
            index = (4 - index);
        }

        Log.e("index is :", index + "");
        // The category number from setCategoryData is inserted as a quoted literal. Each row read
        // overwrites the title (column 2) and text (column 3), so the last matching row is the one
        // shown.
        String sqlQuery =
                "SELECT * FROM DeluxePrayersRevised WHERE categoryNo = '" + catNO + "'";
        Cursor cur = database.rawQuery(sqlQuery, null);
        cur.moveToFirst();
        // An empty result leaves the title and text views as they were.
        if (!cur.isAfterLast()) {
            do {
                mTVPrayerTitle.setText(cur.getString(2));
                mTVPrayerText.setText(cur.getString(3));
            } while (cur.moveToNext());
        }
        cur.close();
        database.close();
    }

    private void setCategoryData() {
        int CurrentDayOfYear =
                Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_YEAR);
        // flagCatID is used as a 1-based position in DeluxePrayerCategories: 1 gives OFFSET 0, the
        // first row, and 3 gives OFFSET 2.
        int index = SPManager.retriveInt("flagCatID");
        // get values stored in SharedPrefs
        Log.e("CurrentDayOfYear", "" + CurrentDayOfYear);
        Log.e("index is :", index + "");
        String sqlQuery =
                "SELECT * FROM DeluxePrayerCategories LIMIT 1" + " OFFSET " + (index - 1);
        Cursor cur = database.rawQuery(sqlQuery, null);
        cur.moveToFirst();
        // With LIMIT 1 the loop body runs at most once.
        if (!cur.isAfterLast()) {
            do {
                // Column 1 is the category name and column 0 the category number; a non-numeric or
                // null value there makes Integer.parseInt throw NumberFormatException.
                txtCategory.setText(cur.getString(1));
                setPrayerData(Integer.parseInt(cur.getString(0)));

            } while (cur.moveToNext());
        }
        cur.close();
        database.close();
    }

    private void getBounds() {
        // today from midnight to 19:30
        calInBound = Calendar.getInstance();
        // Keeps today's date and zeroes the time, so the window runs from midnight to 19:30 of the
        // day this runs.
        calInBound.set(Calendar.HOUR_OF_DAY, 0);
        calInBound.set(Calendar.MINUTE, 0);
        calInBound.set(Calendar.SECOND, 0);
        calInBound.set(Calendar.MILLISECOND, 0);

        CalOutBound = Calendar.getInstance();
        CalOutBound.set(Calendar.HOUR_OF_DAY, 19);
        CalOutBound.set(Calendar.MINUTE, 30);
        CalOutBound.set(Calendar.SECOND, 0);
        CalOutBound.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Logs the three times and both comparison results, then checks. Both comparisons are strict,
     * so exactly midnight or exactly 19:30:00.000 counts as out of range; 19:29 is in range and
     * 19:31 is not.
     */
    private static boolean checkIfDateinRange(Calendar lowerBound, Calendar upperBound,
                                              Calendar pointer) {
        Log.d("Node", "Current Pointer " + pointer.getTime());
        boolean flag = false;
        StringBuilder sb = new StringBuilder();
        sb.append("lowerBound: ");
        sb.append(lowerBound.getTime());
        sb.append("\n");
        sb.append("upperBound: ");
        sb.append(upperBound.getTime());
        sb.append("\n");
        sb.append("pointer.after(lowerBound): ");
        sb.append(pointer.after(lowerBound));
        sb.append("\n");
        sb.append("pointer.before(upperBound): ");
        sb.append(pointer.before(upperBound));
        Log.d("Node", sb.toString());
        if (pointer.after(lowerBound) && pointer.before(upperBound)) {
            flag = true;
            Log.e("Node", "" + "Yes in the range 12 am to 07:30 pm");
        } else {
            flag = false;
            Log.e("Node", "" + "Not in the range 12 am to 07:30 pm, its in 07:30 pm to 12.59 pm");
        }
        return flag;
    }

    @Override
    public void onPurchaseClicked(int which) {
        // Saved before the dialog opens because okClicked receives only the action code, not the
        // position.
        DELUXE_PRAYER_POS = which;
        // The dialog hands 4444 back to okClicked, which is how a confirm from this prompt is
        // recognised; the prompt ends with the tile's prayer name in quotes.
        mRedeemPointsDialog =
                new RedeemPointsDialog(getActivity(), getActivity().getResources().getString(
                        R.string.dialog_txt_prayer_booklet) + "\"" + mPrayerActivity.getDeluxePrayerName(which) + "\"?",
                        3, 4444, this);
        mRedeemPointsDialog.show();
    }

    @Override
    public void okClicked(int action) {
        // Only action 4444 triggers a purchase, while the dialog is dismissed on any confirm.
        if (action == 4444) {
            purchaseBooklet();
        }
        if (mRedeemPointsDialog != null && mRedeemPointsDialog.isShowing()) {
            mRedeemPointsDialog.dismiss();
        }
    }

    @Override
    public void cancelClicked() {
        if (mRedeemPointsDialog != null && mRedeemPointsDialog.isShowing()) {
            mRedeemPointsDialog.dismiss();
        }
    }

    /**
     * Method to purchase prayer booklet
     */
    private void purchaseBooklet() {
        // A booklet costs 75 points. A balance of 80 becomes 5 and unlocks the tile at
        // DELUXE_PRAYER_POS; a balance of 74 only shows the not-enough-points toast and changes
        // nothing.
        if (SPManager.retriveInt("totalPrayerPoints") >= 75) {
            SPManager.saveInt("totalPrayerPoints", SPManager.retriveInt("totalPrayerPoints") - 75);
            imagesToolsModels.get(DELUXE_PRAYER_POS).setPurchased(true);
            prayersImagesAdapter.notifyDataSetChanged();
            // The whole list, purchased flags included, is stored under currentDeluxePrayers, the
            // key setExistingPrayers reads back.
            mDeluxePrayersParentModel.setImagesToolsModels(imagesToolsModels);
            SPManager.saveObject("currentDeluxePrayers", mDeluxePrayersParentModel);
            Toast.makeText(getActivity(), getResources().getString(R.string.msg_feature_avl_prayer_booklet) + "\"" +
                            mPrayerActivity.getDeluxePrayerName(DELUXE_PRAYER_POS) + "\"",
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.msg_pp_prayer_booklet),
                    Toast.LENGTH_SHORT).show();
        }
    }

}
