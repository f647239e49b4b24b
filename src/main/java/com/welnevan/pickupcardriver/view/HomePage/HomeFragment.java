/*
 * Runs the driver's home screen from server replies. onViewCreated binds the views, fills the
 * header from prefs and calls AcceptedTripAPI. A 200 reply with trip data goes to showTrip, which
 * wires btnTripAction to one step request; a reply with no data hides the trip panel and asks
 * getNewJobAPI for an offer, which showJobDialog presents. Both dialog buttons and every trip step
 * go through tripActionAPI, which reloads through AcceptedTripAPI after each reply unless a finish
 * succeeded. HTTP codes other than 200 go to showError, and the static jobDialog is shared by all
 * instances.
 */
package com.welnevan.pickupcardriver.view.HomePage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.LocationService.GPSTracker;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.checktripstartornotresponse.TripStartorNotResponse;
import com.welnevan.pickupcardriver.model.checktripstartornotresponse.TripStartorNotResponseData;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.newjobapiresponse.NewJobApiResponse;
import com.welnevan.pickupcardriver.model.newjobapiresponse.NewJobApiResponseData;
import com.welnevan.pickupcardriver.model.sucess.SucessResponse;
import com.welnevan.pickupcardriver.utils.Constants;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Home screen: the driver's photo, name and earnings, the current trip with its one next step,
 * and the dialog for a job offered to the driver. It loads the trip itself when its view is
 * created; HomePageActivity reloads it through AcceptedTripAPI.
 */
public class HomeFragment extends BaseFragment {
    // One job dialog at a time, static so that HomePageActivity can close it on a push.
    private static AlertDialog jobDialog;

