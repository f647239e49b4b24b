/*
 * Shows a driver's wallet balance and the history for one day. On view creation it fills the
 * labels from stored text keys and formats today's date twice: once for display and once as
 * yyyy-MM-dd for the request. It then requests the balance and that day's history with Retrofit
 * and RxJava, and results arrive on the main thread. Tapping the date row opens a date picker; a
 * picked day becomes a new yyyy-MM-dd string, updates the date text and requests history again.
 * Both requests read the driver id from preferences under DRIVER_ID.
 */
package com.welnevan.pickupcardriver.view.wallet;

import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.MainWalletModel;
import com.welnevan.pickupcardriver.model.WalletModel;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.getderiverprofile.DriverProfileAPIResponse;
import com.welnevan.pickupcardriver.model.wallethistoryresponse.WalletHistoryResponse;
import com.welnevan.pickupcardriver.model.wallethistoryresponse.WalletHistoryResponseData;
import com.welnevan.pickupcardriver.utils.GlobalMethods;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class WalletFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    View view;
    @BindView(R.id.ivCoinPink)
    ImageView ivCoinPink;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tvRecentsLBL)
    TextView tvRecentsLBL;
    @BindView(R.id.tvYourBalanceLBL)
    TextView tvYourBalanceLBL;
    @BindView(R.id.txt_notrip)
    TextView txtNotrip;

    /**
     * Set to English in onViewCreated and used as both the parse and the format locale for every
     * date conversion here, so month names such as "Jan" parse the same way on any device
     * language.
     */
    Locale locale;

    @BindView(R.id.rvWallet)
    RecyclerView rvWallet;

    @BindView(R.id.tvRMPrice)
    TextView tvRMPrice;

    @BindView(R.id.tvAddLBL)
    TextView tvAddLBL;

    /**
     * Last picked day as yyyy-MM-dd; it is set only in onDateSet, so it stays null until the user
     * picks a date.
     */
    String date_selected;
    /**
     * Today in the display pattern "MMM dd,yyyy", fixed once when the view is created.
     */
    String today_date;
    List<WalletModel> walletList = new ArrayList<>();
    List<MainWalletModel> walletMainList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wallet, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        locale = Locale.ENGLISH;
        today_date = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(new Date());
        // The history endpoint takes yyyy-MM-dd, so the display string is converted back rather
        // than formatting the date a second time.
        String changedDate = GlobalMethods.changeDateFormat(today_date, "MMM dd,yyyy", "yyyy-MM-dd", locale, locale);
        Log.e("SAfasfsafafs", changedDate);
        txtDate.setText("" + today_date);
        // History is requested before setRecyclearView runs, yet the response is delivered through
        // the main-thread scheduler only after this method returns, so the layout manager is set
        // by the time an adapter is attached.
        getwallethistory(appPrefrence.getString("DRIVER_ID"), changedDate);
        setRecyclearView();
        setLabel();
        getWalletBalanceAPI();
    }

    private void setLabel() {
        // Every label text is looked up in shared preferences by key instead of from string
        // resources.
        tvYourBalanceLBL.setText(Utility.getStringSharedPreferences(base, "LBL_YOUR_BALANCE"));
        tvAddLBL.setText(Utility.getStringSharedPreferences(base, "LBL_ADD"));
        tvRecentsLBL.setText(Utility.getStringSharedPreferences(base, "LBL_RECENT"));
        txtNotrip.setText(Utility.getStringSharedPreferences(base, "LBL_NO_HISTORY_AVAILABLE_AT"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set again each time the fragment resumes.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_MY_WALLET"),true,false);
    }

    /**
     * Numeric balance parsed from the amount part of splitEarning, which keeps the raw "<currency>
     * <amount>" string from the server.
     */
    double walletAmount;
    String splitEarning = "";

    /**
     * Only the vertical layout manager is set here; the adapter is attached later, by a history
     * response that has rows.
     */
    private void setRecyclearView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base, RecyclerView.VERTICAL, false);
        rvWallet.setLayoutManager(linearLayoutManager);
        walletList = new ArrayList<>();
    }

    @OnClick({R.id.ivCoinPink, R.id.ll_date})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.ivCoinPink:
                base.setFragment(new AddWalletBalanceFragment(), true, false);
                break;

            case R.id.ll_date:
                // Used both as the picker's initial selection and as its latest selectable day, so
                // future days cannot be picked.
                final Calendar now = Calendar.getInstance();

                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));
                // Selectable range: January 1, 2019 up to today
                Calendar cal = Calendar.getInstance();
                // cal starts as the current instant and only its month, day and year are changed,
                // so its time of day stays the current one.
                cal.set(Calendar.MONTH, Calendar.JANUARY);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.YEAR, 2019);
                datePickerDialog.setMaxDate(now);
                datePickerDialog.setMinDate(cal);
                // Cancelling only logs; the date text and the list keep showing the previous day.
                datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Log.d("DatePicker", "Dialog was cancelled");
                    }
                });
                datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getWalletBalanceAPI() {
        // When offline, no request is sent and no message is shown, so the balance text keeps
        // whatever it already showed.
        if (!isOnline()) return;
        ApiService api = NetworkManager.createRetrofit().create(ApiService.class);
        api.getWalletBalanceAPI(appPrefrence.getString("DRIVER_ID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DriverProfileAPIResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator is shown on subscribe and hidden in onNext,
                        // onError and onComplete, so it is cleared on every outcome; a success
                        // hides it twice.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<DriverProfileAPIResponse> response) {
                        hideLoading();
                        // Two checks must pass: the HTTP code 200 and a body status string "200".
                        // If the body is null or its status differs, the balance text stays
                        // unchanged.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    // Balance comes as "<currency> <amount>"
                                    splitEarning = response.body().getData().getCurrentBalance();
                                    // For example, "ABC 12.50" splits into ["ABC", "12.50"], which
                                    // gives currency "ABC", walletAmount 12.5 and the displayed
                                    // text "ABC 12.50" rebuilt from both parts.
                                    String[] price = splitEarning.split(" ");
                                    String earn = price[1];
                                    String currency = price[0];
                                    System.out.println("@@@@@@@@@@@@@@@@ earn" + earn);
                                    System.out.println("@@@@@@@@@@@@@@@@ currency" + currency);
                                    walletAmount = Double.parseDouble(earn);
                                    tvRMPrice.setText(currency + " " + earn);

                                }
                            }
                        }
                        else if (response.code() == 500) {
                            // An HTTP 500 shows a fixed, stored message instead of reading the
                            // error body.
                            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                // For any other code, the error body is read as ErrorResponse JSON
                                // and its message is shown. A missing body, malformed JSON or a
                                // null error object is caught and only logged, so the user then
                                // sees nothing.
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only hides the loading indicator and logs;
                        // unlike the history call, no message is shown.
                        hideLoading();
                        Log.e("Exceptionnnn", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }

    /**
     * Unlike the balance call, this checks no connectivity and shows no loading indicator; the
     * result toggles between the list and the "no history" label, and a failure adds a message.
     */
    public void getwallethistory(String driver_id, String date) {
        Log.e("getwallethistory", driver_id + " - " + date);
        ApiService api = NetworkManager.createRetrofit().create(ApiService.class);
        api.getWalletHistory(driver_id, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<WalletHistoryResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<WalletHistoryResponse> response) {
                        Log.e("getwallethistory", "==>" + response.code());
                        // A null body or a body status other than "200" leaves the list or the
                        // label as it was, so the previous day's rows can stay visible.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    List<WalletHistoryResponseData> data = response.body().getData();
                                    Log.e("getwallethistory", "size()==>" + data.size());

                                    // An empty list for the day shows the no-history label instead
                                    // of an empty RecyclerView.
                                    if (data.size() > 0) {
                                        txtNotrip.setVisibility(View.GONE);
                                        rvWallet.setVisibility(View.VISIBLE);
                                        // A new adapter is built for each response and replaces
                                        // the previous one, so rows from an earlier day are
                                        // dropped.
                                        WalletAdapter walletAdapdater = new WalletAdapter(base, data);
                                        rvWallet.setAdapter(walletAdapdater);
                                        // The selection callback is empty, so tapping a row has no
                                        // effect here.
                                        walletAdapdater.setListener(new WalletAdapter.OnSelectListner() {
                                            @Override
                                            public void selectedPosition(int position) {
                                            }
                                        });
                                    } else {
                                        txtNotrip.setVisibility(View.VISIBLE);
                                        rvWallet.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        else if (response.code() == 500) {
                            // The 500 and other-error handling repeats the balance call's
                            // handling, with the same message key and the same parsing of
                            // ErrorResponse.
                            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As for an empty day: an earlier day's rows do not stay under the new date.
                        txtNotrip.setVisibility(View.VISIBLE);
                        rvWallet.setVisibility(View.GONE);
                        // The internet-connection message is shown for any failure here, including
                        // a response that fails to parse.
                        base.showMsg(Utility.getStringSharedPreferences(base, "MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION"));
                        Log.e("getwallethistory", "==>" + e.getLocalizedMessage());
                        Log.e("Complateeeeeer", "Error==>" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds the date as yyyy-MM-dd
        if (monthOfYear == 10 || monthOfYear == 11 || monthOfYear == 9) {
            // monthOfYear is zero-based. Indices 9 to 11 become two-digit months 10 to 12 with no
            // padding, and the other indices get a leading zero; days below 10 are padded. For
            // example, index 2 and day 5 give "-03-05", and index 10 and day 7 give "-11-07".
            date_selected = year + "-" + (monthOfYear + 1) + (dayOfMonth < 10 ? "-0" : "-") + dayOfMonth;
        } else if (dayOfMonth < 10) {
            date_selected = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
        } else {
            date_selected = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
        }
        // The built string is parsed back into the display pattern, which matches the format set
        // for today's date in onViewCreated.
        txtDate.setText(GlobalMethods.changeDateFormat(date_selected, "yyyy-MM-dd", "MMM dd,yyyy", locale, locale));
        Log.e("Dsggdsgdsgdsg", date_selected);
        // Only the history is requested again for the picked day; the balance is not refreshed.
        getwallethistory(appPrefrence.getString("DRIVER_ID"), date_selected);
    }

}
