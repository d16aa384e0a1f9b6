/*
 * Builds the rows of a tools list and routes taps on each row by its list position. getView
 * inflates or reuses a row, keeps its two views in a ViewHolder, attaches new click listeners and
 * styles the button from the row's model. The first five positions open a web link taken from
 * string resources. Later positions open a content screen when the model is purchased, or else the
 * purchase screen plus one click event sent to three analytics loggers. The switches key on
 * position, not on a model field, so the order of the backing list decides what each row does.
 */
package com.ixronix.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.dt.ui.ActsPrayerActivity;
import com.ixronix.dt.ui.BibleDicActivity;
import com.ixronix.dt.ui.BibleNameDicActivity;
import com.ixronix.dt.ui.GuideToCActivity;
import com.ixronix.dt.ui.InAppPurchaseActivity;
import com.ixronix.dt.ui.PgLordActivity;
import com.ixronix.dt.ui.PrayerBkActivity;
import com.ixronix.dt.ui.SgStressActivity;
import com.ixronix.model.DeluxeImagesToolsModel;
import com.ixronix.ui.PrayerActivity;
import com.ixronix.utils.AppConstants;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

/**
 * Adapter over DeluxeImagesToolsModel items; each item supplies the purchased flag, the
 * cross-promo flag and a background resource for its row.
 */
public class DeluxeToolsImagesAdapter extends ArrayAdapter<DeluxeImagesToolsModel> {

    PrayerActivity mActivity;
    /**
     * Facebook event logger built once from the constructor's context; each click handler's
     * purchase branch logs an event name to it.
     */
    public AppEventsLogger logger;
    /**
     * The same context handed to the superclass, so mContext and getContext() refer to one object;
     * the click handlers use both to read strings and start activities.
     */
    Context mContext;

    /**
     * The resource id is passed to ArrayAdapter, but getView inflates row_item_deluxe_tools
     * directly, so that layout is the one used for every row.
     */
    public DeluxeToolsImagesAdapter(Context context, int resource, ArrayList<DeluxeImagesToolsModel> toolsModels, PrayerActivity activity) {
        super(context, resource, toolsModels);
        logger = AppEventsLogger.newLogger(context);
        this.mContext = context;
        mActivity = activity;
    }

