package com.welnevan.pickupcardriver.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnevan.pickupcardriver.utils.Constants;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;
import com.welnevan.pickupcardriver.view.Login.SignUp_In_Select_Activity;
import com.welnevan.pickupcardriver.view.languageselection.LanguageSelectionActivity;

/**
 * The launcher. With no language chosen yet it opens the language list (which goes on to the
 * intro), with a driver logged in the home screen, else the sign-in/sign-up choice.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent;
        if (TextUtils.isEmpty(appPrefrence.getString("LANGUAGECODE"))) {
            intent = new Intent(this, LanguageSelectionActivity.class);
            intent.putExtra("statusback", "SPLASH");
        } else if (appPrefrence.getBoolean(Constants.IS_LOGIN)) {
            intent = new Intent(this, HomePageActivity.class);
        } else {
            intent = new Intent(this, SignUp_In_Select_Activity.class);
        }
        startActivity(intent);
        finish();
    }
}
