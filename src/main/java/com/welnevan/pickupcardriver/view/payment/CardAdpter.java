/*
 * Lists saved payment cards in a RecyclerView and lets the user mark at most one as selected. The
 * adapter works on the caller's list of CardModel directly. onBindViewHolder draws each card's
 * image and number and hides the divider under the last row. It also styles the select label and
 * shows or hides the CVV area according to each model's clicked flag. CardViewHolder.OnClick
 * changes those flags and calls notifyDataSetChanged so every row is redrawn. A new selection is
 * reported through selectedPosition, and a pay tap through selectedPayCost, on the listener given
 * to setListener.
 */
package com.welnevan.pickupcardriver.view.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.CardModel;
import com.welnevan.pickupcardriver.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class CardAdpter extends RecyclerView.Adapter<CardAdpter.CardViewHolder> {
    Context mContext;

    /**
     * Replaced by the constructor's list; OnClick writes the isClicked flags on the caller's
     * models themselves.
     */
    List<CardModel> arrayList = new ArrayList<>();

    OnSelectListner listener;

    public CardAdpter(Context mContext, List<CardModel> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    /**
     * selectedPosition fires only when a card becomes selected; selectedPayCost fires on every
     * pay-button tap.
     */
    public interface OnSelectListner {

        void selectedPosition(int pos);

        void selectedPayCost(int pos);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_credit_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {

        holder.ivCard.setImageResource(arrayList.get(position).getCardImage());
        // Appending "" turns whatever getCardNo returns into text for setText.
        holder.tvCardNumber.setText(arrayList.get(position).getCardNo() + "");

        // With three cards, only position 2 equals size - 1 and hides its divider. The else branch
        // matters because a recycled holder that last showed the final row would otherwise keep
        // its divider hidden.
        if (position == (arrayList.size() - 1)) {
            holder.ViewDivider.setVisibility(View.GONE);
        } else {
            holder.ViewDivider.setVisibility(View.VISIBLE);
        }
        // The clicked flag picks the filled style, "selected" text and visible CVV area; the other
        // branch restores the bordered style, "select" text and hidden CVV area.
        if (arrayList.get(position).isClicked()) {
            holder.tvSelectedCard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_button));
            holder.tvSelectedCard.setText(Utility.getStringSharedPreferences(mContext, "LBL_SELECTED"));
            // The pay label joins LBL_PAY, a space, LBL_RM and the fixed text 21.00.
            holder.btnPayCost.setText(Utility.getStringSharedPreferences(mContext, "LBL_PAY") + " " + Utility.getStringSharedPreferences(mContext, "LBL_RM") + "21.00");
            holder.llCVV.setVisibility(View.VISIBLE);
            holder.tvSelectedCard.setTextColor(mContext.getResources().getColor(R.color.white));

        } else {
            holder.tvSelectedCard.setBackground(mContext.getResources().getDrawable(R.drawable.curve_blue_border));
            holder.tvSelectedCard.setText(Utility.getStringSharedPreferences(mContext, "LBL_SELECT"));
            holder.tvSelectedCard.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.llCVV.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void setListener(OnSelectListner listener) {
        this.listener = listener;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llCardMain)
        LinearLayout llCardMain;
        @BindView(R.id.ivCard)
        ImageView ivCard;
        @BindView(R.id.tvCardNumber)
        TextView tvCardNumber;
        @BindView(R.id.tvSelectedCard)
        TextView tvSelectedCard;
        @BindView(R.id.llCVV)
        LinearLayout llCVV;
        @BindView(R.id.edtEnterCVV)
        EditText edtEnterCVV;
        @BindView(R.id.ivCVV)
        ImageView ivCVV;
        @BindView(R.id.btnPayCost)
        Button btnPayCost;
        @BindView(R.id.ViewDivider)
        View ViewDivider;

        public CardViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tvSelectedCard, R.id.llCardMain, R.id.btnPayCost})
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.tvSelectedCard:

                    // Toggle the tapped card and deselect every other card
                    for (int i = 0; i < arrayList.size(); i++) {

                        // Trace with three cards where card 1 is selected: tapping card 2 sets it
                        // true, fires selectedPosition(2) and clears cards 0 and 1. Tapping card 1
                        // again instead sets it false and leaves no card selected, without a
                        // callback.
                        if (getAdapterPosition() == i) {
                            if (!arrayList.get(getAdapterPosition()).isClicked()) {

                                arrayList.get(getAdapterPosition()).setClicked(true);
                                listener.selectedPosition(getAdapterPosition());

                            } else {
                                arrayList.get(getAdapterPosition()).setClicked(false);
                            }
                        } else {
                            arrayList.get(i).setClicked(false);
                        }

                    }

                    // Redraws every row, since up to two rows change state at once: the newly
                    // selected one and the one just cleared.
                    notifyDataSetChanged();
                    break;
                case R.id.llCardMain:
                    // A tap on the row acts like a tap on the select label
                    OnClick(tvSelectedCard);
                    break;
                case R.id.btnPayCost:
                    // Sends the row's position whether or not that card is currently selected.
                    listener.selectedPayCost(getAdapterPosition());
                    break;
            }
        }
    }
}
