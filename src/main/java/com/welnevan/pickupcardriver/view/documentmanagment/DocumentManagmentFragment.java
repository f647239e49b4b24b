/*
 * Shows the driver's ID number and four document images fetched from the profile API: driving
 * licence front and back, and NRIC front and back. onCreateView inflates the layout and starts the
 * request at once. onViewCreated binds the views with ButterKnife, then fills the ID and the
 * labels from stored preferences. The response arrives on the main thread, where each image is
 * loaded with Glide and its own progress bar is hidden when that load finishes. The fragment
 * relies on base, appPrefrence, isOnline and the loading helpers from BaseFragment.
 */
package com.welnevan.pickupcardriver.view.documentmanagment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.getderiverprofile.DriverProfileAPIResponse;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class DocumentManagmentFragment extends BaseFragment {

    /**
     * Each document has a label TextView filled from preferences in setLabel. Each image has a
     * ProgressBar that only its own Glide listener hides.
     */
    @BindView(R.id.tv_lbl_idnumber)
    TextView tvLblIdnumber;
    @BindView(R.id.tv_idnumber)
    TextView tvIdnumber;
    @BindView(R.id.tv_lbl_dl)
    TextView tvLblDl;
    @BindView(R.id.img_dl)
    ImageView imgDl;
    @BindView(R.id.ivCurveBg)
    ImageView ivCurveBg;
    @BindView(R.id.progressbar_dl)
    ProgressBar progressbarDl;
    @BindView(R.id.tv_lbl_dlBack)
    TextView tv_lbl_dlBack;
    @BindView(R.id.progressbar_dlback)
    ProgressBar progressbarDlback;
    @BindView(R.id.img_dlBack)
    ImageView img_dlBack;
    @BindView(R.id.tv_lbl_NRIC)
    TextView tv_lbl_NRIC;
    @BindView(R.id.progressbar_nric_frant)
    ProgressBar progressbarNricFrant;
    @BindView(R.id.img_NRIC)
    ImageView img_NRIC;
    @BindView(R.id.tv_lbl_NIRCBACK)
    TextView tv_lbl_NIRCBACK;
    @BindView(R.id.progressbar_nric_back)
    ProgressBar progressbarNricBack;
    @BindView(R.id.img_NRICBACK)
    ImageView img_NRICBACK;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_lbl_date)
    TextView tvLblDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View v = inflater.inflate(R.layout.fragment_document_managment, container, false);

        // Starts before the views are bound. The bound fields are read only in onNext, which the
        // main-thread scheduler posts, so it runs after onViewCreated in this same pass has bound
        // them.
        GetProfileAPI();

        return v;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any use of the @BindView fields; until this call they are null.
        ButterKnife.bind(this,view);

        // Shows the stored DRIVER_ID as text; the same key supplies the id sent in the profile
        // request.
        tvIdnumber.setText(""+appPrefrence.getString("DRIVER_ID"));
        setLabel();

    }


    /**
     * Every label text is read from shared preferences under a fixed key, so the screen shows
     * whatever text was stored under those keys earlier.
     */
    private void setLabel()
    {
        tvLblIdnumber.setText(Utility.getStringSharedPreferences(base,"LBL_ID_NUMBER"));
        tvLblDl.setText(Utility.getStringSharedPreferences(base,"LBL_DRIVING_LICENCE_FRONT"));
        tv_lbl_dlBack.setText(Utility.getStringSharedPreferences(base,"LBL_DRIVING_LICENCE_BACK"));
        tv_lbl_NRIC.setText(Utility.getStringSharedPreferences(base,"LBL_NIRC_FRONT"));
        tv_lbl_NIRCBACK.setText(Utility.getStringSharedPreferences(base,"LBL_NIRC_BACK"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than onCreateView, so the title is applied again each time the
        // fragment returns to the foreground.
        base.setToolbar(Utility.getStringSharedPreferences(base,"LBL_DOCUMENT_MANAGEMENT"),false,false);

    }

    /**
     * Fetches the driver's profile for the stored DRIVER_ID. On success it loads the four document
     * images, and on an HTTP error it shows a message.
     */
    private void GetProfileAPI()
    {
        // When offline, no request is made and showLoading is never called, so the image views
        // keep their layout state.
        if(!isOnline())
            return;
        NetworkManager.createRetrofit()
                .create(ApiService.class)
                .getProfileAPI(appPrefrence.getString("DRIVER_ID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DriverProfileAPIResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs inside the subscribe call, on the calling thread, so
                        // the loader is shown before the request leaves.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<DriverProfileAPIResponse> response) {
                        // The loader is hidden again in onError and onComplete; here it goes as
                        // soon as any response arrives, before the code is checked.
                        hideLoading();
                        // Success needs both the HTTP code 200 and a body status of "200". An HTTP
                        // 200 with another status hides the loader and shows nothing at all.
                        if(response.code() == 200)
                        {
                             if(response.body() != null && response.body().getStatus().equalsIgnoreCase("200")){

                                Log.e("SAFsdfsdfsdf",String.valueOf(response.body().getData().getDriverLicense()));

                                // Each of the four loads follows one pattern: on success or on
                                // failure the listener hides that image's progress bar. Returning
                                // false lets Glide still apply the result or error state to the
                                // ImageView.
                                Glide.with(base)
                                        .load(response.body().getData().getDriverLicense())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressbarDl.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progressbarDl.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(imgDl);

                                // Driving licence back image, paired with progressbarDlback.
                                Glide.with(base)
                                        .load(response.body().getData().getDriverLicenseBack())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressbarDlback.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progressbarDlback.setVisibility(View.GONE);
                                                return false;
                                            }
                                        }).into(img_dlBack);

                                // NRIC front image, paired with progressbarNricFrant.
                                Glide.with(base)
                                        .load(response.body().getData().getNricFront())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressbarNricFrant.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progressbarNricFrant.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(img_NRIC);

                                // NRIC back image, paired with progressbarNricBack.
                                Glide.with(base)
                                        .load(response.body().getData().getNricBack())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressbarNricBack.setVisibility(View.GONE);

                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progressbarNricBack.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(img_NRICBACK);
                            }
                        }else if (response.code() == 500) {
                            // For HTTP 500 the error body is not read; a fixed message stored
                            // under MSG_INTERNAL_SERVER_ERROR is shown.
                            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                        }else
                        {
                            try {
                                // The error body is parsed as ErrorResponse JSON. If there is no
                                // body, the JSON is malformed or the error object is missing, the
                                // exception is caught and logged, and the user gets the internal
                                // server error message.
                                hideLoading();
                                Gson gson = new Gson();
                                String jsonData = response.errorBody().string();
                                ErrorResponse error = gson.fromJson(jsonData, ErrorResponse.class);

                                base.showMsg(error.getError().getMessage() );
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("Complateeeeeer","Error==>" +response.errorBody());
                                base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e("Exceptionnnn",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // For this single-response request onComplete follows onNext, so
                        // hideLoading runs a second time.
                        hideLoading();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
