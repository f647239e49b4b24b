/*
 * Shows a choice between logging in and registering, and opens the matching activity. onCreate
 * sets the layout, binds the views, then fills the description and both button texts from stored
 * labels. onClick picks the activity by the id of the tapped view.
 */
package com.welnevan.pickupcardriver.view.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.Register.RegisterActivity;

public class SignUp_In_Select_Activity extends BaseActivity {

    @BindView(R.id.btnSelectLogin)
    Button btnSelectLogin;
    @BindView(R.id.btnSelectRegister)
    Button btnSelectRegister;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_commision)
    TextView tvCommision;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding, since ButterKnife finds these fields in the window's
        // views and throws for any that are missing.
        setContentView(R.layout.activity_sign_up_in_select_);

        ButterKnife.bind(this);
        setlable();
    }

    /**
     * Only three views get text here, so tvTitle and tvCommision keep whatever their layout gives
     * them.
     */
    private void setlable() {
        tvDesc.setText(Utility.getStringSharedPreferences(this, "LBL_DESC"));
        btnSelectLogin.setText(Utility.getStringSharedPreferences(this,"LBL_LOGIN"));
        btnSelectRegister.setText(Utility.getStringSharedPreferences(this,"LBL_SIGNUP"));
    }

    @OnClick({R.id.btnSelectLogin, R.id.btnSelectRegister})
    public void onClick(View view) {
        // Only the two button ids are wired to this method, so one of the two cases always
        // matches.
        switch (view.getId()) {
            case R.id.btnSelectLogin:
                // The new activity opens on top without finishing this one, so Back returns to
                // this choice screen.
                startActivity(new Intent(this,LoginActivity.class));
                break;
            case R.id.btnSelectRegister:
                startActivity(new Intent(this,RegisterActivity.class));
                break;
        }
    }
}
