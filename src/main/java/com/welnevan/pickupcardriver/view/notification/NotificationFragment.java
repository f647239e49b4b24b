/*
 * Shows the driver's notifications and lets the driver clear them. Once the view is bound, it
 * shows a no-notifications label, sets a vertical layout manager and requests the list with the
 * action "get". A non-empty reply replaces the label with the list and a new adapter. On each
 * resume it sets the toolbar and a delete icon. Clicking the icon resets the screen to the empty
 * label and sends the same request with "delete". Replies are handled on the main thread, and
 * every observer path hides the loading indicator that was shown on subscribe.
 */
package com.welnevan.pickupcardriver.view.notification;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.notificationlistresponse.NotificationListResponse;
import com.welnevan.pickupcardriver.model.notificationlistresponse.NotificationListResponseData;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class NotificationFragment extends BaseFragment {
    View view;
    @BindView(R.id.rvNotifications)
    RecyclerView rvNotifications;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Replaced by the server's list on each successful reply, and the new adapter holds that same
     * list.
     */
    List<NotificationListResponseData> notificationModelList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is kept in the field and also returned for the fragment to use as
        // its view.
        view = inflater.inflate(R.layout.fragment_notification, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before tvNoData or rvNotifications are used, because both are null
        // until then.
        ButterKnife.bind(this, view);
        // The empty state shows until a reply fills the list, so an offline start or a failed
        // request leaves the label visible.
        tvNoData.setVisibility(View.VISIBLE);
        tvNoData.setText(Utility.getStringSharedPreferences(base, "LBL_NO_NOTIFICATION_YET"));
        rvNotifications.setVisibility(View.GONE);
        setRecyclearView();
    }

    private void setRecyclearView() {
        // The layout manager is set once, so every adapter attached later in the reply handler is
        // laid out vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(base, RecyclerView.VERTICAL, false);
        rvNotifications.setLayoutManager(mLayoutManager);
        notificationListAPI("get");
    }

    /**
     * A new adapter is created for each non-empty reply instead of updating the existing one.
     */
    NotificationAdapter notificationAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // This runs in onResume so the shared toolbar title and right icon are set again whenever
        // the fragment comes back to the front.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_NOTIFICATION"), true, false);
        base.showRightIcon();
        base.imgRight.setImageResource(R.drawable.ic_delet_notification);
        base.setRightIconListner(new BaseActivity.OnRightIconClick() {
            @Override
            public void righticonEvent() {
                // The screen is cleared before the delete request is sent, so it stays empty
                // unless the reply contains records, which would show the list again.
                rvNotifications.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(Utility.getStringSharedPreferences(base, "LBL_NO_NOTIFICATION_YET"));
                base.hideRightIcon();
                notificationListAPI("delete");
            }
        });
    }

    /**
     * Server Communication
     **/
    private void notificationListAPI(String accept) {
        // Without a connection no request is made and the current views stay as they are.
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // The driver id from preferences and the action string go in one request. The call runs on
        // an IO thread and its result is observed on the main thread so the handlers can change
        // views.
        apiService.callNotificationListAPI(appPrefrence.getString("DRIVER_ID"), accept)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NotificationListResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<NotificationListResponse> notificationListResponse) {
                        hideLoading();
                        // Only a 200 with a body updates the views; a 200 without a body leaves
                        // the screen unchanged.
                        if (notificationListResponse.code() == 200) {
                            if (notificationListResponse.body() != null) {
                                notificationModelList = notificationListResponse.body().getData();
                                // An empty list, for example after a delete, keeps the list hidden
                                // and shows the label again.
                                if (notificationModelList.size() > 0) {
                                    rvNotifications.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.GONE);
                                    notificationAdapter = new NotificationAdapter(notificationModelList, base);
                                    rvNotifications.setAdapter(notificationAdapter);
                                } else {
                                    rvNotifications.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                    tvNoData.setText(Utility.getStringSharedPreferences(base, "LBL_NO_NOTIFICATION_YET"));
                                }
                            }
                        } else if (notificationListResponse.code() == 500) {
                            // For a 500 a fixed message is shown and the error body is not read.
                            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            // Other status codes parse the error body as JSON into ErrorResponse
                            // and show its message; if reading or parsing fails, the failure is
                            // logged and no message is shown.
                            try {
                                hideLoading();
                                ErrorResponse errorResponse = new Gson().fromJson(notificationListResponse.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + notificationListResponse.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures in the request stream end here with a connection message and do
                        // not reach onNext.
                        hideLoading();
                        base.showMsg(Utility.getStringSharedPreferences(base, "MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION"));
                    }

                    @Override
                    public void onComplete() {
                        // hideLoading is called again here after onNext, so it can run more than
                        // once per request.
                        hideLoading();
                    }
                });
    }
}
