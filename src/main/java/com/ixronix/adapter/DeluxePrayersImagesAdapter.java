/*
 * Shows deluxe prayer booklets as list rows, each with one button whose label and tap action
 * depend on whether the item is purchased. Tapping a purchased row opens DeluxePrayerActivity with
 * a category index equal to the row position. Tapping an unpurchased row passes that same index to
 * the listener's onPurchaseClicked. Only positions 0 through 9 do anything on tap. Rows are
 * recycled through a ViewHolder, and each row's background comes from the model's getColor value.
 */
package com.ixronix.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.listeners.GetDeluxePrayerListener;
import com.ixronix.model.DeluxeImagesToolsModel;
import com.ixronix.ui.DeluxePrayerActivity;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;

public class DeluxePrayersImagesAdapter extends ArrayAdapter<DeluxeImagesToolsModel> {

    public AppEventsLogger logger;

    /**
     * The listener is used for every tap on an unpurchased row, so it must be non-null whenever
     * such a row can be tapped.
     */
    public DeluxePrayersImagesAdapter(Context context, int resource, ArrayList<DeluxeImagesToolsModel> tools, GetDeluxePrayerListener getDeluxePrayerListener) {
        super(context, resource, tools);
        logger = AppEventsLogger.newLogger(context);
        mContext = context;
        mGetDeluxePrayerListener = getDeluxePrayerListener;
    }

    /**
     * Caches the row's child views in the view's tag, so recycled rows skip findViewById.
     */
    public class ViewHolder {
        private TextView dtButton;
        private RelativeLayout llParent;
    }

    Context mContext;

    GetDeluxePrayerListener mGetDeluxePrayerListener;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared final so the click listener created below captures the item bound in this call.
        final DeluxeImagesToolsModel toolsModel = getItem(position);
        ViewHolder viewHolder;

        // A null convertView means a fresh row to inflate and tag; otherwise the row is recycled
        // and keeps its cached holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item_deluxe_tools, parent, false);
            viewHolder.llParent = convertView.findViewById(R.id.llParent);
            viewHolder.dtButton = convertView.findViewById(R.id.btnDt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The listener is replaced on every bind because a recycled row may last have shown
        // another position. The new closure captures this call's position and toolsModel.
        viewHolder.dtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Node", "Position = " + position);
                // Calls getItem(position) again, which returns the same object as toolsModel.
                Log.e("Node", "Purchase = " + getItem(position).isPurchased());
                // Each case n passes n - 1, so the category index always equals position. Example:
                // the third row has position 2, hits case 3 and sends 2. Positions 10 and higher
                // fall into default and do nothing.
                switch (position + 1) {

                    case 1:
                        if (toolsModel.isPurchased()) {
                            // The category index travels to the activity as an int extra under the
                            // key "deluxePrayerCategory".
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 0));
                        } else {
                            // The adapter does not change the purchase state itself; the row's
                            // label only changes when getView runs again for this position.
                            mGetDeluxePrayerListener.onPurchaseClicked(0);
                        }
                        break;
                    case 2:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 1));
                        } else {
                            mGetDeluxePrayerListener.onPurchaseClicked(1);
                        }
                        break;
                    case 3:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 2));
                        } else {
                            mGetDeluxePrayerListener.onPurchaseClicked(2);
                        }
                        break;
                    case 4:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 3));
                        } else {
                            mGetDeluxePrayerListener.onPurchaseClicked(3);
                        }
                        break;
                    case 5:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 4));
                        } else {
                            mGetDeluxePrayerListener.onPurchaseClicked(4);
                        }
                        break;
                    case 6:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 5));
                        } else {
                            mGetDeluxePrayerListener.onPurchaseClicked(5);
                        }
                        break;
                    case 7:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 6));
                        } else {
                            mGetDeluxePrayerListener.onPurchaseClicked(6);
                        }
                        break;
                    case 8:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 7));
                        } else {
                            mGetDeluxePrayerListener.onPurchaseClicked(7);
                        }
                        break;
                    case 9:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 8));
                        } else {
                            mGetDeluxePrayerListener.onPurchaseClicked(8);
                        }
                        break;
                    case 10:
                        if (toolsModel.isPurchased()) {
                            getContext().startActivity(new Intent(getContext(), DeluxePrayerActivity.class)
                                    .putExtra("deluxePrayerCategory", 9));
                        } else {
                            mGetDeluxePrayerListener.onPurchaseClicked(9);
                        }
                        break;
                    default:
                        break;
                }
            }
        });


        // Both branches set the same background, so only the label differs. The 75-point price is
        // fixed text and is not read from the model.
        if (toolsModel.isPurchased()) {
            viewHolder.dtButton.setBackgroundResource(R.drawable.shape_points_background);
            viewHolder.dtButton.setText("Read Booklet");
        } else {
            viewHolder.dtButton.setBackgroundResource(R.drawable.shape_points_background);
            viewHolder.dtButton.setText("Get it: 75 Points");

        }
        // getColor is passed to setBackgroundResource, so it must return a resource id, not a
        // packed colour value.
        viewHolder.llParent.setBackgroundResource(toolsModel.getColor());
        return convertView;
    }

}
