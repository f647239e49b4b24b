/*
 * Turns a list of package purchase records into rows of a list. onCreateViewHolder inflates one
 * row layout, the holder fills its text view fields through ButterKnife, and onBindViewHolder
 * copies the record at the given position into those views. The constructor keeps the list it is
 * given, and every bind and count reads it, so later changes to that list appear only after a
 * notify call.
 */
package com.welnevan.pickupcardriver.view.PaymentHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.packagehistoryapi.PackageHistoryResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists package purchase records; each row shows the amount, buy date, title, package id and a
 * duration built from the package value and type.
 */
public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder> {
    Context mContext;
    /**
     * The empty list is replaced by the constructor argument; a null argument would make
     * getItemCount throw.
     */
    List<PackageHistoryResponseData> alPaymentHistory = new ArrayList<>();

    public PaymentHistoryAdapter(List<PackageHistoryResponseData> alPaymentHistory, Context mContext) {
        this.alPaymentHistory = alPaymentHistory;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself; attaching it here
        // as well would give the row two parents.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_payment_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackageHistoryResponseData data = alPaymentHistory.get(position);
        holder.tvPlanAmount.setText(data.getAmount());
        holder.tvPlanDate.setText(data.getBuyDate());
        holder.tvPlanName.setText(data.getTitle());
        holder.tvPlanId.setText(data.getPackageId());
        // Joins value and type with one space, e.g. "1" and "Week" give "1 Week"; string
        // concatenation turns a null part into the text "null".
        holder.tvPlanDuration.setText(data.getPackageValue()+" "+data.getPackageType());
    }

    @Override
    public int getItemCount() {
        return alPaymentHistory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPlanName)
        TextView tvPlanName;
        @BindView(R.id.tvPlanId)
        TextView tvPlanId;
        @BindView(R.id.tvPlanDate)
        TextView tvPlanDate;
        @BindView(R.id.tvPlanAmount)
        TextView tvPlanAmount;
        @BindView(R.id.tvPlanDuration)
        TextView tvPlanDuration;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields once per holder, so each later bind only sets text.
            ButterKnife.bind(this, itemView);
        }
    }
}
