/*
 * Shows the screen a driver sees while the account awaits approval. When the launching intent
 * carries a non-empty "banned" extra, it shows a banned-account notice with a contact line
 * instead. In that case it fetches settings through Retrofit and RxJava to find the SOS customer
 * number, shows the number on the contact line, and lets a tap on that line place a phone call
 * once CALL_PHONE is granted. Labels are read from shared preferences via Utility. The got-it
 * button always opens LoginActivity and closes this screen.
 */
package com.welnevan.pickupcardriver.view.Register;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.getsetting.GetSetting;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.Login.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class AlmostThereActivity extends BaseActivity {

    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.btngotIt)
    Button btngotIt;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_thankyou)
    TextView tvThankyou;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.txt_contactUs)
    TextView txtContactUs;
    /**
     * banned holds the extra's text once a banned launch is detected and stays empty otherwise;
     * number stays null until a settings response supplies one.
     */
    String banned = "";
    String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_almost_there);

        ButterKnife.bind(this);

        // The default pending-approval texts are set first, and the banned branch below then
        // overwrites txtDesc, so this order decides which message is shown.
        setlabale();
        Intent i = getIntent();
        if (i != null) {
            String result = i.getStringExtra("banned");
            if (!TextUtils.isEmpty(result)) {
                banned = i.getStringExtra("banned");
                // For a banned account the title, the thank-you text and the user image are
                // hidden, leaving the description, the contact line and the button.
                tvTitle.setVisibility(View.GONE);
                tvThankyou.setVisibility(View.GONE);
                imgUser.setVisibility(View.GONE);
                getSOSContact();
                txtContactUs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the permission is missing, isCallPermissionGranted asks for it and
                        // returns false, so this tap places no call and the user must tap again
                        // after granting.
                        if (isCallPermissionGranted()) {
                            call_action("" + number);
                        }
                    }
                });
                txtDesc.setText(Utility.getStringSharedPreferences(this, "LBL_ACCOUNT_BANNED_MESSAGE"));
            }
        }

        btngotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AlmostThereActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void getSOSContact() {

        // When offline, no request is made and the contact line keeps whatever its layout gives
        // it.
        if (!isOnline()) {
            return;
        }
        // The request runs on an IO thread and results arrive on the main thread, because the
        // callbacks update views.
        NetworkManager
                .createRetrofit()
                .create(ApiService.class)
                .getSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<GetSetting>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown on subscribe and hidden in whichever of onNext, onError
                        // or onComplete runs.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<GetSetting> response) {
                        Log.e("getSOSContact", "response.code==>" + response.code());
                        hideLoading();
                        // Three checks must pass before a number is shown: HTTP 200, a body whose
                        // own status field equals "200" ignoring case, and a non-empty SOS number
                        // in the first data entry. For example, with the label "Contact Us" and
                        // the number "12345", the line reads "Contact Us:12345".
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                if (!TextUtils.isEmpty(response.body().getData().get(0).getSosCustomerNumber())){
                                    number = response.body().getData().get(0).getSosCustomerNumber();
                                    txtContactUs.setText(Utility.getStringSharedPreferences(AlmostThereActivity.this, "LBL_CONTACT_US")+":"+number);
                                    txtContactUs.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // For any other HTTP code the raw error body is shown to the user;
                            // reading it can throw, and that failure is only logged.
                            try {
                                hideLoading();
                                showMsg(response.errorBody().string());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getSOSContact", "onError==>" + e.getLocalizedMessage());
                        e.printStackTrace();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    public boolean isCallPermissionGranted() {

        // From API 23, CALL_PHONE must be granted at runtime; when it is missing, a request with
        // code 1 is raised and false is returned, so the caller waits for the user's answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("call_action", "Permission is granted");
                return true;
            } else {

                Log.v("call_action", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            Log.v("call_action", "Permission is granted");
            return true;
        }
    }

    public void call_action(String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        // The permission is checked again here, so a call that arrives without it returns silently
        // instead of failing with a SecurityException from ACTION_CALL.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        this.startActivity(callIntent);
    }

    /**
     * Sets the pending-approval texts; onCreate may later replace txtDesc for banned accounts.
     */
    private void setlabale() {
        tvTitle.setText(Utility.getStringSharedPreferences(this, "LBL_ALMOST_THERE"));
        tvThankyou.setText(Utility.getStringSharedPreferences(this, "LBL_THANK_YOU_FOR_YOUR_INTEREST"));
        txtDesc.setText(Utility.getStringSharedPreferences(this, "LBL_ACCOUNT_PENDING_MESSAGE"));
        btngotIt.setText(Utility.getStringSharedPreferences(this, "LBL_GOT_IT"));
    }
}
