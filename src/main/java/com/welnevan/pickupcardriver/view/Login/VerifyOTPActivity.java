/*
 * Checks the code the driver typed with the server and can ask for a new one. onCreate binds the
 * views, reads MOBILE and DRIVER_ID from prefs into fields, sets the labels and wires two actions:
 * submit sends the mobile number and trimmed code to OTPVerificationAPI, and resend sends the
 * driver id to callResendOTP. Both requests keep the loading indicator up until a reply, error or
 * completion, show a fixed message for HTTP 500 and pass other codes that are not 200 to
 * showErrorBody.
 */
package com.welnevan.pickupcardriver.view.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.SuccessResponse;
import com.welnevan.pickupcardriver.model.commonapiresponse.CommanApiResposne;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * OTP screen opened by LoginActivity with no extras. The mobile number and driver id come from
 * the prefs Login wrote; a verified code opens HomePageActivity as a new task.
 */
public class VerifyOTPActivity extends BaseActivity {

    TextView tvOtpTitle;
    TextView tvOtpMobile;
    EditText edtOtp;
    Button btnVerifyOtp;
    TextView tvResendOtp;

    /**
     * Read once in onCreate; a later change to the prefs is not seen by this screen.
     */
    private String mobile;
    private String driverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);

        tvOtpTitle = findViewById(R.id.tvOtpTitle);
        tvOtpMobile = findViewById(R.id.tvOtpMobile);
        edtOtp = findViewById(R.id.edtOtp);
        btnVerifyOtp = findViewById(R.id.btnVerifyOtp);
        tvResendOtp = findViewById(R.id.tvResendOtp);

        mobile = appPrefrence.getString("MOBILE");
        driverId = appPrefrence.getString("DRIVER_ID");

        // Must run after mobile is read, because the subtitle shows the number.
        setlable();

        btnVerifyOtp.setOnClickListener(v -> {
            // Trimmed so that " 1234 " is sent as "1234" and a code of only spaces counts as
            // empty.
            String otp = edtOtp.getText().toString().trim();
            // An empty code sends no request; the driver gets a message and the field gets focus.
            if (TextUtils.isEmpty(otp)) {
                showMsg(Utility.getStringSharedPreferences(this, "MSG_PLEASE_ENTER_OTP"));
                edtOtp.requestFocus();
            } else {
                OTPVerificationAPI(mobile, otp);
            }
        });
        // Resend needs no input, so it calls the server straight away with the stored driver id.
        tvResendOtp.setOnClickListener(v -> callResendOTP(driverId));
    }

    private void setlable() {
        tvOtpTitle.setText(Utility.getStringSharedPreferences(this, "LBL_OTP_VERIFICATION"));
        // The number is appended after the label with one space between them.
        tvOtpMobile.setText(Utility.getStringSharedPreferences(this, "LBL_ENTER_THE_FOUR_DIGIT_CODE_SENT_TO_YOU_AT") + " " + mobile);
        edtOtp.setHint(Utility.getStringSharedPreferences(this, "LBL_ENTER_OTP"));
        btnVerifyOtp.setText(Utility.getStringSharedPreferences(this, "LBL_SUBMIT"));
        tvResendOtp.setText(Utility.getStringSharedPreferences(this, "LBL_RESEND_CODE"));
    }

    private void OTPVerificationAPI(String mobile, String otp) {
        // Offline, nothing is sent and the loading indicator never appears.
        if (!isOnline())
            return;

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.OTPVerificationAPI(mobile, otp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        // Logs the HTTP code of every reply at error level, before any checks.
                        Log.e("OTPVerificationAPI", "response.code= " + response.code());
                        hideLoading();
                        if (response.code() == 200) {
                            // An HTTP 200 with a body status other than "200" does nothing and
                            // leaves the driver on this screen.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                // Nothing stays beneath the home screen: its double-Back exits the app.
                                Intent intent = new Intent(VerifyOTPActivity.this, HomePageActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                // Closes this screen as well, so it is gone even before the
                                // cleared task takes effect.
                                finish();
                            }
                        } else if (response.code() == 500) {
                            showMsg(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            showErrorBody(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Network failures are only logged; the driver sees no message and can
                        // press submit again.
                        Log.e("OTPVerificationAPI", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void callResendOTP(String driverId) {
        if (!isOnline())
            return;

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.callResendOTP(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CommanApiResposne>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<CommanApiResposne> response) {
                        Log.e("callResendOTP", "response.code= " + response.code());
                        hideLoading();
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                // The reply's data, when present, is shown through toString as the
                                // message; otherwise the translated default confirms the resend.
                                Object message = response.body().getData();
                                showMsg(message != null ? message.toString()
                                        : Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_OTP_RESEND_SUCCESSFULLY"));
                            }
                        } else if (response.code() == 500) {
                            showMsg(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            showErrorBody(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // As with verification, a failed resend is only logged.
                        Log.e("callResendOTP", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Shows the error body's message; a missing or unparsable body is only logged.
     */
    private void showErrorBody(Response<?> response) {
        try {
            // Reading the error body consumes it; a missing body, bad JSON or missing error field
            // all throw into the catch below.
            ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
            showMsg(errorResponse.getError().getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("VerifyOTPActivity", "Error==>" + response.errorBody());
        }
    }
}
