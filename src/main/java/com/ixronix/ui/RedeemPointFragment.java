/*
 * Lets the user spend saved prayer points on upgrades: more favorite prayer or verse slots, a 14-
 * or 30-day historic prayer limit, and single deluxe prayer booklets listed in a ListView. Each
 * tap first checks the stored point total and feature flags in SPManager. If they allow it, the
 * tap opens a RedeemPointsDialog tagged with an action code. okClicked maps that code back to the
 * matching set or purchase method, which deducts the cost, updates the stored limit or purchase
 * list and tells the host through PointUpdateListener. The host activity supplies navigation,
 * prayer names and point-change notices, and is wired in onActivityCreated.
 */
package com.ixronix.ui;

import android.content.Intent;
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
import com.ixronix.listeners.GetDeluxePrayerListener;
import com.ixronix.listeners.NextButtonListener;
import com.ixronix.listeners.PointUpdateListener;
import com.ixronix.listeners.RedeemPointsDialogListener;
import com.ixronix.model.DeluxeImagesToolsModel;
import com.ixronix.model.DeluxePrayersParentModel;
import com.ixronix.tutorial.BonusFeatureTutorialActivity;
import com.ixronix.utils.RedeemPointsDialog;
import com.ixronix.utils.SPManager;

import java.util.ArrayList;

