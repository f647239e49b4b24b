/*
 * Fills the intro screen's six text views and its button from labels stored under fixed keys, then
 * waits for the button. The tap opens the sign-in/sign-up choice and finishes this activity, so
 * Back from that screen does not return to the intro.
 */
package com.welnevan.pickupcardriver.view.introtohomepage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.Login.SignUp_In_Select_Activity;

/**
 * Shown once the first language's labels are stored: what the app offers a driver, in that
 * language, then on to the sign-in/sign-up choice.
 */
public class IntroActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        setLabel(R.id.tvAcceptJob, "LBL_ACCEPT_A_JOB");
        setLabel(R.id.tvAcceptJobDesc, "LBL_ACCEPT_A_JOB_DESC");
        setLabel(R.id.tvTracking, "LBL_TRACKING_REALTIME");
        setLabel(R.id.tvTrackingDesc, "LBL_TRACKING_REALTIME_DESC");
        setLabel(R.id.tvEarnMoney, "LBL_EARN_MONEY");
        setLabel(R.id.tvEarnMoneyDesc, "LBL_EARN_MONEY_DESC");

        Button btnGetStarted = findViewById(R.id.btnGetStarted);
        btnGetStarted.setText(Utility.getStringSharedPreferences(this, "LBL_GET_STARTED"));
        // finish() removes the intro from the back stack once the next screen is started.
        btnGetStarted.setOnClickListener(view -> {
            startActivity(new Intent(this, SignUp_In_Select_Activity.class));
            finish();
        });
    }

    /**
     * Each id must belong to a TextView, or a subclass of one, in activity_intro, or the cast
     * throws ClassCastException.
     */
    private void setLabel(int id, String code) {
        ((TextView) findViewById(id)).setText(Utility.getStringSharedPreferences(this, code));
    }
}
