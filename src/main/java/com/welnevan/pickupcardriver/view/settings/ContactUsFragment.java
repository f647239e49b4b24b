/*
 * Collects a free-text support message from the driver and posts it to the contact-us API. After
 * ButterKnife binds the views, a text watcher keeps a remaining-character counter up to date, and
 * every label is filled from localized strings kept in shared preferences. Tapping send trims the
 * text, rejects an empty result, and otherwise starts an RxJava request whose callbacks run on the
 * main thread. A successful reply shows a toast and leaves the screen through a back press;
 * failures are reported through the host's message helper.
 */
package com.welnevan.pickupcardriver.view.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.contactusresponse.ContactUsApiResponse;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ContactUsFragment extends BaseFragment {


    View view;

    @BindView(R.id.tvNeedhelpLBL)
    TextView tvNeedhelpLBL;

    @BindView(R.id.tvNeedhelpDescLBL)
    TextView tvNeedhelpDescLBL;

    @BindView(R.id.edtQuery)
    EditText edtQuery;

    @BindView(R.id.tvCounter)
    TextView tvCounter;

    @BindView(R.id.btnSend)
    Button btnSend;

    /**
     * Character budget shown in tvCounter; the watcher subtracts the current text length from it.
     */
    int counter = 500;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen first, because the two calls below use the bound views.
        ButterKnife.bind(this, view);

        edtQueryEventListner();
        setlable();
    }

    @OnClick({R.id.btnSend})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.btnSend:
                // Whitespace-only input trims to an empty string, so "   " gets the please-enter
                // message and no request is sent.
                if (TextUtils.isEmpty(edtQuery.getText().toString().trim())) {
                    base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_ENTER_MESSAGE"));
                } else {
                    // The trimmed text is what gets sent, so leading and trailing spaces never
                    // reach the server.
                    contactUs(edtQuery.getText().toString().trim());
                }
                break;
        }
    }

    private void edtQueryEventListner() {
        edtQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //remaining characters
                int nums = counter - s.length();

                // Runs on every edit with the full new text; for example, 12 typed characters show
                // 500 - 12 = 488. Concatenating with an empty string passes a String, because
                // setText(int) would instead look up a string resource with that id.
                tvCounter.setText("" + nums);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Fills the heading, description, button and hint from localized strings stored in shared
     * preferences, each looked up by its label key.
     */
    private void setlable() {
        tvNeedhelpLBL.setText(Utility.getStringSharedPreferences(base, "LBL_NEED_HELP"));
        tvNeedhelpDescLBL.setText(Utility.getStringSharedPreferences(base, "LBL_OUR_CUSTOMER_CARE_TEAM_WILL_BE_IN_TOUCH_WITH_YOU_WITHIN_THE_NEXT_12_HOURS"));
        btnSend.setText(Utility.getStringSharedPreferences(base, "LBL_SEND"));
        edtQuery.setHint(Utility.getStringSharedPreferences(base, "LBL_TYPE_YOUR_MESSAGE_HERE"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is reapplied whenever this screen becomes visible
        // again.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_CONTACT_US"), false, false);
    }

    private void contactUs(String strEnquaryText) {
        // Without a connection the method returns before any request is built, so no loader is
        // shown.
        if (!isOnline()) {
            return;
        }

        // A new Retrofit instance and service are built for each send.
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // Sends the stored driver id, the fixed user type "driver" and the message. Network work
        // runs on the io scheduler and results arrive on the main thread, so the callbacks can
        // touch views.
        apiService.callContactUsAPI(appPrefrence.getString("DRIVER_ID"),
                "driver",
                strEnquaryText).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ContactUsApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader appears as soon as the subscription starts, and each terminal
                        // callback below hides it again.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<ContactUsApiResponse> response) {
                        hideLoading();
                        // Only HTTP 200 counts as success; any other 2xx code falls through to the
                        // error-body branch.
                        if (response.code() == 200) {
                            // A 200 reply with an empty body only hides the loader and leaves the
                            // screen open.
                            if (response.body() != null) {
                                Toast.makeText(base, Utility.getStringSharedPreferences(base, "LBL_YOUR_MESSAGE_SUBMITTED_SUCCESSFULLY"), Toast.LENGTH_SHORT).show();
                                // Closes this screen once the message has been accepted.
                                base.onBackPressed();

                            }
                        } else if (response.code() == 500) {

                            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            // Any other code expects an ErrorResponse JSON body. If reading or
                            // parsing fails, or a field is absent, the exception is logged and
                            // the internal server error message is shown.
                            try {
                                //Convert the errorbody to our custom errorbody
                                hideLoading();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                                base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion failures only hide the loader; the driver sees no
                        // message.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
