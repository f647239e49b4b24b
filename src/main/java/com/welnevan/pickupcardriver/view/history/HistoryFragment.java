/*
 * Loads one day's trips for the current driver from the trip history API, lists them, and opens a
 * details dialog when a trip is tapped. onCreateView binds the views and calls setRecyclearView,
 * which selects today and calls GetTrip. Picking another day in the date picker reaches onDateSet,
 * which calls GetTrip again with that day. A successful response fills the total earned and a new
 * adapter, and the adapter's selectedItem callback calls showCustomDialog. showCustomDialog calls
 * initView and then setLabels, which reads the dialoglist and position fields that
 * showCustomDialog has just set.
 */
package com.welnevan.pickupcardriver.view.history;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.historytripresponse.HistortTripResponse;
import com.welnevan.pickupcardriver.model.historytripresponse.HistortTripResponseData;
import com.welnevan.pickupcardriver.utils.GlobalMethods;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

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

public class HistoryFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Root of the fragment layout, kept so that later code can look up views in it after
     * onCreateView returns.
     */
    View view;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    /**
     * Replaced with a new instance on every successful non-empty response, so it always holds the
     * most recently loaded day.
     */
    HistoryTripAdapter historyTripAdapter;
    public TextView tvNoTripHistory;
    public TextView tvPickUpAddress;
    public TextView tvDropoffAddress;
    public LinearLayout llAddress;
    public ImageView ivPickDropLine;
    public ImageView imgClose;
    public TextView tvLblTvDistance;
    public TextView tvDistance;
    public TextView tvLblDatenadtime;
    public TextView tvDatenadtime;
    public TextView tvLblCarinfo;
    public TextView tvCarinfo;
    public TextView tvLblTotalfare;
    public TextView tvTotalfare;
    private TextView tvLblTvBasefare;
    private TextView tvBasefare;
    private TextView tvLblTvPrkmfare;
    private TextView tvprkmfare;
    private TextView tvLblAdditionalcharges;
    private TextView tvLblTvParkingcharge;
    private TextView tvLblTvTalltaxcharge;
    private TextView tvLblTvWaitingcharge;
    public CircleImageView imgUserpic;
    public TextView tvUsername,tv_Payment_type_LBL,tv_Payment_type,tv_JobStatus,tv_RMLBL;
    private TextView tv_lbl_tv_discount,tv_lbl_Status,tvdiscount,tv_lbl_tv_minfare,tv_minfare,tvprminfare,tv_lbl_tv_prMinfare;
    public TextView tv_lbl_feedback;
    LinearLayout ll_discount,ll_basefare,ll_perkmfare,ll_perminfare,ll_minfare;

    /**
     * Trips from the latest successful response. The adapter and the tap listener both use this
     * list, and it is replaced rather than cleared on reload.
     */
    List<HistortTripResponseData> tripResponseDataList=new ArrayList<>();
    /**
     * Trips and index of the open details dialog. setLabels reads dialoglist at position, so
     * showCustomDialog must set both before it calls setLabels.
     */
    List<HistortTripResponseData> dialoglist=new ArrayList<>();

    private LinearLayout llParkingcharge, llTalltaxcharge, llWaitingcharge;
    private TextView tvParkingcharge, tvTalltaxcharge, tvWaitingcharge;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the framework adds the returned view to the
        // container itself.
        view= inflater.inflate(R.layout.fragment_history,container,false);
        tvNoTripHistory = view.findViewById(R.id.tvNoTripHistory);
        // Binding must happen before setRecyclearView, which uses the bound rvHistory and txtDate.
        // Until GetTrip reports trips, the empty-history text shows and the list stays hidden.
        ButterKnife.bind(this,view);
        tvNoTripHistory.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);
        setLabel();
        setRecyclearView();
        return view;
    }

    private void setLabel() {
        // Label texts in this screen come from shared preferences under fixed keys, not from
        // string resources.
        tvNoTripHistory.setText(Utility.getStringSharedPreferences(base,"LBL_NO_ANY_TRIPS_YET"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title each time the fragment comes back to the front, so it is correct
        // again after another screen changed it.
        base.setToolbar(Utility.getStringSharedPreferences(base,"LBL_HISTORY"),true,false);
    }

    public void setRecyclearView(){
        // Vertical, non-reversed layout, so trips appear top to bottom in the order the API
        // returns them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvHistory.setLayoutManager(layoutManager);

        // Fixes English as the locale for both the display pattern and the API pattern. onDateSet
        // reuses this field, so it relies on this method having run first.
        locale=Locale.ENGLISH;
        today_date   = new SimpleDateFormat("MMM dd,yyyy",Locale.ENGLISH).format(new Date());

        // Converts the display form, short month name then day then year, into the year-month-day
        // form that TripHistoryAPI receives. The display text stays in txtDate.
        String changedDate=GlobalMethods.changeDateFormat(today_date,"MMM dd,yyyy","yyyy-MM-dd",locale,locale);
        Log.e("SAfasfsafafs",changedDate);
        txtDate.setText(today_date);
        GetTrip(changedDate);

    }
    int position;
    /**
     * Builds and shows a details dialog for the trip at index i of list. The dialog layout is
     * inflated fresh on each call, so any row this method does not show or hide keeps its
     * visibility from the layout.
     */
    public void showCustomDialog(Context context,List<HistortTripResponseData> list,int i) {
        ViewGroup viewGroup = base.findViewById(android.R.id.content);
        this.dialoglist=list;
        this.position=i;
        // The content view is passed only so the inflated layout gets parent layout params.
        // Passing false keeps it detached from the activity.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_historydetails, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MaterialDialogSheet);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // A transparent window background and wrap-content size let the dialog layout draw its own
        // card shape, centered on screen.
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setGravity(Gravity.CENTER);

        ImageView imgCloseDialog=dialogView.findViewById(R.id.img_close);
        // Points the shared view fields at this dialog's views. Every setText call below depends
        // on this running first.
        initView(dialogView);

        llAddress = view.findViewById(R.id.llAddress);
        ivPickDropLine = view.findViewById(R.id.ivPickDropLine);

        LinearLayout llFeedback = dialogView.findViewById(R.id.ll_feedback);
        TextView tvFeedback = dialogView.findViewById(R.id.tv_feedback);

        // Hidden up front. The feedback check further down shows it again only when feedback text
        // exists.
        llFeedback.setVisibility(View.GONE);

        tvPickUpAddress.setText(dialoglist.get(i).getStartAddress());
        tvDropoffAddress.setText(dialoglist.get(i).getFinishAddress());

        Glide.with(context).load(dialoglist.get(i).getConsumerPhoto()).into(imgUserpic);
        tvUsername.setText(dialoglist.get(i).getConsumerName());

        // Distance comes in metres and is shown in kilometres with two decimals. For example,
        // 12345 becomes "12.35" followed by the LBL_KM text. String.format uses the default
        // locale, so the decimal separator follows the device.
        double distance=dialoglist.get(i).getDistance()/1000.0;
        tvDistance.setText(String.format("%.2f",distance)+Utility.getStringSharedPreferences(base,"LBL_KM"));

        tvDatenadtime.setText(dialoglist.get(i).getDisplayDate());
        tvCarinfo.setText(dialoglist.get(i).getVehicleName());
        tv_JobStatus.setText(dialoglist.get(i).getStatus());
        // Shows the amount from its third character on. The currency label is a separate view set
        // in setLabels. An amount shorter than two characters would throw here.
        tvTotalfare.setText((dialoglist.get(i).getAmount_pay()).substring(2));
        tv_Payment_type.setText(dialoglist.get(i).getPaymentType());

        // The discount row appears only for a non-empty discount, prefixed with "- ". An empty or
        // null discount leaves the row as the layout defines it.
        if (!TextUtils.isEmpty(dialoglist.get(i).getDiscount())){
            ll_discount.setVisibility(View.VISIBLE);
            tvdiscount.setText("- "+dialoglist.get(i).getDiscount());
        }
        if (!TextUtils.isEmpty(dialoglist.get(i).getConsumer2driver_feedback())){
            llFeedback.setVisibility(View.VISIBLE);
            tvFeedback.setText(dialoglist.get(i).getConsumer2driver_feedback());
        } else {
            llFeedback.setVisibility(View.GONE);
            tvFeedback.setVisibility(View.GONE);
        }

        Log.e("GDdfgfdgfdgfdg",""+dialoglist.get(i).isIs_minimum());
        // Must come after the dialoglist and position fields are set. It must also come before the
        // minimum-fare branch, which replaces the minimum-fare label that setLabels writes.
        setLabels();
        // Minimum-fare trips show a single minimum-fare row in place of the base, per-km and
        // per-minute rows. Other trips show those three parts and hide the minimum row.
        if (dialoglist.get(i).isIs_minimum()){
            tv_minfare.setVisibility(View.VISIBLE);
            ll_minfare.setVisibility(View.VISIBLE);
            ll_basefare.setVisibility(View.GONE);
            ll_perkmfare.setVisibility(View.GONE);
            ll_perminfare.setVisibility(View.GONE);
            tvBasefare.setVisibility(View.GONE);
            tvprkmfare.setVisibility(View.GONE);
            tvprminfare.setVisibility(View.GONE);
            tv_lbl_tv_minfare.setText(Utility.getStringSharedPreferences(base,"LBL_MINIMUM_FARE"));
            tv_minfare.setText(dialoglist.get(i).getMinimum_fare());
        } else {
            tvBasefare.setText(dialoglist.get(i).getBase_fare());
            tvprkmfare.setText(dialoglist.get(i).getPer_km_fare());
            tvprminfare.setText(dialoglist.get(i).getPer_min_fare());

            tv_minfare.setVisibility(View.GONE);
            tvBasefare.setVisibility(View.VISIBLE);
            tvprkmfare.setVisibility(View.VISIBLE);
            tvprminfare.setVisibility(View.VISIBLE);
            ll_minfare.setVisibility(View.GONE);
            ll_basefare.setVisibility(View.VISIBLE);
            ll_perkmfare.setVisibility(View.VISIBLE);
            ll_perminfare.setVisibility(View.VISIBLE);
        }

        // The additional charges header appears only when the trip has at least one charge. Each
        // charge then goes to one of two rows, as described in the loop.
        if (dialoglist.get(i).getCharges().size() > 0) {
            tvLblAdditionalcharges.setVisibility(View.VISIBLE);

            for (int j = 0; j < dialoglist.get(i).getCharges().size(); j++) {
                // A charge titled "Toll Tax Charge" (case ignored) fills the toll tax row. Any
                // other title fills the parking row. With several such charges, the last amount
                // wins.
                if (dialoglist.get(i).getCharges().get(j).getTitle().equalsIgnoreCase("Toll Tax Charge")) {
                    llTalltaxcharge.setVisibility(View.VISIBLE);
                    tvTalltaxcharge.setText(dialoglist.get(i).getCharges().get(j).getAmount());
                } else {
                    llParkingcharge.setVisibility(View.VISIBLE);
                    tvParkingcharge.setText(dialoglist.get(i).getCharges().get(j).getAmount());
                }
            }


        }

        // Cancelling dismisses the dialog. The next tap builds a new one, so no state from this
        // dialog is reused.
        imgCloseDialog.setOnClickListener(view -> alertDialog.cancel());
        alertDialog.show();

    }

    /**
     * Fills the static labels of the open dialog. It needs initView to have bound the views first,
     * and it reads dialoglist at position to set the status again.
     */
    public void setLabels() {
        tvLblTvDistance.setText(Utility.getStringSharedPreferences(base,"LBL_DISTANCE"));
        Log.e("HistoryLabel", "=> " + Utility.getStringSharedPreferences(base,"LBL_DATE_TIMES"));
        tvLblDatenadtime.setText(Utility.getStringSharedPreferences(base, "LBL_DATE_TIMES"));
        tvLblCarinfo.setText(Utility.getStringSharedPreferences(base,"LBL_CAR_INFO"));
        tvLblTotalfare.setText(Utility.getStringSharedPreferences(base,"LBL_TOTAL_FARE"));
        tv_RMLBL.setText(Utility.getStringSharedPreferences(base,"LBL_RM"));
        tv_JobStatus.setText(dialoglist.get(position).getStatus());
        tvLblTvBasefare.setText(Utility.getStringSharedPreferences(base,"LBL_BASE_FARE"));
        tvLblTvPrkmfare.setText(Utility.getStringSharedPreferences(base,"LBL_PER_KM_FARE"));
        tv_lbl_tv_discount.setText(Utility.getStringSharedPreferences(base,"LBL_DISCOUNT"));
        tvLblAdditionalcharges.setText(Utility.getStringSharedPreferences(base,"LBL_ADDITIONAL_CHARGES"));
        tvLblTvParkingcharge.setText(Utility.getStringSharedPreferences(base,"LBL_PARKING_CHARGES"));
        tv_lbl_Status.setText(Utility.getStringSharedPreferences(base,"LBL_STATUS"));
        tv_Payment_type_LBL.setText(Utility.getStringSharedPreferences(base,"LBL_PAYMENT_TYPE"));
        tv_lbl_feedback.setText(Utility.getStringSharedPreferences(base,"LBL_CUSTOMER_FEEDBACK"));
        tv_lbl_tv_minfare.setText(Utility.getStringSharedPreferences(base,"LBL_MIN_FARE"));
        tv_lbl_tv_prMinfare.setText(Utility.getStringSharedPreferences(base,"LBL_PER_MIN"));
    }

    /**
     * Loads trips and the total earned for date, given in year-month-day form, for the driver ID
     * and language code stored in preferences. Without a connection it returns at once, and the
     * screen keeps what it showed before.
     */
    public void GetTrip(String date) {
        if (!isOnline())
        return;
        Log.e("TripHistoryAPI","parameters=> "+appPrefrence.getString("DRIVER_ID")+" - "+appPrefrence.getString("LANGUAGECODE")+" - "+date);
        // The request runs on the IO scheduler and its results come back on the main thread, so
        // the callbacks below can touch views directly.
        NetworkManager.createRetrofit().create(ApiService.class).TripHistoryAPI( appPrefrence.getString("DRIVER_ID"),appPrefrence.getString("LANGUAGECODE"), date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<HistortTripResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator shows as soon as the request is subscribed.
                        // onNext, onError and onComplete each hide it, so at least one of them
                        // clears it.
                        showLoading();
                    }
                    @Override
                    public void onNext(Response<HistortTripResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                               // The screen updates only when the HTTP code is 200 and the body's
                               // own status string is "200". With any other body status, nothing
                               // on screen changes.
                               if (response.body()!=null && response.body().getStatus().equalsIgnoreCase("200")){
                                   Log.e("TripHistoryAPI","total earn=> "+Utility.getStringSharedPreferences(base,"LBL_TOTAL_EARN")+" "+response.body().getData().getEarned());
                                   tv_total_earn_lbl.setText(Utility.getStringSharedPreferences(base,"LBL_TOTAL_EARN"));
                                   // The total earned is written even when the day has no trips.
                                   // This keeps the total in step with the selected date.
                                   tvTotalEarn.setText(" "+response.body().getData().getEarned());
                                   tripResponseDataList = response.body().getData().getData();
                                   if (tripResponseDataList.size()>0){
                                       tvNoTripHistory.setVisibility(View.GONE);
                                       rvHistory.setVisibility(View.VISIBLE);
                                       // A new adapter is created for each response. The tap
                                       // listener captures the field, which was assigned just
                                       // above, so taps open the trip from this response.
                                       historyTripAdapter = new HistoryTripAdapter(base,tripResponseDataList);
                                       rvHistory.setAdapter(historyTripAdapter);
                                       historyTripAdapter.setListener(new HistoryTripAdapter.OnSelectListner() {
                                           @Override
                                           public void selectedItem(int i) {
                                               // Opens the details dialog for the tapped row, using
                                               // the list that was current when the row was tapped.
                                               showCustomDialog(base,tripResponseDataList,i);
                                           }

                                           @Override
                                           public void confirmRide(int i) {

                                           }

                                           @Override
                                           public void rmPriceRide(int i) {

                                           }
                                       });
                                   }else
                                   {
                                       // An empty list for the day swaps the list back to the
                                       // no-trips text. This clears a previous day's rows from
                                       // view.
                                       tvNoTripHistory.setVisibility(View.VISIBLE);
                                       rvHistory.setVisibility(View.GONE);
                                   }
                               }
                        }else if (response.code() == 500){
                            // A server error shows a stored message and leaves the list and total
                            // as they were.
                            base.showMsg(Utility.getStringSharedPreferences(base,"MSG_INTERNAL_SERVER_ERROR"));
                        }else
                        {
                            try {
                                hideLoading();
                                // Any other code is read as an ErrorResponse JSON body. If the
                                // body is missing, is not valid JSON, or has no error object, the
                                // exception is caught and only logged, so no message appears.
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
                        // Network or parse failures show the "no trips" text in place of an
                        // earlier day's trips and total, with a message.
                        hideLoading();
                        tvNoTripHistory.setVisibility(View.VISIBLE);
                        rvHistory.setVisibility(View.GONE);
                        tvTotalEarn.setText("");
                        base.showMsg(Utility.getStringSharedPreferences(base,"MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION"));
                        Log.e("Exceptionnnn",""+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        // Also hides the loading indicator on normal completion. This covers a
                        // stream that completes without emitting.
                        hideLoading();
                    }
                });
    }


    /**
     * Binds the dialog's views to the shared fields. The fields are reassigned on each call, so
     * after a second dialog opens they point only at that dialog's views.
     */
    public void initView(View view) {
        imgClose = view.findViewById(R.id.img_close);
        llAddress = view.findViewById(R.id.llAddress);
        ivPickDropLine = view.findViewById(R.id.ivPickDropLine);
        tvPickUpAddress = view.findViewById(R.id.tvPickUpAddress);
        tvDropoffAddress = view.findViewById(R.id.tvDropoffAddress);
        imgUserpic=view.findViewById(R.id.img_userpic);
        tvUsername=view.findViewById(R.id.tv_username);
        tvLblTvDistance=view.findViewById(R.id.tv_lbl_tv_distance);
        tvDistance=view.findViewById(R.id.tv_distance);
        tvLblDatenadtime=view.findViewById(R.id.tv_lbl_datenadtime);
        tvDatenadtime=view.findViewById(R.id.tv_datenadtime);
        tvLblCarinfo=view.findViewById(R.id.tv_lbl_carinfo);
        tvCarinfo=view.findViewById(R.id.tv_carinfo);
        tv_Payment_type_LBL=view.findViewById(R.id.tv_Payment_type_LBL);
        tv_Payment_type=view.findViewById(R.id.tv_Payment_type);
        tv_JobStatus = view.findViewById(R.id.tv_JobStatus);
        tvLblTotalfare=view.findViewById(R.id.tv_lbl_totalfare);
        tv_RMLBL=view.findViewById(R.id.tv_RMLBL);
        tvTotalfare=view.findViewById(R.id.tv_totalfare);
        tvLblTvBasefare=view.findViewById(R.id.tv_lbl_tv_basefare);
        tvBasefare=view.findViewById(R.id.tv_basefare);
        tvLblTvPrkmfare=view.findViewById(R.id.tv_lbl_tv_prkmfare);
        tvprkmfare=view.findViewById(R.id.tvprkmfare);
        tvLblAdditionalcharges=view.findViewById(R.id.tv_lbl_additionalcharges);
        llParkingcharge=view.findViewById(R.id.ll_parkingcharge);
        tvLblTvParkingcharge=view.findViewById(R.id.tv_lbl_tv_parkingcharge);
        tvParkingcharge=view.findViewById(R.id.tv_parkingcharge);
        llTalltaxcharge=view.findViewById(R.id.ll_talltaxcharge);
        tvLblTvTalltaxcharge=view.findViewById(R.id.tv_lbl_tv_talltaxcharge);

        tvTalltaxcharge=view.findViewById(R.id.tv_talltaxcharge);
        llWaitingcharge=view.findViewById(R.id.ll_waitingcharge);
        tvLblTvWaitingcharge=view.findViewById(R.id.tv_lbl_tv_waitingcharge);
        tvWaitingcharge=view.findViewById(R.id.tv_waitingcharge);

        tv_lbl_tv_discount = view.findViewById(R.id.tv_lbl_tv_discount);
        tv_lbl_Status = view.findViewById(R.id.tv_lbl_Status);
        tvdiscount = view.findViewById(R.id.tvdiscount);
        tv_lbl_feedback = view.findViewById(R.id.tv_lbl_feedback);
        tv_lbl_tv_minfare = view.findViewById(R.id.tv_lbl_tv_minfare);
        tv_minfare = view.findViewById(R.id.tv_minfare);
        tvprminfare = view.findViewById(R.id.tvprminfare);
        tv_lbl_tv_prMinfare = view.findViewById(R.id.tv_lbl_tv_prMinfare);

        ll_discount = view.findViewById(R.id.ll_discount);
        ll_basefare = view.findViewById(R.id.ll_basefare);
        ll_minfare = view.findViewById(R.id.ll_minfare);
        ll_perkmfare = view.findViewById(R.id.ll_perkmfare);
        ll_perminfare = view.findViewById(R.id.ll_perminfare);

    }
    // for Date filter
    Locale locale;
    @BindView(R.id.tv_total_earn_lbl)
    TextView tv_total_earn_lbl;
    @BindView(R.id.tv_total_earn)
    TextView tvTotalEarn;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * today_date holds the display form of the current day. date_selected holds the year-month-day
     * string built in onDateSet and sent to GetTrip.
     */
    String today_date,date_selected;
    @BindView(R.id.txt_date)
    TextView txtDate;

    @OnClick({R.id.ll_date})
    public void OnClick(View view) {
        if (view.getId() == R.id.ll_date) {
            Calendar now = Calendar.getInstance();
            DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            // A separate Calendar instance, so that changing it to the minimum day leaves now
            // intact for the maximum.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_MONTH, 01);
            calendar.set(Calendar.YEAR, 2019);
            dpd.setMaxDate(now);
            dpd.setMinDate(calendar);

            // Cancelling only logs, and the previously loaded day stays on screen.
            dpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    Log.d("DatePicker", "Dialog was cancelled");
                }
            });
            // The picker is shown through the activity's framework fragment manager, not the
            // fragment's child manager.
            dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        }
    }


    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based. Month indexes 9 to 11 become 10 to 12, which already have
        // two digits, so only they skip the leading zero. For example, index 2, day 5 gives
        // "-03-05", and index 10, day 15 gives "-11-15".
        if (monthOfYear == 10 || monthOfYear == 11 || monthOfYear == 9) {
            if (dayOfMonth < 10) {
                date_selected  = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
            } else {
                date_selected  = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        } else {
            if (dayOfMonth < 10) {
                date_selected  = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
            } else {
                date_selected  = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        }
        // The display text is rebuilt from date_selected with the same English locale as on
        // startup. Trips for the chosen day are then reloaded, which replaces the list and the
        // total.
        txtDate.setText(GlobalMethods.changeDateFormat(date_selected,"yyyy-MM-dd","MMM dd,yyyy",locale,locale));
        Log.e("Dsggdsgdsgdsg", date_selected);
        GetTrip(date_selected);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
