/*
 * Binds each WalletHistoryResponseData to a row whose views ButterKnife fills through the holder's
 * annotated fields. The description is not shown as sent: it is used as the key of a stored label,
 * and that label's text is shown. Taps go to the listener set through setListener, with the row's
 * position read at the moment of the tap.
 */
package com.welnevan.pickupcardriver.view.wallet;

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
import com.welnevan.pickupcardriver.model.wallethistoryresponse.WalletHistoryResponseData;
import com.welnevan.pickupcardriver.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per wallet transaction: its description, shown as the label its code names, its date
 * and its amount. A tap on a row reports its position to the listener.
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {

    Context context;
    List<WalletHistoryResponseData> arrayList = new ArrayList<>();
    OnSelectListner listner;

    public WalletAdapter(Context context, List<WalletHistoryResponseData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    public void setListener(OnSelectListner listner) {
        this.listner = listner;
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_wallet, parent, false);
        return new WalletViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final WalletViewHolder holder, int position) {
        WalletHistoryResponseData item = arrayList.get(position);
        // For example, a description of "LBL_X" shows the label stored under the key "LBL_X".
        holder.tvWalletText.setText(Utility.getStringSharedPreferences(context, item.getDescription()));
        holder.tvWalletDate.setText(item.getDisplayDate() + "");
        // Appending "" passes a String, so setText shows the value as text whatever type the
        // getter returns, rather than treating a number as a resource id.
        holder.tvWalletAmount.setText(item.getAmount() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setListener must be called before any row can be
                // tapped.
                listner.selectedPosition(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class WalletViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvWalletText)
        TextView tvWalletText;
        @BindView(R.id.tvWalletDate)
        TextView tvWalletDate;
        @BindView(R.id.tvWalletAmount)
        TextView tvWalletAmount;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields from this row view through
            // WalletAdapter$WalletViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectListner {
        void selectedPosition(int position);
    }
}
