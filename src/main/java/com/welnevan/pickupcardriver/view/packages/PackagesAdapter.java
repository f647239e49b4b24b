/*
 * Shows a list of buyable packages in a RecyclerView, one row per BuyPackageResponseData. The
 * adapter keeps the caller's list itself rather than a copy. Each row is inflated from
 * list_item_packages. Its holder binds its views with ButterKnife and sets the buy button label
 * once from shared preferences. onBindViewHolder then fills in the title, description and price
 * line for the row's position. Taps on the buy button, the duration text and the title report the
 * holder's adapter position to the OnSelectListner given through setListener, and they do nothing
 * while no listener is set.
 */
package com.welnevan.pickupcardriver.view.packages;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.buypackageresponse.BuyPackageResponseData;
import com.welnevan.pickupcardriver.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.HistoryViewHolder> {
    Context mContext;
    OnSelectListner listner;
    /**
     * The constructor replaces this empty list with the caller's list, so row count and content
     * follow that list.
     */
    List<BuyPackageResponseData> packageResponseDataList = new ArrayList<>();

    public PackagesAdapter(Context mContext, List<BuyPackageResponseData> packageResponseDataList) {
        this.mContext = mContext;
        this.packageResponseDataList = packageResponseDataList;
    }

    /**
     * The title text calls rmPriceRide, the duration text calls confirmRide and the buy button
     * calls selectedItem, each with the tapped row's position.
     */
    public interface OnSelectListner {
        void confirmRide(int position);
        void rmPriceRide(int position);
        void selectedItem(int position);
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_packages, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {

        holder.txtPlaneType.setText(packageResponseDataList.get(position).getTitle());
        holder.txtDesc.setText(packageResponseDataList.get(position).getDescription());
        // Builds "currency amount : valuetype" with no space between value and type; for example,
        // currency "USD", amount 10, packageValue 30 and packageType "Days" give "USD 10 :
        // 30Days".
        holder.txt_duration.setText(packageResponseDataList.get(position).getCurrency()+" "+packageResponseDataList.get(position).getAmount()+" : "+packageResponseDataList.get(position).getPackageValue() + packageResponseDataList.get(position).getPackageType());
    }

    public void setListener(OnSelectListner listner) {
        this.listner = listner;
    }

    @Override
    public int getItemCount() {
        return packageResponseDataList.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_plane_type)
        TextView txtPlaneType;
        @BindView(R.id.txt_duration)
        TextView txt_duration;
        @BindView(R.id.btnbye)
        Button btnbye;
        @BindView(R.id.txt_desc)
        TextView txtDesc;

        public HistoryViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs once per holder at creation, not per bind, so the label is set even though
            // onBindViewHolder never touches btnbye; it reads the outer adapter's mContext.
            setLabel();
        }

        public void setLabel() {
            btnbye.setText(Utility.getStringSharedPreferences(mContext, "LBL_BUY"));
        }

        @OnClick({R.id.btnbye, R.id.txt_duration, R.id.txt_plane_type})
        public void OnClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is pending;
            // the value is passed to the listener unchecked.
            switch (view.getId()) {
                case R.id.btnbye:
                    if (listner == null) return;
                    Log.e("sfaafasfsaf","btnbye");
                    listner.selectedItem(getAdapterPosition());
                    break;
                case R.id.txt_duration:
                    if (listner == null) return;
                    listner.confirmRide(getAdapterPosition());
                    break;
                case R.id.txt_plane_type:
                    if (listner == null) return;
                    listner.rmPriceRide(getAdapterPosition());
                    break;
            }
        }
    }
}
