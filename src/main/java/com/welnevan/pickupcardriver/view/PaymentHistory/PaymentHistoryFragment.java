/*
 * Shows the driver's package purchase history and a remaining-day count. Once the view exists, the
 * fields are bound, the list gets a layout, the label text is set from stored strings and the
 * history request starts. onResume sets the toolbar title. The request runs on an IO thread and
 * reports back on the main thread. There, an HTTP 200 reply whose body status is "200" fills the
 * day count and installs a new adapter over the returned records. Other HTTP codes show a message,
 * and transport failures are only logged.
 */
package com.welnevan.pickupcardriver.view.PaymentHistory;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.packagehistoryapi.PackageHistoryResponse;
import com.welnevan.pickupcardriver.model.packagehistoryapi.PackageHistoryResponseData;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PaymentHistoryFragment extends BaseFragment {
    @BindView(R.id.rvPaymentHistory)
    RecyclerView rvPaymentHistory;
    @BindView(R.id.tvDaysLeftLBL)
    TextView tvDaysLeftLBL;
    @BindView(R.id.tvDaysLeft)
    TextView tvDaysLeft;
    ArrayList<PaymentHistoryModel> alPaymentHistory = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is set again each time the user returns to this
        // screen.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_PAYMENT_HISTORY"), true,false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_history, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initiliase and setLabel, which use rvPaymentHistory and tvDaysLeftLBL;
        // without it those fields are null.
        ButterKnife.bind(this, view);
        initiliase();
        setLabel();
    }

    private void setLabel() {
        // The label text is read from shared preferences by key, so it follows whatever strings
        // were stored for the current language.
        tvDaysLeftLBL.setText(Utility.getStringSharedPreferences(base, "LBL_YOUR_RIDE_REQUEST_REMAIN_TIME"));
    }

    private void initiliase() {
        setRecyclerView();
    }

    /**
     * Recyclerview of payment history
     */
    public void setRecyclerView() {
        alPaymentHistory = new ArrayList<>();
        // Vertical and not reversed, so the first record returned is shown at the top.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(base, RecyclerView.VERTICAL, false);
        rvPaymentHistory.setLayoutManager(mLayoutManager);
        rvPaymentHistory.setItemAnimator(new DefaultItemAnimator());

        alPaymentHistory.add(new PaymentHistoryModel(1, "Starter Plan", "#740136", "18 April, 2019", "RM125.00", "1 Week"));
        alPaymentHistory.add(new PaymentHistoryModel(2, "Premium Plan", "#740135", "17 April, 2019", "RM500.00", "1 Month"));
        alPaymentHistory.add(new PaymentHistoryModel(3, "Exclusive Plan", "#740134", "16 April, 2019", "RM700.00", "1 Year"));
        alPaymentHistory.add(new PaymentHistoryModel(4, "Starter Plan", "#740136", "15 April, 2019", "RM125.00", "1 Week"));

        // Called after the layout manager is set, so the adapter installed on success has a layout
        // to draw with.
        getPackageHistory();

    }

    /**
     * Method to get payment history
     */
    public void getPackageHistory() {
        // Offline, no request is made and nothing is shown by this method; the list stays empty.
        if (!isOnline()) return;
        // The driver id and language code are read from stored preferences and sent as the request
        // parameters.
        NetworkManager.createRetrofit()
                .create(ApiService.class)
                .PackageHistoriAPI(
                        appPrefrence.getString("DRIVER_ID"),
                        appPrefrence.getString("LANGUAGECODE")
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<PackageHistoryResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Loading starts here; onNext, onError and onComplete each hide it again.
                showLoading();
            }

            @Override
            public void onNext(Response<PackageHistoryResponse> packageHistoryResponseResponse) {
                hideLoading();
                // Two checks apply: the HTTP code must be 200 and the body's own status string
                // must be "200". If the status differs, nothing is shown and no message is given.
                if (packageHistoryResponseResponse.code() == 200) {
                    if (packageHistoryResponseResponse.body() != null) {
                        if (packageHistoryResponseResponse.body().getStatus().equalsIgnoreCase("200")) {
                            // For example, a remaining day value of 5 and a stored LBL_DAYS of
                            // "days" give "5 days".
                            tvDaysLeft.setText(packageHistoryResponseResponse.body().getData().getRemainDay() +" "+ Utility.getStringSharedPreferences(base, "LBL_DAYS"));
                            List<PackageHistoryResponseData> paymentHistoryData = packageHistoryResponseResponse.body().getData().getData();
                            // An empty list installs no adapter, so the list stays blank. A
                            // non-empty one gets a fresh adapter on each successful call.
                            if (paymentHistoryData.size() > 0) {
                                PaymentHistoryAdapter adapter = new PaymentHistoryAdapter(paymentHistoryData, base);
                                rvPaymentHistory.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (packageHistoryResponseResponse.code() == 500) {
                    // HTTP 500 shows a fixed stored message without reading the error body.
                    base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                } else {
                    try {
                        hideLoading();
                        // Any other code is parsed as an ErrorResponse JSON and its message is
                        // shown. A body that cannot be parsed, or that lacks the error fields,
                        // ends in the catch below and is only logged.
                        ErrorResponse errorResponse = new Gson().fromJson(packageHistoryResponseResponse.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Log error here since request failed
                        Log.e("Complateeeeeer", "Error==>" + packageHistoryResponseResponse.errorBody());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // Transport or parse failures only log here. String.valueOf prints "null" when the
                // throwable has no message.
                Log.e("Exceptionnnn", String.valueOf(e.getMessage()));

            }

            @Override
            public void onComplete() {
                hideLoading();

            }
        });
    }

}
