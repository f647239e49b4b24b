/*
 * Shows a form for entering a new payment card. The view is inflated in onCreateView and bound in
 * onViewCreated. setLabel then fills hints and button text from shared-preference strings under
 * LBL_ keys, using the BaseFragment field base as the context. The save button only calls
 * base.onBackPressed and reads none of the fields. onResume sets the toolbar title each time the
 * fragment comes back to the foreground.
 */
package com.welnevan.pickupcardriver.view.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;

public class AddNewCardFragment extends BaseFragment {

    @BindView(R.id.edtCardNumber)
    EditText edtCardNumber;
    @BindView(R.id.edtFullName)
    EditText edtFullName;
    @BindView(R.id.edtExpiryDate)
    EditText edtExpiryDate;
    @BindView(R.id.edtCVV)
    EditText edtCVV;
    @BindView(R.id.btnSaveCard)
    Button btnSaveCard;
    @BindView(R.id.llInfoSecurely)
    LinearLayout llInfoSecurely;
    @BindView(R.id.ivInfoSecurely)
    ImageView ivInfoSecurely;
    @BindView(R.id.tvInfoSecurely)
    TextView tvInfoSecurely;

    /**
     * Holds the inflated root returned from onCreateView.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_card, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setLabel, because the @BindView fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);
        setLabel();
    }

    private void setLabel() {
        edtCardNumber.setHint(Utility.getStringSharedPreferences(base, "LBL_CARD_NUMBER"));
        edtFullName.setHint(Utility.getStringSharedPreferences(base, "LBL_FULL_NAME_AS_APPEARS_ON_THE_CARD"));
        edtExpiryDate.setHint(Utility.getStringSharedPreferences(base, "LBL_MM_YY"));
        btnSaveCard.setText(Utility.getStringSharedPreferences(base, "LBL_SAVE_CARD"));
        // setHint on the TextView shows the text only while the view has no text of its own.
        tvInfoSecurely.setHint(Utility.getStringSharedPreferences(base, "LBL_YOU_PAYMENT_INFO_IS_STORED_SECURELY"));

    }

    @OnClick(R.id.btnSaveCard)
    public void OnClick(View view) {
        // Only btnSaveCard is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btnSaveCard:
                base.onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume rather than once, so the title is set again whenever this fragment
        // returns to the top.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_ADD_NEW_CARD"), false, false);
    }

}
