/*
 * Shows deluxe tools as list rows, filling each row's title and price from its model and giving
 * the button a fixed label. Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.ixronix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.model.DeluxeToolsModel;

import java.util.ArrayList;

public class DeluxeToolsAdapter extends ArrayAdapter<DeluxeToolsModel> {

    public DeluxeToolsAdapter(Context context, int resource, ArrayList<DeluxeToolsModel> tools) {
        super(context, resource, tools);
    }

    public class ViewHolder {
        private TextView dtButton;
        private TextView dtTitle;
        private TextView dtPrice;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DeluxeToolsModel toolsModel = getItem(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflates the same row layout as the prayers adapter; that layout must also contain
            // txtDtTitle and txtDtPrice, or the setText calls below fail on null views.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item_deluxe_tools, parent, false);
            viewHolder.dtButton = convertView.findViewById(R.id.btnDt);
            viewHolder.dtTitle = convertView.findViewById(R.id.txtDtTitle);
            viewHolder.dtPrice = convertView.findViewById(R.id.txtDtPrice);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.dtTitle.setText(toolsModel.getTitle());
        viewHolder.dtPrice.setText(toolsModel.getPrice());
        // The label is constant, and this adapter attaches no click listener to the button.
        viewHolder.dtButton.setText("More Info >");
        return convertView;
    }

}
