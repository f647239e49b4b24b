/*
 * Feeds a ListView with one row per DataModel, showing its name and icon, with a divider under
 * every row except the last. The array given to the constructor, update or refresh is held in
 * data. getCount and getView read only that field, so replacing it and notifying the list changes
 * what is drawn.
 */
package com.welnevan.pickupcardriver.view.HomePage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.DataModel;

public class DrawerItemCustomAdapter extends ArrayAdapter<DataModel> {

    /**
     * getView casts this to Activity to reach its LayoutInflater, so any other Context type throws
     * ClassCastException when the first row is drawn.
     */
    Context mContext;
    int layoutResourceId;
    DataModel data[] = null;

    public DrawerItemCustomAdapter(Context mContext, int layoutResourceId, DataModel[] data) {

        super(mContext, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.data = data;
    }

    /**
     * Replaces only this field, not the list ArrayAdapter built from the constructor's array.
     * getCount and getView read only this field, so after the notify they draw from the new array.
     */
    public void update(DataModel[] data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Does the same as update: it swaps the array, then asks the list to redraw.
     */
    public void refresh(DataModel[] data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Counts the rows of data, the array that update or refresh last handed in.
     */
    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated for every call; convertView is not reused.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        View rowView = inflater.inflate(layoutResourceId, parent, false);

        TextView tvNavItem = rowView.findViewById(R.id.tvNavItem);
        ImageView ivNavItem = rowView.findViewById(R.id.ivNavItem);
        View viewDivider = rowView.findViewById(R.id.viewDivider);

        // The list asks only for positions below getCount, which is data.length, so this index
        // stays within the array.
        DataModel dataModel = data[position];

        tvNavItem.setText(dataModel.name);

        // icon is passed as a drawable resource id, so it must hold one.
        ivNavItem.setImageResource(dataModel.icon);

        // The last item has no divider below it.
        if (position == data.length - 1) {
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }

        return rowView;
    }




}
