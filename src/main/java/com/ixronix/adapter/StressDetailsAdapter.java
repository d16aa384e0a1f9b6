/*
 * Makes each row show the DicModel's description rather than ArrayAdapter's default text, reusing
 * recycled rows where given.
 */
package com.ixronix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixronix.model.DicModel;

import java.util.ArrayList;

/**
 * One row per DicModel, showing its text in the given row layout, whose root is a TextView.
 */
public class StressDetailsAdapter extends ArrayAdapter<DicModel> {

    /**
     * The row layout id passed to the constructor, kept so getView can inflate new rows with it.
     */
    private int mResource;

    public StressDetailsAdapter(Context context, int resource, ArrayList<DicModel> scripts) {
        super(context, resource, scripts);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout's root must be a TextView, because the row is cast to one below.
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getDescription());
        return convertView;
    }
}
