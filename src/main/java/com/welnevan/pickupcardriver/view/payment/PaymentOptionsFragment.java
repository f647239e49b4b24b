/*
 * Shows the cards returned by CardModel.getList() in a vertical list and pushes AddNewCardFragment
 * when the add button is tapped. Views are looked up in onViewCreated, after onCreateView has
 * inflated the layout, and the button and toolbar text come from stored labels. Both card
 * callbacks are empty, so selecting or paying on a row does nothing here beyond what the adapter
 * itself does.
 */
package com.welnevan.pickupcardriver.view.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.CardModel;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;

/**
 * Lists the saved cards and opens AddNewCardFragment to add one.
 */
public class PaymentOptionsFragment extends BaseFragment {

    View view;
    RecyclerView rvCards;
    Button btnAddCard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_payment_options, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvCards = view.findViewById(R.id.rvCards);
        btnAddCard = view.findViewById(R.id.btnAddCard);

        // The layout manager is set before the adapter so the list can lay out its rows as soon as
        // it has data.
        rvCards.setLayoutManager(new LinearLayoutManager(base, RecyclerView.VERTICAL, false));
        CardAdpter cardAdpter = new CardAdpter(base, CardModel.getList());
        rvCards.setAdapter(cardAdpter);
        // CardAdpter calls its listener on every select and pay tap, so one must be set.
        cardAdpter.setListener(new CardAdpter.OnSelectListner() {
            @Override
            public void selectedPosition(int pos) {
            }

            @Override
            public void selectedPayCost(int pos) {
            }
        });

        btnAddCard.setText(Utility.getStringSharedPreferences(base, "LBL_ADD_CARD"));
        btnAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen is shown through the hosting activity's setFragment, with the two
                // flags as that method defines them.
                base.setFragment(new AddNewCardFragment(), true, false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on each resume, so coming back from AddNewCardFragment puts this
        // screen's title back.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_PAYMENT_OPTIONS"), false, false);
    }
}