    /**
     * Tapping it runs onClick below, which shows the coordinates GPSTracker reports at that
     * moment.
     */
    @BindView(R.id.imgv_LocateMe)
    ImageView imgv_LocateMe;
    @BindView(R.id.imgvHomeUser)
    ImageView imgvHomeUser;
    @BindView(R.id.tvHomeUserName)
    TextView tvHomeUserName;
    /**
     * Holds the amount stored under DRIVER_EARNING, shown as stored; tvHomeUserEarned below holds
     * its translated label.
     */
    @BindView(R.id.tvUserEarnedAMT)
    TextView tvUserEarnedAMT;
    @BindView(R.id.tvHomeUserEarned)
    TextView tvHomeUserEarned;
    // Not in the checked-in HomeFragment_ViewBinding, so looked up by hand.
    LinearLayout llCurrentTrip;
    /**
     * Filled by showTrip on each reload, so they show the trip from the latest reply rather than
     * the first one.
     */
    TextView tvTripCustomer, tvTripPickup, tvTripDropOff;
    Button btnTripAction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view; binding waits for
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the lines below that use imgvHomeUser and the header text views, which
        // are null until bound.
        ButterKnife.bind(this, view);
        llCurrentTrip = view.findViewById(R.id.llCurrentTrip);
        tvTripCustomer = view.findViewById(R.id.tvTripCustomer);
        tvTripPickup = view.findViewById(R.id.tvTripPickup);
        tvTripDropOff = view.findViewById(R.id.tvTripDropOff);
        btnTripAction = view.findViewById(R.id.btnTripAction);
        base.loadImage(imgvHomeUser, appPrefrence.getString("PROFILEPICTURE"));
        tvHomeUserName.setText(appPrefrence.getString("FIRSTNAME") + " " + appPrefrence.getString("LASTNAME"));
        tvUserEarnedAMT.setText(appPrefrence.getString("DRIVER_EARNING"));
        // Labels here and throughout are looked up by key through
        // Utility.getStringSharedPreferences, not from Android string resources.
        tvHomeUserEarned.setText(Utility.getStringSharedPreferences(base, "LBL_TOTAL_EARN"));
        // setHomeFrag skips the refresh right after adding this fragment, so the first load is here.
        AcceptedTripAPI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a status changed elsewhere shows on return; a stored "ON" or
        // "on" gives LBL_ONLINE, any other value gives LBL_OFFLINE.
        base.setToolbar(Utility.getStringSharedPreferences(base,
                appPrefrence.getString("DRIVER_STATUS").equalsIgnoreCase("On") ? "LBL_ONLINE" : "LBL_OFFLINE"), true, true);
    }

    @OnClick(R.id.imgv_LocateMe)
    void onClick(View view) {
        // A new tracker is made on each tap instead of being kept in a field.
        GPSTracker gpsTracker = new GPSTracker(getContext());
        base.showMsg(Utility.getStringSharedPreferences(base, "LBL_MY_LOCATION") + ": "
                + gpsTracker.getLatitude() + ", " + gpsTracker.getLongitude());
    }

    /**
     * Static so it can be called without an instance; with no dialog showing it does nothing.
     */
    public static void dismissJobDialog() {
        if (jobDialog != null && jobDialog.isShowing()) {
            jobDialog.dismiss();
        }
    }

    /**
     * Reloads the current trip; with none, looks for a job offered to the driver. Does nothing on
     * an instance that is not on screen (HomePageActivity may hold a replaced one).
     */
    public void AcceptedTripAPI() {
        // Returns before any request, so neither the loading indicator nor the trip panel changes.
        if (!isAdded() || !isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.callChecktripstartornot(appPrefrence.getString("DRIVER_ID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TripStartorNotResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Paired with hideLoading in onNext, onError and onComplete.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<TripStartorNotResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            // An HTTP 200 whose body status is not "200" changes nothing, so the
                            // panel keeps what the last reply left.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                // No data means no current trip: the panel is hidden before the
                                // offer lookup so a finished or cancelled trip does not stay on
                                // screen.
                                if (response.body().getData() == null) {
                                    llCurrentTrip.setVisibility(View.GONE);
                                    getNewJobAPI();
                                } else {
                                    showTrip(response.body().getData());
                                }
                            }
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only hides the indicator; no message is shown and no
                        // retry is made.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Shows the current trip and the one step its status allows next.
     */
    private void showTrip(final TripStartorNotResponseData trip) {
        llCurrentTrip.setVisibility(View.VISIBLE);
        tvTripCustomer.setText(Utility.getStringSharedPreferences(base, "LBL_CUSTOMER") + ": " + trip.getConsumerName());
        tvTripPickup.setText(Utility.getStringSharedPreferences(base, "LBL_PICKUP_LOCATION") + ": " + trip.getStartAddress());
        tvTripDropOff.setText(Utility.getStringSharedPreferences(base, "LBL_DROP_OFF_LOCATION") + ": " + trip.getFinishAddress());
        // Captured with driverId and tripId by the listeners below, so a tap sends the ids of the
        // trip shown when showTrip ran.
        final ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        final String driverId = appPrefrence.getString("DRIVER_ID");
        final String tripId = trip.getTripId();
        // Made visible first because the last branch may have hidden it on an earlier call.
        btnTripAction.setVisibility(View.VISIBLE);
        // Statuses are compared ignoring case. Each tap sends one step and tripActionAPI then
        // reloads, so the button follows the server: if a pick-up succeeds and the server reports
        // PICKUP, the reload shows the start-trip step.
        if (trip.getStatus().equalsIgnoreCase("ACCEPTED")) {
            btnTripAction.setText(Utility.getStringSharedPreferences(base, "LBL_PICK_UP"));
            btnTripAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tripActionAPI(apiService.pickupdriverAPI(driverId, tripId), null);
                }
            });
        } else if (trip.getStatus().equalsIgnoreCase("PICKUP")) {
            btnTripAction.setText(Utility.getStringSharedPreferences(base, "LBL_START_TRIP"));
            btnTripAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Location is read at tap time and sent as strings made by String.valueOf.
                    GPSTracker gpsTracker = new GPSTracker(base);
                    tripActionAPI(apiService.starttripAPI(driverId, tripId,
                            String.valueOf(gpsTracker.getLatitude()), String.valueOf(gpsTracker.getLongitude())), null);
                }
            });
        } else if (trip.getStatus().equalsIgnoreCase(Constants.TRIP.INPROGRESS)) {
            btnTripAction.setText(Utility.getStringSharedPreferences(base, "LBL_COMPLETE_TRIP"));
            btnTripAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPSTracker gpsTracker = new GPSTracker(base);
                    // Passing tripId as finishedTripId is what makes a successful finish save the
                    // trip and switch to the receipt instead of reloading.
                    tripActionAPI(apiService.finishtripAPI(driverId, tripId,
                            String.valueOf(gpsTracker.getLatitude()), String.valueOf(gpsTracker.getLongitude()),
                            appPrefrence.getString("LANGUAGECODE")), tripId);
                }
            });
        } else {
            // Any other status still shows the trip details, with no action button.
            btnTripAction.setVisibility(View.GONE);
        }
    }

    /**
     * Called only from AcceptedTripAPI, whose online check has already passed.
     */
    private void getNewJobAPI() {
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.getNewJobAPI(appPrefrence.getString("DRIVER_ID"), appPrefrence.getString("LANGUAGECODE"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NewJobApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<NewJobApiResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            // An offer is shown only when the body status is "200" and data is
                            // present; otherwise the screen stays as it is.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")
                                    && response.body().getData() != null) {
                                showJobDialog(response.body().getData());
                            }
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Offers the job with accept and decline; a dialog already open is left as it is.
     */
    private void showJobDialog(NewJobApiResponseData job) {
        // The check is on the static field, so a dialog opened by another instance also blocks a
        // new one.
        if (jobDialog != null && jobDialog.isShowing()) {
            return;
        }
        final ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        final String driverId = appPrefrence.getString("DRIVER_ID");
        final String tripId = job.getTripId();
        AlertDialog.Builder builder = new AlertDialog.Builder(base);
        builder.setTitle(Utility.getStringSharedPreferences(base, "LBL_NEW_RIDE"));
        builder.setMessage(Utility.getStringSharedPreferences(base, "LBL_CUSTOMER") + ": " + job.getConsumerName() + "\n"
                + Utility.getStringSharedPreferences(base, "LBL_PICKUP_LOCATION") + ": " + job.getStartAddress() + "\n"
                + Utility.getStringSharedPreferences(base, "LBL_DROP_OFF_LOCATION") + ": " + job.getFinishAddress());
        // The driver must pick accept or decline; Back and taps outside do not close it, while
        // either button closes it as AlertDialog buttons do.
        builder.setCancelable(false);
        builder.setPositiveButton(Utility.getStringSharedPreferences(base, "LBL_ACCEPT"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // After acceptance the reload in tripActionAPI shows the trip through showTrip if
                // the server now returns it.
                tripActionAPI(apiService.acceptJob(driverId, tripId), null);
            }
        });
        builder.setNegativeButton(Utility.getStringSharedPreferences(base, "LBL_DECLINE"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Declining sends CancelTrip; the reload that follows may find no trip and show
                // the next offer.
                tripActionAPI(apiService.CancelTrip(driverId, tripId), null);
            }
        });
        // Stored before show so dismissJobDialog and the check above see the open dialog.
        jobDialog = builder.create();
        jobDialog.show();
    }

    /**
     * Sends one trip step and reloads. finishedTripId is set only for finish: on success it is
     * kept for ReceiptFragment, which HomePageActivity.setHomePage then opens.
     */
    private void tripActionAPI(Observable<Response<SucessResponse>> call, final String finishedTripId) {
        // Offline, a tap or dialog button sends nothing and no reload follows.
        if (!isOnline()) {
            return;
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SucessResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<SucessResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                // Only a finish with body status "200" takes this path; it returns
                                // so no reload runs after setHomePage switches screens.
                                if (finishedTripId != null) {
                                    appPrefrence.putString(Constants.Prefrence.CURRENT_TRIP, finishedTripId);
                                    ((HomePageActivity) base).setHomePage();
                                    return;
                                }
                            }
                        } else {
                            showError(response);
                        }
                        // Reached after every other reply, including body statuses other than
                        // "200" and HTTP errors, so the screen resyncs with the server.
                        AcceptedTripAPI();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure skips the reload, so the button keeps its old step and
                        // can be tapped again.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void showError(Response<?> response) {
        // A 500 gets a fixed message; any other code is read as an ErrorResponse, and its error
        // message is shown.
        if (response.code() == 500) {
            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
        } else {
            try {
                // A missing body, unparsable JSON or a missing error field throws into the catch,
                // which only logs.
                String responsestring = response.errorBody().string();
                Gson gson = new Gson();
                ErrorResponse gsonErrorResponsse = gson.fromJson(responsestring, ErrorResponse.class);
                base.showMsg(gsonErrorResponsse.getError().getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("HomeFragment", "Error==>" + response.errorBody());
            }
        }
    }
}
