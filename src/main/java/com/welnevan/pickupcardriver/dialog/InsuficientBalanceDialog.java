/*
 * A full-screen translucent dialog with no title bar that tells the user their wallet balance is
 * too low. It inflates its layout through data binding and loads the message from shared
 * preferences under a fixed key. It closes when the OK button is tapped.
 */
package com.welnevan.pickupcardriver.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.databinding.DialogInsuficientBalanceBinding;
import com.welnevan.pickupcardriver.utils.Utility;

public class InsuficientBalanceDialog extends AppCompatDialog implements View.OnClickListener {

    Context context;
    DialogInsuficientBalanceBinding binding;

    public InsuficientBalanceDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Inflates without a parent; the result then becomes the dialog's content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_insuficient_balance, null, false);
        setContentView(binding.getRoot());
        // Must be assigned before initView, because initView passes this context to Utility to
        // read the message.
        this.context = context;
        initView();
    }

    private void initView() {
        binding.btnok.setOnClickListener(this);
        binding.textBalance.setText(Utility.getStringSharedPreferences(context, "LBL_INEFFICENT_BALANCE_IN_YOUR_WALLET"));
    }

    @Override
    public void onClick(View v) {
        // Only btnok is handled; clicks from any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.btnok:
                dismiss();
                break;
        }
    }
}
