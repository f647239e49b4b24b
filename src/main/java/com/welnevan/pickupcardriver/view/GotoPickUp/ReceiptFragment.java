/*
 * Fetches the finished trip and the list of extra-charge types as soon as the view is built, fills
 * the receipt lines from the trip and the type spinner from the list. Adding a charge posts it and
 * then fetches the trip again, so the lines and the total are redrawn from the server's copy.
 * Confirm opens the rating dialog, which stays open until the rating request succeeds and then
 * goes home. Each request is skipped when offline, shows the activity's single loader while it
 * runs, and passes HTTP codes other than 200 to showError.
 */
package com.welnevan.pickupcardriver.view.GotoPickUp;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.SuccessResponse;
import com.welnevan.pickupcardriver.model.TripDetailApiResponses.TripDetailApiResponse;
import com.welnevan.pickupcardriver.model.addaditionalcharges.AddAditionalCharges;
import com.welnevan.pickupcardriver.model.addaditionalcharges.AddAditionalChargesData;
import com.welnevan.pickupcardriver.model.commonapiresponse.CommanApiResposne;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.historytripresponse.Charge;
import com.welnevan.pickupcardriver.model.historytripresponse.HistortTripResponseData;
import com.welnevan.pickupcardriver.utils.Constants;
import com.welnevan.pickupcardriver.utils.Label;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;
import com.welnevan.pickupcardriver.view.RatingScreen.DialogRatingDriver;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Receipt of the trip just finished, whose id HomeFragment stored under CURRENT_TRIP: its fare
 * lines, extra charges the driver adds, and on confirm the customer's rating, then the home screen.
 */
