/*
 * Backs an expandable list in which each heading in listDataHeader is a group and its children are
 * the strings listDataChild maps that heading to. Counts and texts are read from the list and map
 * on every call, so they always reflect the current contents. Group and child rows are inflated
 * once and then reused, and each root is cast to TextView and given the text from getGroup or
 * getChild.
 */
package com.ixronix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ixronix.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Headings as groups and, under each, the prayers stored for that heading. It keeps the caller's
 * list and map, so the caller refills them and calls notifyDataSetChanged.
 */
public class ActsPrayerAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private ArrayList<String> listDataHeader;
    private HashMap<String, ArrayList<String>> listDataChild;

    public ActsPrayerAdapter(Context context, ArrayList<String> listDataHeader, HashMap<String, ArrayList<String>> listDataChild) {
        mContext = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<String> children = listDataChild.get(listDataHeader.get(groupPosition));
        // A heading whose prayers failed to load shows with no children.
        return children == null ? 0 : children.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        // getChildrenCount reports 0 for a heading with no map entry, so no child position exists
        // for it here.
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups; hasStableIds returning false
        // matches that.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is passed in; the layout's root must be a
            // TextView for the cast below to work.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_item_acts_group, parent, false);
        }
        ((TextView) convertView).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Same reuse rule as getGroupView, with the child layout, whose root must also be a
            // TextView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_item_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
