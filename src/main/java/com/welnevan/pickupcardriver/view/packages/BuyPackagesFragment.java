/*
 * Loads purchasable packages from the server into a list, lets the driver pick one, and pays for
 * it either from the wallet balance or through the MOLPay checkout activity, then records the
 * purchase on the server. The list is filled by getPackages once the view is bound. Tapping an
 * item calls showingDashBoardDiloage, which builds the payment dialog and also starts
 * getWalletBalanceAPI to fill in the balance. Wallet payments call buypackages directly, while
 * card payments go through makepayment and return in onActivityResult before buypackages runs. The
 * fields packageamount, packageID and balance carry state between the dialog, the network
 * callbacks and the activity result, so the dialog is opened before either payment path can run.
 */
package com.welnevan.pickupcardriver.view.packages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.dialog.InsuficientBalanceDialog;
import com.welnevan.pickupcardriver.model.buypackageresponse.BuyPackageResponse;
import com.welnevan.pickupcardriver.model.buypackageresponse.BuyPackageResponseData;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.getderiverprofile.DriverProfileAPIResponse;
import com.welnevan.pickupcardriver.model.purchasepackageresponse.purchasepackageresponse;
import com.welnevan.pickupcardriver.utils.AppPrefrence;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;
import com.welnevan.pickupcardriver.view.payment.PaymentOptionsFragment;
import com.welnevan.pickupcardriver.view.wallet.AddWalletBalanceFragment;
import com.welnevan.pickupcardriver.view.wallet.WalletFragment;
import com.molpay.molpayxdk.MOLPayActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Fragment that uses base as its context, toolbar host and fragment switcher; base, appPrefrence,
 * isOnline, showLoading and hideLoading are not declared here, so they are inherited from
 * BaseFragment.
 */
public class BuyPackagesFragment extends BaseFragment {

    /**
     * Assigned by the generated binding during ButterKnife.bind in onViewCreated and null before
     * that; it shows one row per package.
     */
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    View view;

    PackagesAdapter packagesAdapter;

    /**
     * Replaced by the server's list in getPackages; item clicks index into this field when the
     * click happens, so it must be the same list the adapter was built with.
     */
    List<BuyPackageResponseData> packageResponseDataList = new ArrayList<>();

    /**
     * This field and the dialog fields below are reassigned each time the payment dialog opens, so
     * they point at the views of the most recently built dialog.
     */
    RadioGroup radiogrp_paymenttypr;

    BottomSheetDialog dashBoardDialog;

    View dashboardView;

    RadioButton radiobtn_wallet, radiobtn_molpay;

