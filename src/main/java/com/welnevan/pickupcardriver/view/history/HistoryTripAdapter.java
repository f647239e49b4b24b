/*
 * Shows completed trips in a RecyclerView, one row per trip: trip id, display date, pickup and
 * drop-off addresses, amount paid, and a label read from shared preferences by key. Each row's
 * HistoryViewHolder binds its views through ButterKnife and passes clicks on the row, the confirm
 * text or the amount to an optional OnSelectListner, along with the holder's adapter position at
 * click time. The adapter reads the caller's list on every bind and on every item count.
 */
package com.welnevan.pickupcardriver.view.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.historytripresponse.HistortTripResponseData;
import com.welnevan.pickupcardriver.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class HistoryTripAdapter extends RecyclerView.Adapter<HistoryTripAdapter.HistoryViewHolder> {

    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list by assignment, so later
     * changes the caller makes to that list show up once the RecyclerView is notified.
     */
    List<HistortTripResponseData> tripResponseDataList = new ArrayList<>();
    OnSelectListner listner;


    /**
     * Each method receives the adapter position of the clicked row, so the receiver can look up
     * the trip in its own copy of the same list.
     */
    public interface OnSelectListner {
        public void selectedItem(int position);
        public void confirmRide(int position);
        public void rmPriceRide(int position);
    }

    /**
     * The listener can be set or replaced at any time. While it is null, OnClick returns without
     * doing anything.
     */
    public void setListener(OnSelectListner listner) {
        this.listner = listner;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself. The
        // parent is still passed so that the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_trips, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.tvBooking.setText(tripResponseDataList.get(position).getTripId());
        holder.tvDateTime.setText(tripResponseDataList.get(position).getDisplayDate());
        holder.tvPickUpAddress.setText(tripResponseDataList.get(position).getStartAddress());
        holder.tvDropoffAddress.setText(tripResponseDataList.get(position).getFinishAddress());
        holder.tvVehicleRM.setText(tripResponseDataList.get(position).getAmount_pay());
        // The label is read from shared preferences on every bind, so a changed value appears the
        // next time a row is bound.
        holder.tvConfirm.setText(Utility.getStringSharedPreferences(mContext, "LBL_COMPLETE"));
    }

    @Override
    public int getItemCount() {
        return tripResponseDataList.size();
    }

    /**
     * mContext must be set before any holder is created, because the holder constructor reads it
     * for the booking-id label.
     */
    public HistoryTripAdapter(Context mContext, List<HistortTripResponseData> tripResponseDataList) {
        this.mContext = mContext;
        this.tripResponseDataList = tripResponseDataList;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBookingIDLBL)
        TextView tvBookingIDLBL;
        @BindView(R.id.tvBooking)
        TextView tvBooking;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.llAddress)
        LinearLayout llAddress;
        @BindView(R.id.ivPickDropLine)
        ImageView ivPickDropLine;
        @BindView(R.id.tvPickUpAddress)
        TextView tvPickUpAddress;
        @BindView(R.id.tvDropoffAddress)
        TextView tvDropoffAddress;
        @BindView(R.id.ivInfo)
        ImageView ivInfo;
        @BindView(R.id.btnTrackNow)
        Button btnTrackNow;
        @BindView(R.id.llRMConfirm)
        LinearLayout llRMConfirm;
        @BindView(R.id.tvVehicleRM)
        TextView tvVehicleRM;
        @BindView(R.id.tvConfirm)
        TextView tvConfirm;
        @BindView(R.id.llCancelRideEditTime)
        LinearLayout llCancelRideEditTime;
        @BindView(R.id.btnCancelRide)
        Button btnCancelRide;
        @BindView(R.id.btnEditPickUPTime)
        Button btnEditPickUPTime;
        @BindView(R.id.llMainTrip)
        LinearLayout llMainTrip;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These visibilities and the booking-id label are the same for every row, so they are
            // set once per holder rather than on each bind.
            llRMConfirm.setVisibility(View.VISIBLE);
            ivInfo.setVisibility(View.VISIBLE);
            tvBookingIDLBL.setText(Utility.getStringSharedPreferences(HistoryTripAdapter.this.mContext, "LBL_BOOKING_ID"));
        }

        @OnClick({R.id.tvVehicleRM, R.id.tvConfirm, R.id.llMainTrip})
        public void OnClick(View view) {
            // The row, the confirm text and the amount text are the only views routed here. Any
            // other id falls through the switch and does nothing.
            switch (view.getId()) {
                case R.id.llMainTrip:
                    if (listner == null) return;
                    // getAdapterPosition is read at click time, so it reflects moves made since
                    // the row was bound.
                    listner.selectedItem(getAdapterPosition());
                    break;
                case R.id.tvConfirm:
                    if (listner == null) return;
                    listner.confirmRide(getAdapterPosition());
                    break;
                case R.id.tvVehicleRM:
                    if (listner == null) return;
                    listner.rmPriceRide(getAdapterPosition());
                    break;
            }
        }

    }

}
