/*
 * Tops up the driver's wallet with two network calls around a MOLPay payment. When the view is
 * created, the suggested amounts are fetched and listed; tapping one copies it into the amount
 * field. The add button sends the trimmed field text to makepayment, which remembers it in amount
 * and opens MOLPayActivity for a result. onActivityResult reads the returned transaction JSON and
 * calls addWallet with the stored driver id, that remembered amount and the transaction id. Both
 * calls share the same loading and error handling.
 */
package com.welnevan.pickupcardriver.view.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.molpay.molpayxdk.MOLPayActivity;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.GetSuggestionAmountResponses.GetSuggestionAmountResponse;
import com.welnevan.pickupcardriver.model.SuccessResponse;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Tops up the wallet: the amount is typed or taken from the suggested amounts, paid through
 * MOLPay, and only a paid result is credited with addWalletAPI before going back.
 */
public class AddWalletBalanceFragment extends BaseFragment {

    View view;
    RecyclerView rvAmounts;
    EditText edtAmount;
    Button btnAddAmount;

    /**
     * The amount sent to MOLPay, credited to the wallet when the payment comes back paid.
     */
    String amount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_wallet_balance, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvAmounts = view.findViewById(R.id.rvAmounts);
        edtAmount = view.findViewById(R.id.edtAmount);
        btnAddAmount = view.findViewById(R.id.btnAddAmount);

        rvAmounts.setLayoutManager(new LinearLayoutManager(base, RecyclerView.VERTICAL, false));
        // The hint and button text are the stored labels of the chosen language, looked up by
        // these keys.
        edtAmount.setHint(Utility.getStringSharedPreferences(base, "LBL_ENTER_AMOUNT"));
        btnAddAmount.setText(Utility.getStringSharedPreferences(base, "LBL_ADD_AMOUNT"));

        btnAddAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only blank input is stopped: the text is trimmed, so spaces alone count as
                // empty. Any other text goes on to the payment as typed, with no further check
                // here.
                if (TextUtils.isEmpty(edtAmount.getText().toString().trim())) {
                    base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_SELECT_AMOUNT"));
                } else {
                    makepayment(edtAmount.getText().toString().trim());
                }
            }
        });
        // The request is made after the listener and layout manager are set. The list fills in
        // when the response arrives and stays empty if the device is offline or the call fails.
        getAmountList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so returning from the payment screen puts the title back.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_ADD_BALANCE"), false, false);
    }

    private void makepayment(String amount) {
        // The amount is kept in a field because the result comes back later in onActivityResult,
        // which has only the returned JSON and still needs this amount to credit the wallet.
        this.amount = amount;
        // MOLPayActivity reads its settings from this map, passed as the paymentDetails extra;
        // HashMap is Serializable, so it can travel in the Intent.
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("mp_dev_mode", true);
        parameters.put("mp_username", "YOUR_MOLPAY_USERNAME");
        parameters.put("mp_password", "YOUR_MOLPAY_PASSWORD");
        parameters.put("mp_merchant_ID", "YOUR_MERCHANT_ID");
        parameters.put("mp_app_name", "FETCH");
        parameters.put("mp_verification_key", "YOUR_VERIFICATION_KEY");

        // The amount goes as the trimmed string from the field, for example "50", in MYR for
        // country MY.
        parameters.put("mp_amount", amount);
        parameters.put("mp_order_ID", "orderid123");
        parameters.put("mp_currency", "MYR");
        parameters.put("mp_country", "MY");

        Intent in = new Intent(base, MOLPayActivity.class);
        in.putExtra("paymentDetails", parameters);
        // 9999 is matched again in onActivityResult. Calling the fragment's own
        // startActivityForResult routes the result back to this fragment.
        startActivityForResult(in, 9999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, or any other request code, is ignored, so nothing is
        // credited and no message is shown.
        if ((requestCode == 9999) && (resultCode == Activity.RESULT_OK)) {
            try {
                // The payment screen returns its outcome as a JSON string in the transactionResult
                // extra. A missing key makes getString throw JSONException, which is caught below.
                JSONObject MOLPayresult = new JSONObject(data.getStringExtra("transactionResult"));
                String status_code = MOLPayresult.getString("status_code");

                // Status "00" is the only code that credits the wallet. For example, status_code
                // "00" with txn_ID "T1" leads to addWallet(driverId, amount, "T1"); any other code
                // shows the returned err_desc.
                if (status_code.equalsIgnoreCase("00")) {
                    String transactionId = MOLPayresult.getString("txn_ID");
                    // The driver id is read from the app preferences under DRIVER_ID at the moment
                    // the result arrives.
                    addWallet(appPrefrence.getString("DRIVER_ID"), amount, transactionId);
                } else {
                    base.showMsg(MOLPayresult.getString("err_desc"));
                }
            } catch (JSONException e) {
                // A malformed result is only logged: the wallet is not credited and the driver
                // sees no message.
                e.printStackTrace();
            }
        }
    }

    private void getAmountList() {
        // Without a connection nothing is requested and no adapter is set, so the list stays
        // blank.
        if (!isOnline()) {
            return;
        }
        // A new service is built for each call. The request runs on the IO scheduler and its
        // callbacks on the main thread, which they need because they touch views.
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.AountListAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<GetSuggestionAmountResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator shows at subscription, before the request goes
                        // out.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<GetSuggestionAmountResponse> response) {
                        hideLoading();
                        // Success needs both HTTP 200 and a body whose own status field is the
                        // string "200"; any other body status leaves the list empty with no
                        // message.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    // The amounts are shown as the server's strings, with no
                                    // formatting.
                                    rvAmounts.setAdapter(new AmountAdapter(response.body().getData()));
                                }
                            }
                        } else if (response.code() == 500) {
                            // For HTTP 500 the stored internal-error label is shown and the body
                            // is not read.
                            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading();
                                // Other error codes are parsed as an ErrorResponse JSON body. If
                                // the body is missing or has another shape, the exception is
                                // caught and only logged, so the driver sees no message.
                                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure ends here: the indicator is hidden and the
                        // error only logged, with nothing shown to the driver.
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
     * Credits the paid amount to the wallet and, on success, goes back to the previous screen.
     */
    private void addWallet(String driver_id, String amount, String transaction_id) {
        // Offline, the credit call is skipped and nothing is shown.
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.addWalletAPI(driver_id, amount, transaction_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // Only a body status of "200" leaves the screen; any other body
                                // status keeps it open with no message.
                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    base.onBackPressed();
                                }
                            }
                        } else if (response.code() == 500) {
                            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading();
                                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * One row per suggested amount; a tap puts that amount in the amount field.
     */
    class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.AmountViewHolder> {

        /**
         * The response's own list, held by reference; row taps read from it at tap time.
         */
        List<String> amounts;

        AmountAdapter(List<String> amounts) {
            this.amounts = amounts;
        }

        @NonNull
        @Override
        public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform's one-line list row is used, so the holder finds its text view by
            // android.R.id.text1.
            View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new AmountViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {
            holder.tvAmount.setText(amounts.get(position));
        }

        @Override
        public int getItemCount() {
            return amounts.size();
        }

        class AmountViewHolder extends RecyclerView.ViewHolder {

            TextView tvAmount;

            AmountViewHolder(@NonNull View itemView) {
                super(itemView);
                tvAmount = itemView.findViewById(android.R.id.text1);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is tapped, not when it is bound, so a
                        // reused holder copies its current row's amount. Filling the field does
                        // not pay; the driver still has to press the add button.
                        edtAmount.setText(amounts.get(getAdapterPosition()));
                    }
                });
            }
        }
    }
}
