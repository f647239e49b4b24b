/*
 * Collects a phone number and country code, checks them, and sends them with device details to the
 * login endpoint, then routes by the HTTP status of the reply. onCreate binds the views and fills
 * their texts from stored labels. A tap on the done row runs OnClick, which validates the input,
 * saves the device id, name and push token in appPrefrence, and calls LoginAPI. LoginAPI runs the
 * request on an IO thread and handles the reply on the main thread. A 200 reply whose body status
 * is "200" stores the driver's profile and opens OTP verification. Replies of 201 and 203 open
 * AlmostThereActivity, and other codes show a message.
 */
package com.welnevan.pickupcardriver.view.Login;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.loginresponse.LoginApiResponse;
import com.welnevan.pickupcardriver.utils.GlobalMethods;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.Register.AlmostThereActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tvLoginTitleLBL)
    TextView tvLoginTitleLBL;
    @BindView(R.id.tvLoginDescriptionLBL)
    TextView tvLoginDescriptionLBL;
    /**
     * Supplies the dialing code that OnClick prefixes with "+" before sending.
     */
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.llDone)
    LinearLayout llDone;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.ivDone)
    ImageView ivDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the fields up in the
        // window and throws for any that are missing.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        getResources().getConfiguration().locale.getCountry();

        setlable();
    }

    /**
     * Texts come from shared preferences by key, not from string resources, so each view shows
     * whatever was stored under its key earlier.
     */
    private void setlable() {
        tvDone.setText(Utility.getStringSharedPreferences(this, "LBL_LOGIN"));
        tvLoginTitleLBL.setText(Utility.getStringSharedPreferences(this, "LBL_LOGIN_WITH_YOUR_REGISTERED_MOBILE_NUMBER"));
        edtPhoneNumber.setHint(Utility.getStringSharedPreferences(this, "LBL_YOUR_NUMBER"));
    }

    /**
     * Only llDone is wired to this method, so the switch has a single case.
     */
    @OnClick(R.id.llDone)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.llDone:
                // Trimming first means input of only spaces counts as empty and gets the
                // empty-number message.
                String phoneNumber = edtPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_MOBILE_NUMBER"));
                    edtPhoneNumber.requestFocus();
                    break;
                } else if (phoneNumber.length() < 8) {
                    showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER"));
                    edtPhoneNumber.requestFocus();
                    break;
                } else {
                    // A plus sign is put before the picker's code, so a selected code of 44 is
                    // sent as "+44".
                    String mobileCountryCode = "+" + ccp.getSelectedCountryCode();

                    String deviceId = Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    String deviceType = "android";

                    String deviceName = GlobalMethods.getDeviceName();

                    // The push token is read from the FCM_TOKEN preference, so it reaches the
                    // server only if it was saved there earlier.
                    String deviceToken = appPrefrence.getString("FCM_TOKEN");
                    Log.e("SAFsfsafsafasf","device_type==>" + deviceType);
                    Log.e("SAFsfsafsafasf","device_name==>" + deviceName);

                    // The device details are saved before the request is made, so they stay stored
                    // even when the device is offline or the login fails.
                    appPrefrence.putString("DEVICE_ID",deviceId);
                    appPrefrence.putString("DEVICE_NAME",deviceName);
                    appPrefrence.putString("DEVICE_TOCKEN",deviceToken);

                    LoginAPI(phoneNumber, mobileCountryCode, deviceId, deviceType, deviceToken, deviceName);
                    break;
                }
        }
    }

    private void LoginAPI(String phoneNumber, String mobileCountryCode, String deviceId, String deviceType, String deviceToken, String deviceName) {
        // When isOnline reports no connection, the method returns before building any request.
        if (!isOnline())
            return;

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // subscribeOn runs the network call on an IO thread, and observeOn delivers every callback
        // on the main thread, which the view and startActivity calls inside them need.
        apiService.LoginAPI(phoneNumber, mobileCountryCode, deviceId, deviceType, deviceToken, deviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LoginApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator is shown as the subscription starts. onNext,
                        // onError and onComplete each hide it again.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<LoginApiResponse> response) {
                        Log.e("LoginAPI", "response.code= " + response.code());
                        hideLoading();
                        // Because the stream emits Retrofit's Response, replies with non-2xx codes
                        // arrive here with their code. Only transport or conversion failures go to
                        // onError.
                        if (response.code() == 200) {
                            // The profile is saved only when both the HTTP code is 200 and the
                            // body's status string equals "200", ignoring case. A 200 reply with
                            // another status, or with no body, opens no screen and shows no
                            // message.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                appPrefrence.putString("DRIVER_ID", response.body().getData().getDriverId());
                                appPrefrence.putString("MOBILE", response.body().getData().getMobile());
                                appPrefrence.putString("FIRSTNAME", response.body().getData().getFirstName());
                                appPrefrence.putString("LASTNAME", response.body().getData().getLastName());
                                appPrefrence.putString("MOBILECOUNTRYCODE", response.body().getData().getMobileCountryCode());
                                appPrefrence.putString("PROFILEPICTURE", response.body().getData().getProfilePicture());
                                appPrefrence.putDouble("DRIVER_RATING", response.body().getData().getRating());
                                appPrefrence.putString("DRIVER_EARNING",response.body().getData().getEarned());
                                // Every successful login resets the stored driver status to "Off".
                                appPrefrence.putString("DRIVER_STATUS","Off");

                                Intent intent = new Intent(LoginActivity.this, VerifyOTPActivity.class);
                                startActivity(intent);
                            }
                        } else if (response.code() == 401) {
                            showMsg(Utility.getStringSharedPreferences(LoginActivity.this, "LBL_UNAUTHORIZED_ACCESS_TO_RESOURCE"));
                        } else if (response.code() == 500) {
                            showMsg(Utility.getStringSharedPreferences(LoginActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            // Codes 201 and 203 open the same screen. Only 203 adds the "banned"
                            // extra, so that extra is what separates them there.
                            if (response.code() == 201) {

                                Intent intent = new Intent(LoginActivity.this, AlmostThereActivity.class);
                                startActivity(intent);
                            }
                            else if (response.code() == 203) {
                                Intent intent = new Intent(LoginActivity.this, AlmostThereActivity.class);
                                intent.putExtra("banned", "banned");
                                startActivity(intent);
                            } else {
                                try {
                                    hideLoading();
                                    // Any other code is parsed as an ErrorResponse from the error
                                    // body. A body that is not that JSON shape, or a missing error
                                    // object, throws into the catch below, where it is only logged
                                    // and no message is shown.
                                    ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                    showMsg(errorResponse.getError().getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("LoginAPI", "Error==>" + response.errorBody());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion failures end here. They only hide the loader and
                        // log the message, without showing anything to the user.
                        hideLoading();
                        Log.e("LoginAPI", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