public class RedeemPointFragment extends Fragment implements View.OnClickListener,
    RedeemPointsDialogListener, GetDeluxePrayerListener {
  /**
   * Row index of the booklet picked in onPurchaseClicked. purchaseBooklet reads it after the
   * dialog is confirmed, so it must be set before the 4444 dialog is shown.
   */
  private static int DELUXE_PRAYER_POS;
  private TextView txtAdditionalFavPrayer, txtAdditionalFavVerse, txtHistoricPrayer14,
      txtHistoricPrayer30, txtToEarnPoints, txtLearnMore;
  private View rootView;
  private RedeemPointsDialog mRedeemPointsDialog;
  /**
   * Set only in onActivityCreated, and only when the host is a PrayerActivity; it stays null
   * otherwise.
   */
  private NextButtonListener nextButtonListener;
  /**
   * Wrapper that receives the whole row list in purchaseBooklet and is stored as one object under
   * currentDeluxePrayers.
   */
  private DeluxePrayersParentModel mDeluxePrayersParentModel;
  private DeluxePrayersImagesAdapter prayersImagesAdapter;
  private ListView mListDeluxeTools;
  /**
   * Backing list for the adapter. Its row positions index both the purchase flag and the name that
   * getDeluxePrayerName returns.
   */
  private ArrayList<DeluxeImagesToolsModel> imagesToolsModels;
  private PrayerActivity mPrayerActivity;
  private NextButtonListener mNextButtonListener;
  /**
   * Host callback fired after every point deduction. It is checked for null before each use
   * because it is only set for a PrayerActivity host.
   */
  private PointUpdateListener mPointUpdateListener;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.layout_redeem_points, container, false);
    txtAdditionalFavPrayer = rootView.findViewById(R.id.txtAdditionalFavPrayer);
    txtAdditionalFavVerse = rootView.findViewById(R.id.txtAdditionalFavVerse);
    txtHistoricPrayer14 = rootView.findViewById(R.id.txtHistoricPrayer14);
    txtHistoricPrayer30 = rootView.findViewById(R.id.txtHistoricPrayer30);
    txtToEarnPoints = rootView.findViewById(R.id.txtToEarnPoints);
    txtLearnMore = rootView.findViewById(R.id.txtLearnMore);
    // Every redeemable option routes through onClick, which switches on the view id.
    txtAdditionalFavPrayer.setOnClickListener(this);
    txtAdditionalFavVerse.setOnClickListener(this);
    txtHistoricPrayer14.setOnClickListener(this);
    txtHistoricPrayer30.setOnClickListener(this);
    txtToEarnPoints.setOnClickListener(this);
    txtLearnMore.setOnClickListener(this);
    return rootView;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mListDeluxeTools = view.findViewById(R.id.listDeluxeTools);
    mPrayerActivity = (PrayerActivity) getActivity();
    imagesToolsModels = new ArrayList<>();
    mDeluxePrayersParentModel = new DeluxePrayersParentModel();
    // The fragment is handed to the adapter as its listener. The adapter shares imagesToolsModels,
    // so changes made here show after notifyDataSetChanged.
    prayersImagesAdapter =
        new DeluxePrayersImagesAdapter(getActivity(), R.layout.row_item_deluxe_tools,
            imagesToolsModels,
            this);
    mListDeluxeTools.setAdapter(prayersImagesAdapter);
    populateDeluxePrayersList();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Until this runs the listener fields are null, and they stay null if the host is not a
    // PrayerActivity.
    if (getActivity() instanceof PrayerActivity) {
      nextButtonListener = (NextButtonListener) getActivity();
      mPrayerActivity = (PrayerActivity) getActivity();
      mNextButtonListener = mPrayerActivity;
      mPointUpdateListener = mPrayerActivity;
    }
  }

  /**
   * Runs when the dialog's OK is pressed, with the code given when the dialog was built. 2222 and
   * 3333 are the 14- and 30-day historic limits, 4444 is a booklet, and 5555 and 6666 are extra
   * favorite prayer and verse slots. Unknown codes change nothing, but the dialog is still
   * dismissed.
   */
  @Override public void okClicked(int action) {
    switch (action) {
      case 2222:
        setHistoric14Feature();
        break;
      case 3333:
        setHistoric30Feature();
        break;
      case 4444:
        purchaseBooklet();
        break;
      case 5555:
        setAdditionalFavoutiteFeature();
        break;
      case 6666:
        setAdditionalFavoutiteVerseFeature();
        break;

      default:
        break;
    }
    // Dismiss only after the chosen action has run. The isShowing check skips a dialog that is
    // already closed.
    if (mRedeemPointsDialog != null && mRedeemPointsDialog.isShowing()) {
      mRedeemPointsDialog.dismiss();
    }
  }

  @Override public void cancelClicked() {
    if (mRedeemPointsDialog != null && mRedeemPointsDialog.isShowing()) {
      mRedeemPointsDialog.dismiss();
    }
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.txtToEarnPoints:
        // The flag is set before asking the host to move to the deluxe screen.
        App.showEarnPoints = true;
        mNextButtonListener.onNextClicked(NextButtonListener.TO_DELUXE);
        break;
      case R.id.txtHistoricPrayer14:
        // Each paid option logs a click event first. The matching showDialog method then decides
        // whether a dialog or a refusal toast appears.
        App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(
            R.string.get_14days_clicked));
        showDialogForHistoric14Feature();
        break;
      case R.id.txtHistoricPrayer30:
        App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(
            R.string.get_30days_clicked));
        showDialogForHistoric30Feature();
        break;
      case R.id.txtDeluxePrayer:
        if (nextButtonListener != null) {
          nextButtonListener.onNextClicked(NextButtonListener.TO_DELUXE);
        }
        break;
      case R.id.txtLearnMore:
        startActivity(new Intent(getActivity(), BonusFeatureTutorialActivity.class));
        break;
      case R.id.txtAdditionalFavPrayer:
        App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(
            R.string.get_addtl_fav_clicked));
        showDialogForAdditionalFeature();
        break;
      case R.id.txtAdditionalFavVerse:
        App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(
            R.string.get_addtl_fav_clicked));
        showDialogForAdditionalVerseFeature();
        break;
      default:
        break;
    }
  }

  /**
   * Confirmed extra favorite-prayer slot: it costs 5 points and raises the limit by one. With 12
   * points and a limit of 3, the stored values become 7 and 4, and the toast says 4 prayers. No
   * balance check happens here, because showDialogForAdditionalFeature has already required at
   * least 5 points.
   */
  private void setAdditionalFavoutiteFeature() {
    App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(
        R.string.get_addtl_fav_confirmed));
    // Read-modify-write on the stored total. The listener is notified only after the new value is
    // saved.
    SPManager.saveInt("totalPrayerPoints",
        SPManager.retriveInt("totalPrayerPoints")
            - 5);
    if (mPointUpdateListener != null) {
      mPointUpdateListener.onPointUpdated();
    }
    SPManager.saveInt("favoritePrayerLimit",
        SPManager.retriveInt("favoritePrayerLimit") + 1);
    Toast.makeText(getActivity(), "Now you can save "
        + SPManager.retriveInt("favoritePrayerLimit")
        + " prayers as favorite.", Toast.LENGTH_SHORT).show();
  }

  private void showDialogForAdditionalFeature() {
    Log.e("fav limit", SPManager.retriveInt("favoritePrayerLimit") + "");
    // The cap is 10: a limit of 9 still allows one more purchase, while 10 shows max_fav_text. A
    // balance of exactly 5 passes and leaves 0 after the deduction.
    if (SPManager.retriveInt("favoritePrayerLimit")
        < 10) {//Check already avl feature
      if (SPManager.retriveInt("totalPrayerPoints") >= 5) {//sufficient pp
        // Action 5555 routes OK back to setAdditionalFavoutiteFeature.
        mRedeemPointsDialog = new RedeemPointsDialog(getActivity(),
            getActivity().getResources().getString(R.string.dialog_txt_additional_fav),
            3, 5555, this);
        mRedeemPointsDialog.show();
      } else {
        Toast.makeText(getActivity(), getResources().getString(R.string.msg_pp_add_fav),
            Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(getActivity(), getResources().getString(R.string.max_fav_text),
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Same flow as the prayer-slot upgrade, but on favoriteVerseLimit; it is reached through action
   * 6666.
   */
  private void setAdditionalFavoutiteVerseFeature() {
    App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(
        R.string.get_addtl_fav_confirmed));
    SPManager.saveInt("totalPrayerPoints",
        SPManager.retriveInt("totalPrayerPoints")
            - 5);
    if (mPointUpdateListener != null) {
      mPointUpdateListener.onPointUpdated();
    }
    SPManager.saveInt("favoriteVerseLimit",
        SPManager.retriveInt("favoriteVerseLimit") + 1);
    Toast.makeText(getActivity(), "Now you can save "
        + SPManager.retriveInt("favoriteVerseLimit")
        + " verses as favorite.", Toast.LENGTH_SHORT).show();
  }

  private void showDialogForAdditionalVerseFeature() {
    Log.e("fav limit", SPManager.retriveInt("favoritePrayerLimit") + "");
    // Gates on favoriteVerseLimit below 10 and at least 5 points, as the prayer version does.
    if (SPManager.retriveInt("favoriteVerseLimit")
        < 10) {//Check already avl feature
      if (SPManager.retriveInt("totalPrayerPoints") >= 5) {//sufficient pp
        mRedeemPointsDialog = new RedeemPointsDialog(getActivity(),
            getActivity().getResources().getString(R.string.dialog_txt_additional_fav),
            3, 6666, this);
        mRedeemPointsDialog.show();
      } else {
        Toast.makeText(getActivity(), getResources().getString(R.string.msg_pp_add_fav),
            Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(getActivity(), getResources().getString(R.string.max_fav_text),
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Costs 25 points and sets historicPrayerLimit to 14 outright instead of adding to it.
   * isHistoric14Avl then makes showDialogForHistoric14Feature refuse a second purchase.
   */
  private void setHistoric14Feature() {
    App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(
        R.string.get_14days_confirmed));
    SPManager.saveInt("totalPrayerPoints",
        SPManager.retriveInt("totalPrayerPoints")
            - 25);
    if (mPointUpdateListener != null) {
      mPointUpdateListener.onPointUpdated();
    }
    SPManager.saveInt("historicPrayerLimit", 14);
    SPManager.saveBoolean("isHistoric14Avl", true);
    Toast.makeText(getActivity(), getResources().getString(R.string.msg_feature_avl_14_historic),
        Toast.LENGTH_SHORT).show();
  }

  private void showDialogForHistoric14Feature() {
    // If already owned, shows msg_already_hav_feature. Otherwise 25 or more points opens the 2222
    // dialog, and fewer shows msg_pp_14_historic.
    if (!SPManager.retriveBool("isHistoric14Avl")) {//Check already avl histoic 14
      if (SPManager.retriveInt("totalPrayerPoints") >= 25) {//Check sufficient PP available
        mRedeemPointsDialog = new RedeemPointsDialog(getActivity(),
            getActivity().getResources().getString(R.string.dialog_txt_historic_prayer_14),
            3, 2222, this);
        mRedeemPointsDialog.show();
      } else {
        Toast.makeText(getActivity(), getResources().getString(R.string.msg_pp_14_historic),
            Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(getActivity(), getResources().getString(R.string.msg_already_hav_feature),
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Costs 50 points, sets historicPrayerLimit to 30 and marks isHistoric30Avl so that the offer is
   * refused next time.
   */
  private void setHistoric30Feature() {
    App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(
        R.string.get_30days_confirmed));
    SPManager.saveInt("totalPrayerPoints",
        SPManager.retriveInt("totalPrayerPoints")
            - 50);
    if (mPointUpdateListener != null) {
      mPointUpdateListener.onPointUpdated();
    }
    SPManager.saveInt("historicPrayerLimit", 30);
    SPManager.saveBoolean("isHistoric30Avl", true);
    Toast.makeText(getActivity(), getResources().getString(R.string.msg_feature_avl_30_historic),
        Toast.LENGTH_SHORT).show();
  }

  private void showDialogForHistoric30Feature() {
    // Needs isHistoric30Avl unset and at least 50 points. With 49 points, msg_pp_30_historic is
    // shown instead.
    if (!SPManager.retriveBool("isHistoric30Avl")) {//Check alreayd avl feature
      if (SPManager.retriveInt("totalPrayerPoints") >= 50) {//Check Sufficient PP
        mRedeemPointsDialog = new RedeemPointsDialog(getActivity(),
            getActivity().getResources().getString(R.string.dialog_txt_historic_prayer_30),
            3, 3333, this);
        mRedeemPointsDialog.show();
      } else {
        Toast.makeText(getActivity(), getResources().getString(R.string.msg_pp_30_historic),
            Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(getActivity(), getResources().getString(R.string.msg_already_hav_feature),
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Prefers the stored purchase list. Only when none exists does it build the ten default
   * booklets, all unpurchased. Their order fixes the row positions that purchaseBooklet and
   * getDeluxePrayerName index.
   */
  private void populateDeluxePrayersList() {
    // Cleared first so that repeated calls never append duplicate rows.
    imagesToolsModels.clear();
    if (!setExistingPrayers()) {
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
      // The adapter holds this same list, so one notify refreshes all ten rows.
      prayersImagesAdapter.notifyDataSetChanged();
    }
  }

  /**
   * set purchased items if any are previously purchased
   *
   * @return bool for showing if there is any purchase
   */
  private boolean setExistingPrayers() {
    // True only when a stored model exists and its list is non-null. A stored but empty list still
    // returns true and leaves no rows.
    boolean hasExisting = false;
    if (SPManager.retriveObject("currentDeluxePrayers",
        DeluxePrayersParentModel.class)
        != null) {
      // The cast assumes retriveObject returns an instance of the requested class.
      DeluxePrayersParentModel model = (DeluxePrayersParentModel) SPManager.retriveObject(
          "currentDeluxePrayers",
          DeluxePrayersParentModel.class);
      if (model.getImagesToolsModels() != null) {
        imagesToolsModels.clear();
        imagesToolsModels.addAll(model.getImagesToolsModels());
        hasExisting = true;
      }
    }
    return hasExisting;
  }

  /**
   * Confirmed booklet purchase for row DELUXE_PRAYER_POS. It takes 75 points, flags that row as
   * purchased and saves the whole list, so setExistingPrayers restores it the next time the view
   * is created.
   */
  private void purchaseBooklet() {
    App.getInstance().tenjinInstance.eventWithName(
        "get_deluxe_" + mPrayerActivity.getDeluxePrayerName(DELUXE_PRAYER_POS) + "_confirmed");
    SPManager.saveInt("totalPrayerPoints",
        SPManager.retriveInt("totalPrayerPoints")
            - 75);
    if (mPointUpdateListener != null) {
      mPointUpdateListener.onPointUpdated();
    }
    // The flag must be set before saving, or the stored copy would miss this purchase.
    imagesToolsModels.get(DELUXE_PRAYER_POS).setPurchased(true);
    prayersImagesAdapter.notifyDataSetChanged();
    mDeluxePrayersParentModel.setImagesToolsModels(imagesToolsModels);
    //save the purchase
    SPManager.saveObject("currentDeluxePrayers", mDeluxePrayersParentModel);
    Toast.makeText(getActivity(),
        getResources().getString(R.string.msg_feature_avl_prayer_booklet) + "\""
            + mPrayerActivity.getDeluxePrayerName(DELUXE_PRAYER_POS) + "\"",
        Toast.LENGTH_SHORT).show();
  }

  /**
   * Row callback carrying the tapped position. The position is kept in DELUXE_PRAYER_POS because
   * the dialog's OK arrives later through okClicked carrying only the action code. With 75 points
   * or more the 4444 dialog opens; below that, a toast explains the shortfall.
   */
  @Override public void onPurchaseClicked(int which) {
    DELUXE_PRAYER_POS = which;
    App.getInstance().tenjinInstance.eventWithName(
        "get_deluxe_" + mPrayerActivity.getDeluxePrayerName(DELUXE_PRAYER_POS));
    if (SPManager.retriveInt("totalPrayerPoints") >= 75) {
      mRedeemPointsDialog = new RedeemPointsDialog(getActivity(),
          getActivity().getResources().getString(R.string.dialog_txt_prayer_booklet) + "\""
              + mPrayerActivity.getDeluxePrayerName(which) + "\"?", 3,
          4444, this);
      mRedeemPointsDialog.show();
    } else {
      Toast.makeText(getActivity(), getResources().getString(R.string.msg_pp_prayer_booklet),
          Toast.LENGTH_SHORT).show();
    }
  }
}
