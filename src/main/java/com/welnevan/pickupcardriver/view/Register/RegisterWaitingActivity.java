/*
 * Shows the activity_register_waiting layout when created and adds no behavior of its own beyond
 * what BaseActivity's onCreate does.
 */
package com.welnevan.pickupcardriver.view.Register;

import android.os.Bundle;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.view.BaseActivity;

public class RegisterWaitingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_waiting);
    }
}
