/*
 * Shows a list of notification records in a RecyclerView, one inflated row per record, with the
 * record's type as the title and its message as the body. The list passed to the constructor is
 * used directly, so the item count follows that list. Each holder binds its row views with
 * ButterKnife when it is created. The last row hides its divider.
 */
package com.welnevan.pickupcardriver.view.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.notificationlistresponse.NotificationListResponseData;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    Context mContext;
    /**
     * The empty list is replaced by the constructor argument, so getItemCount would throw on
     * size() if that argument were null.
     */
    List<NotificationListResponseData> arrayList = new ArrayList<>();

    public NotificationAdapter(List<NotificationListResponseData> arrayList, Context mContext) {
        this.arrayList = arrayList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets the RecyclerView attach the row itself while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_notifications, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // Concatenating an empty string turns a null type or message into the text "null" instead
        // of passing null to setText.
        holder.tvNotificationsTitle.setText(arrayList.get(position).getType() + "");
        holder.tvNotificationsDec.setText(arrayList.get(position).getMessage()+"");
        // Only the final row hides its divider: with three items, positions 0 and 1 show it and
        // position 2 does not. Both branches set visibility because a recycled row keeps the state
        // from its last use.
        if (position == arrayList.size() - 1) {
            holder.ViewDivider.setVisibility(View.GONE);
        } else {
            holder.ViewDivider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMainNotifications)
        LinearLayout llMainNotifications;
        @BindView(R.id.tvNotificationsTitle)
        TextView tvNotificationsTitle;
        @BindView(R.id.tvNotificationsDec)
        TextView tvNotificationsDec;
        @BindView(R.id.ViewDivider)
        View ViewDivider;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