public class ReceiptFragment extends BaseFragment {
    TextView tvCustomerName, tvDistance, tvMinimumFare, tvBaseFare, tvPerKmFare, tvDiscount, tvCharges, tvPaymentType, tvTotalFare;
    Spinner spChargeType;
    EditText edtChargeAmount;
    /**
     * Read from the preferences in onCreateView, before any request, because every request below
     * sends it.
     */
    String tripId;
    /**
     * Set by showTrip on a successful detail reply; showRatingDialog reads the customer's photo
     * and name from it.
     */
    HistortTripResponseData trip;
    /**
     * Replaced by each charge-type reply. It is kept in the same order as the spinner's names, so
     * spinner position i is chargeTypes.get(i).
     */
    List<AddAditionalChargesData> chargeTypes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt, container, false);
        tvCustomerName = view.findViewById(R.id.tvCustomerName);
        tvDistance = view.findViewById(R.id.tvDistance);
        tvMinimumFare = view.findViewById(R.id.tvMinimumFare);
        tvBaseFare = view.findViewById(R.id.tvBaseFare);
        tvPerKmFare = view.findViewById(R.id.tvPerKmFare);
        tvDiscount = view.findViewById(R.id.tvDiscount);
        tvCharges = view.findViewById(R.id.tvCharges);
        tvPaymentType = view.findViewById(R.id.tvPaymentType);
        tvTotalFare = view.findViewById(R.id.tvTotalFare);
        spChargeType = view.findViewById(R.id.spChargeType);
        edtChargeAmount = view.findViewById(R.id.edtChargeAmount);
        Button btnAddCharge = view.findViewById(R.id.btnAddCharge);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        ((TextView) view.findViewById(R.id.tvAddChargeLBL)).setText(label(Label.LBL_ADD_ADDITIONAL_CHARGES));
        edtChargeAmount.setHint(label(Label.LBL_ENTER_AMOUNT));
        btnAddCharge.setText(label(Label.LBL_ADD));
        btnConfirm.setText(label(Label.LBL_CONFIRM));
        btnAddCharge.setOnClickListener(v -> addCharge());
        btnConfirm.setOnClickListener(v -> showRatingDialog());

        // This must come before the two calls below, because both read tripId.
        tripId = appPrefrence.getString(Constants.Prefrence.CURRENT_TRIP);
        // The two requests run at the same time and share the activity's one loader, so whichever
        // finishes first hides it.
        getTripDetail();
        getChargeTypes();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is set in onResume rather than onCreateView so that the toolbar is restored when
        // the screen comes back. true gives the drawer icon, false hides the online switch, and
        // setToolbar also hides the right icon.
        base.setToolbar(label(Label.LBL_RECEIPT), true, false);
    }

    private String label(String key) {
        // Reads the label store for the chosen language, which gives "" for a code that has no
        // label stored.
        return Utility.getStringSharedPreferences(base, key);
    }

    /**
     * Shows "label : value", or hides the line when the value is empty.
     */
    private void setLine(TextView textView, String key, String value) {
        // TextUtils.isEmpty treats null as empty, which is why showTrip passes null to hide a fare
        // line.
        textView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        // The text is set even when the line is hidden, so a null value only ever appears as
        // "label : null" on a line that is gone.
        textView.setText(label(key) + " : " + value);
    }

    /**
     * The same lines as HistoryFragment's detail dialog: a minimum-fare trip shows only the minimum
     * fare, otherwise the base and per-km fares; each charge shows its own title.
     */
    private void showTrip(HistortTripResponseData data) {
        trip = data;
        // is_minimum decides which fare lines show: true shows only the minimum fare, false shows
        // the base and per-km fares.
        boolean minimum = data.isIs_minimum();
        setLine(tvCustomerName, Label.LBL_CUSTOMER, data.getConsumerName());
        // The distance comes in metres and is shown in kilometres with two decimals: 12345 gives
        // 12.35 followed by the km label.
        setLine(tvDistance, Label.LBL_DISTANCE, String.format("%.2f", data.getDistance() / 1000.0) + label(Label.LBL_KM));
        setLine(tvMinimumFare, Label.LBL_MINIMUM_FARE, minimum ? data.getMinimum_fare() : null);
        setLine(tvBaseFare, Label.LBL_BASE_FARE, minimum ? null : data.getBase_fare());
        setLine(tvPerKmFare, Label.LBL_PER_KM_FARE, minimum ? null : data.getPer_km_fare());
        // An empty discount hides the line; a discount of 3.00 shows as "- 3.00".
        setLine(tvDiscount, Label.LBL_DISCOUNT, TextUtils.isEmpty(data.getDiscount()) ? null : "- " + data.getDiscount());
        StringBuilder charges = new StringBuilder();
        // Each charge starts on a new line so it sits below the label, for example "\nToll :
        // 5.00\nWaiting : 2.00". With no charges the text is empty and the line is hidden.
        for (Charge charge : data.getCharges()) {
            charges.append("\n").append(charge.getTitle()).append(" : ").append(charge.getAmount());
        }
        setLine(tvCharges, Label.LBL_ADDITIONAL_CHARGES, charges.toString());
        setLine(tvPaymentType, Label.LBL_PAYMENT_TYPE, data.getPaymentType());
        // amount_pay carries a two-character currency prefix, replaced by the LBL_RM label.
        setLine(tvTotalFare, Label.LBL_TOTAL_FARE, label(Label.LBL_RM) + " " + data.getAmount_pay().substring(2));
    }

    /**
     * This runs from onCreateView and again after each charge is added. It sends the language code
     * stored under LANGUAGECODE along with the trip id.
     */
    public void getTripDetail() {
        // When offline it returns without a message or loader, and the lines keep their previous
        // text.
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).getTripDetailAPI(tripId, appPrefrence.getString("LANGUAGECODE"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TripDetailApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader shows on subscribe, before the reply, and each of the three
                        // endings below hides it again; hideLoading does nothing when no loader is
                        // showing.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<TripDetailApiResponse> response) {
                        hideLoading();
                        // A reply counts as success only when both the HTTP code is 200 and the
                        // body's own status is "200", compared ignoring case. An HTTP 200 whose
                        // body status is anything else changes nothing and shows nothing.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                showTrip(response.body().getData());
                            }
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // A failed connection or an unreadable body is only logged; the driver
                        // sees no message.
                        Log.e("ReceiptFragment", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Fills the spinner that addCharge reads its charge type from. Until this succeeds the spinner
     * has no items.
     */
    public void getChargeTypes() {
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).getChargeType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AddAditionalCharges>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<AddAditionalCharges> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                // The list is replaced, not appended to, so the names built next
                                // match it one to one by position.
                                chargeTypes = response.body().getData();
                                List<String> names = new ArrayList<>();
                                for (AddAditionalChargesData type : chargeTypes) {
                                    names.add(type.getName());
                                }
                                // spinner_item_view is used for the closed spinner and the
                                // platform layout for the drop-down rows.
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(base, R.layout.spinner_item_view, names);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spChargeType.setAdapter(adapter);
                            }
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e("ReceiptFragment", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Adds the typed amount as a charge of the selected type, then reloads the trip so the total
     * includes it.
     */
    public void addCharge() {
        // The amount is sent as the trimmed text the driver typed; it is not parsed here.
        String amount = edtChargeAmount.getText().toString().trim();
        // An empty amount shows the enter-amount label and sends no request.
        if (TextUtils.isEmpty(amount)) {
            base.showMsg(label(Label.LBL_PLEASE_ENTER_CHARGE_AMOUNT));
            return;
        }
        if (!isOnline())
            return;
        // The selected spinner position indexes chargeTypes directly, which relies on the order
        // kept by getChargeTypes.
        String chargeTypeId = chargeTypes.get(spChargeType.getSelectedItemPosition()).getId();
        NetworkManager.createRetrofit().create(ApiService.class).AddChargesAPI(tripId, chargeTypeId, amount)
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
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                // The field is cleared only on success, so a refused amount stays
                                // in place for the driver to correct.
                                edtChargeAmount.setText("");
                                // Refetching the trip redraws the charges line and the total from
                                // the server, rather than adding the amount locally.
                                getTripDetail();
                            }
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e("ReceiptFragment", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void showRatingDialog() {
        // The photo and name come from the trip stored by the last successful showTrip.
        DialogRatingDriver dialog = new DialogRatingDriver(trip.getConsumerPhoto(), trip.getConsumerName());
        dialog.setListener(new DialogRatingDriver.OnClick() {
            @Override
            public void setDismissEvent() {
                // Closing the dialog without rating leaves the receipt on screen, so Confirm can
                // be pressed again.
                dialog.dismiss();
            }

            @Override
            public void setSubmitEvent(float rating, String feedback) {
                // The dialog is passed along so that it is closed only after the rating is stored,
                // and stays open if sending fails.
                sendRating(dialog, rating, feedback);
            }
        });
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        dialog.show(getChildFragmentManager(), "DialogRatingDriver");
    }

    /**
     * Sends the driver's rating of the customer; once it is stored, closes the dialog and shows the
     * home screen.
     */
    public void sendRating(DialogRatingDriver dialog, float rating, String feedback) {
        // When offline it returns silently and the dialog stays open.
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).callRatingAPI(tripId, rating, feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CommanApiResposne>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<CommanApiResposne> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                // The cast below requires this fragment to be hosted by
                                // HomePageActivity.
                                dialog.dismiss();
                                ((HomePageActivity) base).setHomeFrag("receipt");
                            }
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e("ReceiptFragment", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void showError(Response<?> response) {
        // A 500 shows the stored server-error label instead of reading the error body.
        if (response.code() == 500) {
            base.showMsg(label("MSG_INTERNAL_SERVER_ERROR"));
        } else {
            try {
                // For other codes the error body is parsed as ErrorResponse and its message is
                // shown. A missing body, text that is not JSON, or a missing error object lands in
                // the catch and is only logged.
                ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                base.showMsg(errorResponse.getError().getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("ReceiptFragment", "Error==>" + response.errorBody());
            }
        }
    }
}
