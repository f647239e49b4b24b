/*
 * Settings menu for the driver: a push-notification switch plus rows that open vehicle management,
 * document management, language selection, contact-us and privacy-policy screens. Views are bound
 * with ButterKnife in onCreateView and released in onDestroyView through the stored Unbinder. The
 * switch starts from the "is_push_notification" preference, and each tap sends the new state to
 * the server. The preference is updated only after the server confirms the change. Row labels and
 * the toolbar title are reread from localized preference strings on every resume.
 */
package com.welnevan.pickupcardriver.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.onlineofflineresponse.OnlineOfflineResponse;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;
import com.welnevan.pickupcardriver.view.documentmanagment.DocumentManagmentFragment;
import com.welnevan.pickupcardriver.view.documentmanagment.VehicleManagmentFragment;
import com.welnevan.pickupcardriver.view.languageselection.LanguageSelectionActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class SettingsFragment extends BaseFragment {


    View view;
    @BindView(R.id.llNotifications)
    LinearLayout llNotifications;

    @BindView(R.id.llvehiclemanagment)
    LinearLayout llvehiclemanagment;

    @BindView(R.id.lldocumentmanagment)
    LinearLayout lldocumentmanagment;

    @BindView(R.id.llLanguage)
    LinearLayout llLanguage;

    @BindView(R.id.llTermsCondition)
    LinearLayout llTermsCondition;

    @BindView(R.id.llPrivacyPolicy)
    LinearLayout llPrivacyPolicy;

    @BindView(R.id.llContactUs)
    LinearLayout llContactUs;

    @BindView(R.id.ivvehiclemanagment)
    ImageView ivvehiclemanagment;
    @BindView(R.id.ivdocumentmanagment)
    ImageView ivdocumentmanagment;
    @BindView(R.id.ivLanguage)
    ImageView ivLanguage;
    @BindView(R.id.ivTermsCondition)
    ImageView ivTermsCondition;
    @BindView(R.id.ivPrivacyPolicy)
    ImageView ivPrivacyPolicy;
    @BindView(R.id.ivContactUs)
    ImageView ivContactUs;

    @BindView(R.id.llLogout)
    LinearLayout llLogout;

    @BindView(R.id.tvLanguageLBL)
    TextView tvLanguageLBL;

    @BindView(R.id.tvTermsConditionLBL)
    TextView tvTermsConditionLBL;

    @BindView(R.id.tvPrivacyPolicyLBL)
    TextView tvPrivacyPolicyLBL;

    @BindView(R.id.tvContactUsLBL)
    TextView tvContactUsLBL;

    @BindView(R.id.swtichNotifications)
    SwitchCompat swtichNotifications;

    @BindView(R.id.tvNotificationsLBL)
    TextView tvNotificationsLBL;

    @BindView(R.id.tvvehiclemanagmentLBL)
    TextView tvvehiclemanagmentLBL;

    @BindView(R.id.tvdocumentmanagmentLBL)
    TextView tvdocumentmanagmentLBL;

    @BindView(R.id.tvLogout)
    TextView tvLogout;

    /**
     * Last known notification state, "On" or "Off"; read from preferences and replaced only after
     * a confirmed update.
     */
    String notificationstatus;
    /**
     * Kept from the bind in onCreateView so onDestroyView can release the views.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Reads the saved state each time the view is created, so the switch shows the last value
        // the server confirmed.
        notificationstatus = appPrefrence.getString("is_push_notification");

        Log.e("Statusssss", "notificationstatus==>" + notificationstatus);
        // The match ignores case, so "on" or "ON" also checks the switch; any other value leaves
        // it off.
        if (notificationstatus.equalsIgnoreCase("On")) {
            swtichNotifications.setChecked(true);

        } else {
            swtichNotifications.setChecked(false);
        }
        // A click listener is used rather than a change listener, so the setChecked calls above
        // send nothing; only a tap by the driver starts a request.
        swtichNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch has already toggled when the click listener runs, so isChecked gives
                // the new state: turning it on sends "On".
                if (swtichNotifications.isChecked()) {
                    OnlineOfflineAPI("On");
                } else {
                    OnlineOfflineAPI("Off");
                }
            }
        });
    }

    /**
     * Called from onResume, so the labels are read again whenever the screen comes back, for
     * example after returning from language selection.
     */
    private void setLabel() {
        tvNotificationsLBL.setText(Utility.getStringSharedPreferences(base, "LBL_NOTIFICATION"));
        tvvehiclemanagmentLBL.setText(Utility.getStringSharedPreferences(base, "LBL_VEHICLE_MANAGEMENT"));
        tvdocumentmanagmentLBL.setText(Utility.getStringSharedPreferences(base, "LBL_DOCUMENT_MANAGEMENT"));
        tvLanguageLBL.setText(Utility.getStringSharedPreferences(base, "LBL_LANGUAGE"));
        tvTermsConditionLBL.setText(Utility.getStringSharedPreferences(base, "LBL_TERMS_CONDITIONS"));
        tvPrivacyPolicyLBL.setText(Utility.getStringSharedPreferences(base, "LBL_PRIVACY_POLICY"));
        tvContactUsLBL.setText(Utility.getStringSharedPreferences(base, "LBL_CONTACT_US"));
    }

    @Override
    public void onResume() {
        super.onResume();
        setLabel();
        // Title for this screen; unlike the sub-screens in this package, it passes true as the
        // first flag.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_SETTINGS"), true, false);
    }

    @OnClick({R.id.llNotifications, R.id.llvehiclemanagment, R.id.lldocumentmanagment, R.id.llLanguage,
             R.id.llTermsCondition, R.id.llPrivacyPolicy, R.id.llContactUs})
    public void OnClick(final View view) {
        switch (view.getId()) {
            case R.id.llvehiclemanagment:
                // Each row creates a new fragment instance and hands it to the host activity.
                base.setFragment(new VehicleManagmentFragment(), true, false);
                break;

            case R.id.lldocumentmanagment:
                base.setFragment(new DocumentManagmentFragment(), true, false);
                break;

            case R.id.llLanguage:
                // Unlike the other rows, language selection starts a separate activity instead of
                // showing a fragment.
                Intent intent=new Intent(base, LanguageSelectionActivity.class);
                intent.putExtra("statusback","EDITPROFILE");
                startActivity(intent);
                break;

            case R.id.llContactUs:
                base.setFragment(new ContactUsFragment(), true, false);
                break;

            case R.id.llPrivacyPolicy:
                base.setFragment(new PrivacyPolicyFragment(), true, false);
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; a binder can be unbound only once.
        unbinder.unbind();
    }

    private void OnlineOfflineAPI(String OnlineOfflineStatus) {
        // Without a connection no request is sent, while the switch keeps the position the tap
        // gave it.
        if (!isOnline()) {
            return;
        }
        Log.e("Statusssss", OnlineOfflineStatus);
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // Sends the driver id, the fixed setting name "notification" and "On" or "Off". Work runs
        // on io and callbacks run on the main thread.
        apiService.setOnlineOffLine(appPrefrence.getString("DRIVER_ID"),
                "notification",
                OnlineOfflineStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<OnlineOfflineResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader shows while the request runs; each terminal callback hides
                        // it.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<OnlineOfflineResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            // Both the HTTP code and the status string inside the body must be
                            // 200; a 200 reply whose body reports another status changes nothing.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                // The preference changes only on a 200 response whose body status
                                // is "200". On every other outcome it keeps the old value, which
                                // onViewCreated reads when the screen is next shown.
                                notificationstatus = OnlineOfflineStatus;
                                appPrefrence.putString("is_push_notification", notificationstatus);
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
                        hideLoading();
                        // String.valueOf turns a null exception message into the text "null", so
                        // the log call always receives a string.
                        Log.e("Exceptionnnn", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }
}