    /**
     * packageamount is set when the dialog opens, packageID only in makepayment, balance only when
     * the wallet request succeeds, and packagesdate after a purchase succeeds; the amounts stay
     * strings and are converted to numbers only when compared.
     */
    String packagesdate,packageID,balance,packageamount;
    /**
     * The dialog's wallet button, which the balance callback relabels once the balance arrives.
     */
    Button btnwallet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the container is passed only so the root gets correct layout
        // params.
        view = inflater.inflate(R.layout.fragment_buy_packages, container, false);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before setRecyclearView, because rvHistory stays null until then.
        ButterKnife.bind(this, view);
        setRecyclearView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the localized title comes back after returning from the wallet
        // or other screens.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_BUY_PACKAGE"),true,false);
    }

    private void setRecyclearView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, RecyclerView.VERTICAL, false);
        rvHistory.setLayoutManager(layoutManager);
        // The adapter is set later, when the packages response arrives; until then the list is
        // empty.
        getPackages();
    }

    /**
     * Opens the payment dialog for one package, where amount is its price as text and paneId its
     * id. The balance request starts before the dialog is built and reports back later on the main
     * thread, so the labels it sets replace those set here.
     */
    public void showingDashBoardDiloage(String amount,String paneId) {
        packageamount = amount;
        // The content root is used only as the parent for inflation; the dialog layout is not
        // attached to it.
        ViewGroup viewGroup = base.findViewById(android.R.id.content);
        getWalletBalanceAPI();
        View dialogView = LayoutInflater.from(base).inflate(R.layout.layout_dashboard_view,viewGroup,false);
        AlertDialog.Builder builder = new AlertDialog.Builder(base, R.style.MaterialDialogSheet);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // A transparent background, full width and bottom gravity make the AlertDialog sit along
        // the bottom of the screen.
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        ImageView img_close = dialogView.findViewById(R.id.img_close);

        // These are kept in fields so the balance callback can relabel the wallet radio and
        // button.
        radiogrp_paymenttypr = dialogView.findViewById(R.id.radiogrp_paymenttypr);
        radiobtn_wallet = dialogView.findViewById(R.id.radiobtn_wallet);
        radiobtn_molpay = dialogView.findViewById(R.id.radiobtn_molpay);
        Button btnpay = dialogView.findViewById(R.id.btnpay);
        btnwallet = dialogView.findViewById(R.id.btnwallet);


        radiobtn_molpay.setText(Utility.getStringSharedPreferences(base, "LBL_MOL_PAY"));
        btnpay.setText(Utility.getStringSharedPreferences(base, "LBL_PAY"));

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });

        // This is the same wallet button the field holds; the label set below with a fixed amount
        // is overwritten by getWalletBalanceAPI when it returns status 200.
        Button btnwallet = dialogView.findViewById(R.id.btnwallet);
        Button btncard = dialogView.findViewById(R.id.btncard);

        btnwallet.setText(Utility.getStringSharedPreferences(base, "LBL_USE_WALLET") + " RM 325.00");
        btncard.setText(Utility.getStringSharedPreferences(base, "LBL_CREDIT_CARD"));


        // The card path needs no balance: it closes the dialog and starts the MOLPay checkout for
        // this package.
        btncard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                makepayment(amount, paneId);
            }
        });


        btnwallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("DSGdgsdgdsg", "balance==>" + balance);
                Log.e("DSGdgsdgdsg", "packageamount==>" + packageamount);
                // Payment goes ahead only when the balance is strictly greater than the price. For
                // example, a balance of "50.00" and a price of "50" are equal, so the driver is
                // sent to add balance.
                if (Double.parseDouble(balance) > Double.parseDouble(packageamount)) {
                    alertDialog.cancel();
                    buypackages(paneId,"","wallet",packageamount);

                    // The wallet screen opens right away, without waiting for the purchase
                    // response; buypackages skips its back navigation for the "wallet" type so
                    // this screen stays open.
                    base.setFragment(new WalletFragment(), true, false);

                } else {
                    Toast.makeText(base, Utility.getStringSharedPreferences(base, "LBL_YOU_HAVE_INSUFFICIENT_BALANCE_PLEASE_ADD_BALANCE"), Toast.LENGTH_SHORT).show();
                    alertDialog.cancel();
                    base.setFragment(new AddWalletBalanceFragment(), true, false);
                }
            }
        });


        btnpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("@@@@@@@@@@@@@  LBL_YOU_HAVE_INSUFFICIENT_BALANCE_PLEASE_ADD_BALANCE");
                // A value of -1 means no radio in the group is checked, so only a prompt is shown
                // and the dialog stays open.
                if (radiogrp_paymenttypr.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    Toast.makeText(base, Utility.getStringSharedPreferences(base, "LBL_PLEASE_SELECT_PAYMENT_TYPE"), Toast.LENGTH_SHORT).show();

                } else {
                    if (radiobtn_wallet.isChecked()) {
                        Log.e("DSGdgsdgdsg", "balance==>" + balance);
                        Log.e("DSGdgsdgdsg", "packageamount==>" + packageamount);
                        // This uses the same strict greater-than rule as the wallet button, but
                        // converts both strings with AppPrefrence.getDoubleValue instead of
                        // Double.parseDouble.
                        if (AppPrefrence.getDoubleValue(balance,"Subscription") > AppPrefrence.getDoubleValue(packageamount,"Subscription")) {
                            alertDialog.cancel();
                            buypackages(paneId,"","wallet",packageamount);
                            base.setFragment(new WalletFragment(), true, false);

                        } else {
                            alertDialog.cancel();
                            // Made non-cancelable, so the driver cannot dismiss it with back or by
                            // touching outside and has to use its own controls.
                            InsuficientBalanceDialog insuficientBalanceDialog = new InsuficientBalanceDialog(getContext());
                            insuficientBalanceDialog.setCancelable(false);
                            insuficientBalanceDialog.show();
                        }
                    }
                    // The card choice shows its own label as a toast and then starts the same
                    // MOLPay checkout as the card button.
                    if (radiobtn_molpay.isChecked()) {
                        Toast.makeText(base, radiobtn_molpay.getText().toString(), Toast.LENGTH_SHORT).show();
                        alertDialog.cancel();
                        makepayment(amount, paneId);
                    }
                }
            }
        });
        // The dialog is shown only after every listener is attached.
        alertDialog.show();
    }


    /**
     * Wires a dashboard dialog's card and wallet buttons. Each dismisses dashBoardDialog first,
     * then opens the payment options screen or the wallet screen.
     */
    private void initViewDialog(View dialogView) {
        Button btnwallet = dialogView.findViewById(R.id.btnwallet);
        Button btncard = dialogView.findViewById(R.id.btncard);

        btncard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dashBoardDialog.dismiss();
                base.setFragment(new PaymentOptionsFragment(), true, false);
            }
        });

        btnwallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dashBoardDialog.dismiss();
                  base.setFragment(new WalletFragment(), true, false);
            }
        });


    }

    /**
     * Requests the package list for the saved language code; when offline nothing is sent and the
     * list stays as it was.
     */
    private void getPackages() {
        if (!isOnline()) {
            return;
        } else {
            ApiService service = NetworkManager.createRetrofit().create(ApiService.class);
            Observable<Response<BuyPackageResponse>> observable = service.buyPackageAPI(appPrefrence.getString("LANGUAGECODE"));
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Observer<Response<BuyPackageResponse>>() {

                        //observer will start listen observable by this method.
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The loader is shown here and hidden in onNext, onError and
                            // onComplete, so it closes however the stream ends.
                            showLoading();
                        }

                        //observer will get the data from observable by this method.
                        @Override
                        public void onNext(Response<BuyPackageResponse> buyPackageResponseResponse) {
                            hideLoading();

                            if (buyPackageResponseResponse.code() == 200) {
                                if (buyPackageResponseResponse.body() != null) {
                                    if (buyPackageResponseResponse.body().getStatus().equalsIgnoreCase("200")) {
                                        packageResponseDataList = buyPackageResponseResponse.body().getData();
                                        // Only a non-empty list creates the adapter; an empty one
                                        // leaves the RecyclerView without rows and shows no
                                        // message.
                                        if (packageResponseDataList.size() > 0) {
                                            packagesAdapter = new PackagesAdapter(base, packageResponseDataList);
                                            rvHistory.setAdapter(packagesAdapter);

                                            packagesAdapter.setListener(new PackagesAdapter.OnSelectListner() {
                                                @Override
                                                public void selectedItem(int position) {
                                                    // The chosen package's price is turned into text and
                                                    // passed, with its id, to the payment dialog.
                                                    showingDashBoardDiloage(packageResponseDataList.get(position).getAmount().toString(),packageResponseDataList.get(position).getPackageId());

                                                }

                                                // The other two adapter callbacks are not used on
                                                // this screen and do nothing.
                                                @Override
                                                public void confirmRide(int position) {

                                                }

                                                @Override
                                                public void rmPriceRide(int position) {

                                                }
                                            });

                                        }
                                    }
                                }
                            } else if (buyPackageResponseResponse.code() == 500) {
                                // A 500 shows a generic localized message; any other non-200 code
                                // is parsed as an ErrorResponse below.
                                base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));

                            } else {

                                try {
                                    hideLoading();
                                    // The error body is read as a string and parsed with Gson; if
                                    // reading or parsing fails, the error is only logged and the
                                    // driver sees nothing.
                                    ErrorResponse errorDto = new Gson().fromJson(buyPackageResponseResponse.errorBody().string(), ErrorResponse.class);
                                    base.showMsg(errorDto.getError().getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("Complateeeeeer", "Error==>" + buyPackageResponseResponse.errorBody());
                                }
                            }
                        }

                        //if any exception occurred in web service call then control will come here
                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            // Network or conversion errors are only logged; no message is shown.
                            Log.e("Exceptionnnn", String.valueOf(e.getMessage()));
                        }

                        //when observer will complete its job then control will come here.
                        @Override
                        public void onComplete() {
                            hideLoading();
                        }
                    });
        }
    }

    /**
     * Saves the package id for onActivityResult, then fills the parameter map MOLPay reads from
     * the "paymentDetails" extra. The amount is the package price text, with MYR currency and MY
     * country.
     */
    private void makepayment(String amount, String paneId) {
        packageID = paneId;
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("mp_dev_mode", true);
        parameters.put("mp_username", "YOUR_MOLPAY_USERNAME");
        parameters.put("mp_password", "YOUR_MOLPAY_PASSWORD");
        parameters.put("mp_merchant_ID", "YOUR_MERCHANT_ID");
        parameters.put("mp_app_name", "FETCH");
        parameters.put("mp_verification_key", "YOUR_VERIFICATION_KEY");

        parameters.put("mp_amount", amount);
        parameters.put("mp_order_ID", "orderid123");
        parameters.put("mp_currency", "MYR");
        parameters.put("mp_country", "MY");


        Intent in = new Intent(base, MOLPayActivity.class);


        in.putExtra("paymentDetails", parameters);
        // Request code 9999 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(in, 9999);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry another request code are ignored and show nothing.
        if ((requestCode == 9999) && (resultCode == Activity.RESULT_OK)) {
            Log.d("MOLPAY", "MOLPayresult====>" + data.getStringExtra("transactionResult"));
            Log.d("MOLPAY", "MOLPayresult====>" + data.getStringExtra("mp_transaction_id"));
            try {
                // The transaction result arrives as a JSON string. If a key is missing, a
                // JSONException is thrown, printed and nothing else happens.
                JSONObject MOLPayresult = new JSONObject(data.getStringExtra("transactionResult"));
                String status_code = MOLPayresult.getString("status_code");

                Log.e("jfdhjgfdgsdsg", status_code);

                // Status code "00" is treated as success: txn_ID becomes the transaction id and
                // the purchase is recorded with type "molpay" and the amount saved when the dialog
                // opened. Any other code shows err_desc.
                if (status_code.equalsIgnoreCase("00")) {
                    String transactionId = MOLPayresult.getString("txn_ID");
                    buypackages(packageID,transactionId,"molpay",packageamount);

                } else {
                    base.showMsg(MOLPayresult.getString("err_desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a purchase on the server with the driver id, package id, transaction id (empty for
     * wallet payments), payment type, amount and the current time. Offline calls return without
     * sending, so the purchase is not recorded.
     */
    private void buypackages(String packageID, String transactionId,String paymentType,String Amount) {
        if (!isOnline()) {
            return;
        } else {
            //Get Current Date
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The time is formatted as year-month-day hour:minute:second in the device's default
            // time zone.
            String formattedDate = df.format(new Date(System.currentTimeMillis()));
            Log.e("CurrentDateeeeee",formattedDate);

            ApiService service = NetworkManager.createRetrofit().create(ApiService.class);
            Observable<Response<purchasepackageresponse>> observable = service.callbuypackageAPI(appPrefrence.getString("DRIVER_ID"),packageID,transactionId,paymentType,Amount,formattedDate);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Observer<Response<purchasepackageresponse>>() {

                        //observer will start listen observable by this method.
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading();
                        }

                        //observer will get the data from observable by this method.
                        @Override
                        public void onNext(Response<purchasepackageresponse> buyPackageResponseResponse) {
                            hideLoading();

                            if (buyPackageResponseResponse.code() == 200) {
                                if (buyPackageResponseResponse.body() != null) {
                                    if (buyPackageResponseResponse.body().getStatus().equalsIgnoreCase("200")) {
                                        // The server's display date for the package drives
                                        // HomePageActivity's countdown.
                                        packagesdate=buyPackageResponseResponse.body().getData().getDisplay_date();
                                        Log.e("SAFjhjfasfaas",packagesdate);
                                        // The pending runnable is removed from the shared handler
                                        // before the countdown restarts, so two countdowns do not
                                        // run at once.
                                        HomePageActivity.handler.removeCallbacks(HomePageActivity.runnable);
                                        HomePageActivity.countDownStart(packagesdate);

                                        // The wallet path has already shown the wallet; going back would close it.
                                        if (!paymentType.equals("wallet")) base.onBackPressed();

                                    }
                                }
                            } else if (buyPackageResponseResponse.code() == 500) {
                                // Error handling mirrors getPackages: a 500 shows a generic
                                // message, and other codes show the parsed error message or are
                                // only logged.
                                base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));

                            } else {

                                try {
                                    hideLoading();
                                    ErrorResponse errorDto = new Gson().fromJson(buyPackageResponseResponse.errorBody().string(), ErrorResponse.class);
                                    base.showMsg(errorDto.getError().getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("Complateeeeeer", "Error==>" + buyPackageResponseResponse.errorBody());
                                }
                            }
                        }

                        //if any exception occurred in web service call then control will come here
                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            Log.e("Exceptionnnn", String.valueOf(e.getMessage()));
                        }

                        //when observer will complete its job then control will come here.
                        @Override
                        public void onComplete() {
                            hideLoading();
                        }
                    });
        }
    }


    /**
     * Fetches the driver's current wallet balance. On success it stores the amount in balance and
     * relabels the dialog's wallet button and wallet radio; until then balance keeps whatever
     * value it had.
     */
    private void getWalletBalanceAPI() {
        if (!isOnline()) {
            return;
        } else {
            ApiService endpoints = NetworkManager.createRetrofit().create(ApiService.class);
            Observable<Response<DriverProfileAPIResponse>> observable = endpoints.getWalletBalanceAPI(appPrefrence.getString("DRIVER_ID"));
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Observer<Response<DriverProfileAPIResponse>>() {

                        //observer will start listen observable by this method.
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoading();
                        }

                        //observer will get the data from observable by this method.
                        @Override
                        public void onNext(Response<DriverProfileAPIResponse> walletBalanceAPIResponse) {
                            hideLoading();

                            if (walletBalanceAPIResponse.code() == 200) {
                                if (walletBalanceAPIResponse.body() != null) {
                                    if (walletBalanceAPIResponse.body().getStatus().equalsIgnoreCase("200")) {
                                        // The balance comes as "<currency> <amount>"; the amount is compared and shown.
                                        balance = walletBalanceAPIResponse.body().getData().getCurrentBalance().split(" ")[1];
                                        // For a server value of "RM 12.50", balance becomes
                                        // "12.50" and both labels show the LBL_USED_WALLET_RM text
                                        // followed by 12.50.
                                        btnwallet.setText(Utility.getStringSharedPreferences(base, "LBL_USED_WALLET_RM") + balance);
                                        radiobtn_wallet.setText(Utility.getStringSharedPreferences(base, "LBL_USED_WALLET_RM") + balance);
                                    }
                                }
                            } else {

                                try {
                                    hideLoading();
                                    ErrorResponse errorDto = new Gson().fromJson(walletBalanceAPIResponse.errorBody().string(), ErrorResponse.class);
                                    base.showMsg(errorDto.getError().getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("Complateeeeeer", "Error==>" + walletBalanceAPIResponse.errorBody());
                                }
                            }
                        }

                        //if any exception occurred in web service call then control will come here
                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            Log.e("Exceptionnnn", String.valueOf(e.getMessage()));
                        }

                        //when observer will complete its job then control will come here.
                        @Override
                        public void onComplete() {
                            hideLoading();
                        }
                    });
        }
    }
}
