/*
 * Shows the driver's vehicles in a list and lets the driver add, edit, delete or set the default
 * vehicle. onViewCreated calls getnewvehicle(), which fetches the list and installs a new
 * VehicleAdapter. The adapter's click handlers call setDefaultnewvehicle() or Deletvehicle(), and
 * when either succeeds it calls getnewvehicle() again, so the screen always shows the server's
 * list. Each request returns early when offline, runs on the IO scheduler and reports on the main
 * thread, and it shows loading on subscribe and hides it on every outcome.
 */
package com.welnevan.pickupcardriver.view.documentmanagment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.addnewvehicleresponse.AddNewVehicleData;
import com.welnevan.pickupcardriver.model.addnewvehicleresponse.AddNewVehicleResponse;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class VehicleManagmentFragment extends BaseFragment {

    /**
     * Keeps the inflated layout that onCreateView returns.
     */
    View view;

    private RecyclerView rv_vehicle;
    ImageView img_add;

    /**
     * Stands in as an empty list until the first fetch succeeds, after which it is replaced by the
     * list object the API returns.
     */
    List<AddNewVehicleData> payloadlist=new ArrayList<>();

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public VehicleManagmentFragment()
    {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is read from shared preferences on every resume, so it is set again
        // when the driver returns from AddVehicleFragment.
        base.setToolbar(Utility.getStringSharedPreferences(base,"LBL_VEHICLE_MANAGEMENT"), false, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_vehicle_managment, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are looked up here, after onCreateView has inflated the layout they live in.
        rv_vehicle=view.findViewById(R.id.rv_vehicle);
        img_add=view.findViewById(R.id.img_add);
        rv_vehicle.setLayoutManager(new LinearLayoutManager(getActivity()));

        //adding a divider after each item for better UI
        rv_vehicle.addItemDecoration(new DividerItemDecoration(rv_vehicle.getContext(), DividerItemDecoration.VERTICAL));

        // The fragment object can outlive its view (for example while it sits on the back stack),
        // so the field may still hold the previous list.
        payloadlist.clear();


        getnewvehicle();
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens AddVehicleFragment in "Add" mode with index 0. Edit mode passes the row
                // position in that slot instead.
                base.setFragment(new AddVehicleFragment("Add",0), true,false);

            }
        });
    }

    /**
     * Fetches the vehicles for the stored DRIVER_ID and replaces the adapter with one built from
     * the result.
     */
    private void getnewvehicle() {

        // When offline it returns quietly, with no loading shown and the list left as it was.
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);

        io.reactivex.Observable<Response<AddNewVehicleResponse>> observable = apiService.GetVehicleAPI(appPrefrence.getString("DRIVER_ID"));
        // The request runs on Schedulers.io(), and its callbacks are delivered on the main thread
        // so they can change views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AddNewVehicleResponse>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<AddNewVehicleResponse> response) {
                hideLoading();
                // Success needs both HTTP 200 and a body status of "200". For example, HTTP 200
                // with status "400" updates nothing and shows no message.
                if (response.code() == 200) {
                    if (response.body() == null || !response.body().getStatus().equalsIgnoreCase("200")) {
                    } else {
                        Log.e("gkjhkjgd", "updateProfilePicApiCall");
                        payloadlist.clear();
                        // The field now refers to the server's list. The clear() just above
                        // empties the old list object, not this one.
                        payloadlist = response.body().getData().getVehicles();
                        Log.e("Fassdfdsfsdf", payloadlist.size() + "");

                        // A new adapter is made on each fetch, so every row is bound again from
                        // the fresh isDefault flags.
                        rv_vehicle.setAdapter(new VehicleAdapter(payloadlist));

                    }

                }
                else if (response.code() == 500) {
                    // HTTP 500 shows the localized internal-server-error text, which is read from
                    // shared preferences.
                    base.showMsg(Utility.getStringSharedPreferences(base,"MSG_INTERNAL_SERVER_ERROR"));
                } else {
                    // For other codes, the error body is read as ErrorResponse JSON. A missing
                    // body, non-JSON text or absent error object is caught here, logged, and
                    // the user gets the internal server error message.
                    try {
                        hideLoading();
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                        base.showMsg(Utility.getStringSharedPreferences(base,"MSG_INTERNAL_SERVER_ERROR"));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure, such as a timeout, only hides loading and logs, and the
                // user sees no message.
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
     * Asks the server to make vehicleId the driver's default. When that succeeds, it fetches the
     * list again so the radio buttons follow the server.
     */
    private void setDefaultnewvehicle(String vehicleId) {

        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);

        io.reactivex.Observable<Response<AddNewVehicleResponse>> observable = apiService.setDefaultVehicleID(appPrefrence.getString("DRIVER_ID"),vehicleId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AddNewVehicleResponse>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<AddNewVehicleResponse> response) {
                hideLoading();


                if (response.code() == 200) {
                    if (response.body() == null || !response.body().getStatus().equalsIgnoreCase("200")) {
                        } else {
                            // The rows are not changed here. The new default appears only after
                            // the fresh list arrives.
                            getnewvehicle();
                    }


                }
                else if (response.code() == 500) {
                    base.showMsg(Utility.getStringSharedPreferences(base,"MSG_INTERNAL_SERVER_ERROR"));
                } else {
                    // Unlike getnewvehicle, this path only logs when the error body cannot be
                    // parsed, so the user sees no message.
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
     * Deletes vehicleId for the stored driver. When that succeeds, it fetches the list again so
     * the row disappears.
     */
    private void Deletvehicle(String vehicleId) {

        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);

        io.reactivex.Observable<Response<AddNewVehicleResponse>> observable = apiService.deletVehicle(appPrefrence.getString("DRIVER_ID"),vehicleId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AddNewVehicleResponse>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<AddNewVehicleResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() == null || !response.body().getStatus().equalsIgnoreCase("200")) {
                    } else {
                        Log.e("gkjhkjgd", "updateProfilePicApiCall");

                        // The list is fetched again rather than the row being removed in place, so
                        // what is shown always matches the server.
                        getnewvehicle();

                    }

                }
                else if (response.code() == 500) {
                    base.showMsg(Utility.getStringSharedPreferences(base,"MSG_INTERNAL_SERVER_ERROR"));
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
     * Binds each vehicle to a row, and each row's click handlers call back into the outer
     * fragment's request methods.
     */
    public class VehicleAdapter extends RecyclerView.Adapter<VehicleHolders>{
        private List<AddNewVehicleData> arrayList = new ArrayList<>();
        private RadioButton lastCheckedRB = null;
         /**
          * pre_button and pre_delete hold the radio button and delete icon of the last row bound
          * as the default.
          */
         RadioButton pre_button;
        ImageView pre_delete;


       public VehicleAdapter(final List<AddNewVehicleData> arrayList) {

            this.arrayList = arrayList;

        }

        /**
         * Removes the row at index and redraws every row. An empty list does nothing, and an index
         * outside the list throws IndexOutOfBoundsException.
         */
        private void update(int index) {
            if (arrayList.size() > 0) {
                arrayList.remove(index);
                notifyDataSetChanged();
            }
        }


        @Override
        public VehicleHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listrow_item_vehiclemanagment, parent, false);
            return new VehicleHolders(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final VehicleHolders holder, final int position) {


            // Both branches set the radio state and the icon visibility, because holders are
            // recycled and would otherwise keep the last row's state.
            if(arrayList.get(position).getIsDefault()){
                holder.radio.setChecked(true);
                holder.img_delete.setVisibility(View.GONE);
                pre_button=holder.radio;
                pre_delete=holder.img_delete;

            }else {
                holder.radio.setChecked(false);
                holder.img_delete.setVisibility(View.VISIBLE);
            }

            holder.rl_radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The default vehicle has its delete icon hidden
                    if(holder.img_delete.getVisibility()==View.GONE)
                    {
                        Toast.makeText(base.getApplicationContext(),"Already Defaulted",Toast.LENGTH_SHORT).show();

                    }
                    else {

                        // position is captured when the row is bound, and a success triggers a
                        // full fetch that rebinds every row.
                        setDefaultnewvehicle(arrayList.get(position).getVehicleId());

                    }

                }
            });

            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The delete request is sent at once, with no confirmation step.
                    Deletvehicle(arrayList.get(position).getVehicleId());

                }
            });



            holder.txtCarplate.setText(arrayList.get(position).getVehicleNumber());
            holder.txtCarname.setText(arrayList.get(position).getName());
            holder.img_edit.setVisibility(View.VISIBLE);
            holder.img_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens AddVehicleFragment in "Edit" mode and passes this row's position.
                    base.setFragment(new AddVehicleFragment("Edit",position), true,false);
                }
            });



        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }



    }

    /**
     * Looks up each row's subviews once, so binding does not search the view tree again.
     */
    private class VehicleHolders extends RecyclerView.ViewHolder {

        private TextView txtCarname, txtCarplate;
        private RadioButton radio;
        private ImageView img_edit;
        private ImageView img_delete;

        RelativeLayout rl_radio;

        public VehicleHolders(@NonNull View itemView) {

            super(itemView);

            txtCarname = itemView.findViewById(R.id.txt_carname);
            txtCarplate = itemView.findViewById(R.id.txt_carplate);
            radio = itemView.findViewById(R.id.radio);

            img_delete=itemView.findViewById(R.id.img_delete);
            img_edit=itemView.findViewById(R.id.img_edit);

            rl_radio=itemView.findViewById(R.id.rl_radio);

        }
    }

}
