/*
 * Adapter for a two-level wallet list. Each bind builds a fresh inner WalletAdapter over the day's
 * WalletModel list and attaches it to the row's nested RecyclerView.
 */
package com.welnevan.pickupcardriver.view.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.MainWalletModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists MainWalletModel entries, each row showing a day label and its own nested vertical
 * RecyclerView of the day's entries.
 */
public class WalletMainAdapter extends RecyclerView.Adapter<WalletMainAdapter.WalletMainViewHolder> {

    /**
     * Holds only the inner adapter from the most recent bind; each row's own list keeps its own
     * adapter.
     */
    WalletAdapter walletAdapdater;

    OnSelect listner;
    Context context;
    List<MainWalletModel> arrayList = new ArrayList<>();

    public WalletMainAdapter(Context context, List<MainWalletModel> arrayList) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so later changes to it appear only
        // after the adapter is notified.
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public WalletMainAdapter.WalletMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored context is replaced by the parent's context, and the inner layout managers
        // and adapters are then built with that context.
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.listrow_main_wallet, parent, false);
        return new WalletMainViewHolder(v);
    }

    public void setListener(WalletMainAdapter.OnSelect listner) {
        this.listner = listner;
    }

    @Override
    public void onBindViewHolder(@NonNull WalletMainAdapter.WalletMainViewHolder holder, int position) {
        // The empty-string concatenation turns a null day value into the text "null" instead of
        // throwing.
        holder.tvDateDay.setText(""+arrayList.get(position).getDateDay());

        // A new layout manager and adapter are built on every bind, including when a recycled
        // holder is rebound; the nested list shows the day's entries.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.rvWallet.setLayoutManager(linearLayoutManager);
        walletAdapdater = new WalletAdapter(context, arrayList.get(position).getWalletList());
        holder.rvWallet.setAdapter(walletAdapdater);
    }

    @Override
    public int getItemCount() {
        // The count covers days only, not the entries inside each day.
        return arrayList.size();
    }

    public class WalletMainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDateDay)
        TextView tvDateDay;

        @BindView(R.id.rvWallet)
        RecyclerView rvWallet;

        public WalletMainViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelect {
        void selectedposition(int position);
    }
}