    /**
     * Returns one row. The listeners and view state are reset on each call because a reused row
     * still carries the listeners and styling of the item it showed before.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DeluxeImagesToolsModel toolsModel = getItem(position);
        ViewHolder viewHolder;

        // First use of a row view: inflate it without attaching it to the parent (the ListView
        // does that), look up both child views once and keep them in the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item_deluxe_tools, parent, false);
            viewHolder.llParent = convertView.findViewById(R.id.llParent);
            viewHolder.dtButton = convertView.findViewById(R.id.btnDt);
            convertView.setTag(viewHolder);
        } else {
            // Reused row: the holder from the inflate branch gives both child views without
            // another findViewById.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A new listener replaces the old one, so position and toolsModel in the handler always
        // belong to the item this row now shows.
        viewHolder.dtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("Node", "Position = " + position);
                Log.e("Node", "Purchase = " + getItem(position).isPurchased());

                // Cases are 1-based row numbers, so position 0 is case 1. A position past 19
                // matches no case and the tap does nothing.
                switch (position + 1) {
                    // Cases 1 to 5 open a URL from string resources in whatever app handles
                    // ACTION_VIEW for it; they do not read the purchased flag.
                    case 1:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_bvbt))));

                        break;
                    case 2:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_quest))));

                        break;
                    case 3:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_dictionary))));

                        break;
                    case 4:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_emoji))));

                        break;
                    case 5:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_biblify))));

                        break;
                    // Worked example: the item at position 5 reaches case 6. If it is purchased,
                    // the prayer book screen opens with the LOVE_PBK constant as its type;
                    // otherwise the purchase screen opens with the plain number 6, and the event
                    // name is "IAP Click - " plus the in_app_10 string.
                    case 6:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.LOVE_PBK));
                        } else {
                            // The purchase screen gets the 1-based row number under the
                            // "prayerBkType" key, not the AppConstants value that the purchased
                            // path sends, so the two screens read different numbers under the same
                            // key.
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            // The same event name goes to Flurry, to the app-wide Tenjin instance
                            // and to the Facebook logger, so the three stay in step. Add any new
                            // event to all three.
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_10));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_10));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_10));
                        }
                        break;
                    case 7:
                        // Cases 7 to 13 follow the case 6 pattern. Each differs only in the prayer
                        // book constant it sends and the in_app string used for its event name.
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.INSPIRATION_PBK));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_12));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_12));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_12));
                        }
                        break;
                    case 8:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.WOMEN_PBK));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_11));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_11));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_11));
                        }
                        break;
                    case 9:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.FAMILY_PBK));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_13));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_13));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_13));
                        }
                        break;
                    case 10:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.ST_CHRIST_PBK));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_6));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_6));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_6));
                        }
                        break;
                    case 11:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.ST_JUDE_PBK));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_7));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_7));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_7));
                        }
                        break;
                    case 12:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.ST_PEREGR_PBK));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_8));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_8));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_8));
                        }
                        break;
                    case 13:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), PrayerBkActivity.class).putExtra("prayerBkType", AppConstants.ST_ANTHONY_PBK));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_9));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_9));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_9));
                        }
                        break;
                    case 14:
                        // Only the not-purchased state leads anywhere here: the purchase screen
                        // opens and the in_app_15 click is logged.
                        if (!toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_15));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_15));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_15));
                        }
                        break;
                    case 15:
                        // From case 15 on, a purchased item opens its own screen with no extra.
                        // The purchase path still sends the row number, and each case names its
                        // own in_app string.
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), SgStressActivity.class));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_14));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_14));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_14));
                        }
                        break;
                    case 16:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), PgLordActivity.class));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_5));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_5));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_5));
                        }
                        break;
                    case 17:
                        if (toolsModel.isPurchased()) {
                            // Case 17 opens BibleDicActivity when purchased; otherwise the
                            // purchase screen opens and the event uses in_app_1.
                            getContext().startActivity(new Intent(getContext(), BibleDicActivity.class));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_1));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_1));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_1));
                        }
                        break;
                    case 18:
                        if (toolsModel.isPurchased()) {
                            // Case 18 leads to BibleNameDicActivity, and its purchase branch uses
                            // in_app_2.
                            getContext().startActivity(new Intent(getContext(), BibleNameDicActivity.class));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_2));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_2));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_2));
                        }
                        break;
                    case 19:
                        if (toolsModel.isPurchased()) {
                            // Case 19 opens GuideToCActivity when purchased, and its purchase
                            // branch uses in_app_3.
                            getContext().startActivity(new Intent(getContext(), GuideToCActivity.class));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_3));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_3));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_3));
                        }
                        break;
                    case 20:
                        if (toolsModel.isPurchased()) {
                            // Case 20 opens ActsPrayerActivity, the last destination; its purchase
                            // branch uses in_app_4.
                            getContext().startActivity(new Intent(getContext(), ActsPrayerActivity.class));
                        } else {
                            getContext().startActivity(new Intent(getContext(), InAppPurchaseActivity.class).putExtra("prayerBkType", position + 1));
                            FlurryAgent.logEvent("IAP Click - " + mContext.getString(R.string.in_app_4));
                            App.getInstance().tenjinInstance.eventWithName("IAP Click - " + mContext.getString(R.string.in_app_4));
                            logger.logEvent("IAP Click - " + mContext.getString(R.string.in_app_4));
                        }
                        break;
                }
            }
        });


        // A tap on the row container repeats the link behaviour of cases 1 to 5 from the button
        // handler. On any other position the container tap does nothing, and only the button acts.
        viewHolder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position + 1) {
                    case 1:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_bvbt))));

                        break;
                    case 2:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_quest))));

                        break;
                    case 3:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_dictionary))));

                        break;
                    case 4:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_emoji))));

                        break;
                    case 5:

                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.url_cross_biblify))));

                        break;
                }
            }
        });



        // Both branches set a background so that a reused row never keeps the previous item's
        // drawable: btn_read when purchased, btn_more_info otherwise.
        if (toolsModel.isPurchased()) {

            viewHolder.dtButton.setBackgroundResource(R.drawable.btn_read);

        } else {
            viewHolder.dtButton.setBackgroundResource(R.drawable.btn_more_info);
        }
        // Cross-promo rows hide the button entirely (GONE frees its space). The else branch must
        // set VISIBLE again, because a reused row may have been hidden for an earlier item.
        if (toolsModel.isCrossPromo()) {

            viewHolder.dtButton.setVisibility(View.GONE);

        } else {
            viewHolder.dtButton.setVisibility(View.VISIBLE);
        }

        // getColor's value is passed to setBackgroundResource, so it must be a drawable or color
        // resource id, not a packed ARGB color value.
        viewHolder.llParent.setBackgroundResource(toolsModel.getColor());

        // The returned view is the reused one when one was given, so the ListView keeps recycling
        // the same row objects.
        return convertView;
    }

    /**
     * Holds the container and button found in the inflate branch. It is stored as the row's tag,
     * so it lives exactly as long as its row view.
     */
    public class ViewHolder {
        private RelativeLayout llParent;
        private TextView dtButton;
    }
}
