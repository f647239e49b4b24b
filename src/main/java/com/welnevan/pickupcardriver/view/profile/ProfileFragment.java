/*
 * Runs the driver's profile screen: it shows the profile, edits the name, mobile and email, and
 * uploads a new photo. When the view is created it binds the views, sets the country picker from a
 * stored phone code, fetches the profile from the server and fills the button text and hints from
 * stored label strings. The fetch writes its result into this screen's fields, into static views
 * on HomePageActivity and into appPrefrence. A successful text update runs that same fetch again.
 * Tapping the photo opens an ImagePicker whose callback uploads the chosen file at once, while
 * tapping update validates the fields before sending them. All three requests read DRIVER_ID from
 * appPrefrence and drive showLoading/hideLoading.
 */
package com.welnevan.pickupcardriver.view.profile;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.SuccessResponse;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.getderiverprofile.DriverProfileAPIResponse;
import com.welnevan.pickupcardriver.utils.ImagePicker;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.utils.Validate;
import com.welnevan.pickupcardriver.view.BaseFragment;
import com.welnevan.pickupcardriver.view.HomePage.HomePageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ProfileFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.ivUserPrifilePhoto)
    CircleImageView ivUserPrifilePhoto;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.edtFirstname)
    EditText edtFirstname;
    @BindView(R.id.ivFirstNameEdit)
    ImageView ivFirstNameEdit;
    @BindView(R.id.edtMobileNumber)
    EditText edtMobileNumber;
    @BindView(R.id.ivMobileNumberEdit)
    ImageView ivMobileNumberEdit;
    @BindView(R.id.edtEmailAddress)
    EditText edtEmailAddress;
    @BindView(R.id.ivEmailAddressEdit)
    ImageView ivEmailAddressEdit;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    @BindView(R.id.ll_editprofileimage)
    LinearLayout llEditprofileimage;
    @BindView(R.id.ivimageEdit)
    ImageView ivimageEdit;
    @BindView(R.id.ivCurveBg)
    ImageView ivCurveBg;
    @BindView(R.id.edtLanguage)
    EditText edtLanguage;
    @BindView(R.id.ivLanguageEdit)
    ImageView ivLanguageEdit;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.edtLastname)
    EditText edtLastname;
    @BindView(R.id.ivLastNameEdit)
    ImageView ivLastNameEdit;


    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    View view;
    /**
     * Built on the first photo tap and reused afterwards, so its listener is attached only once.
     */
    ImagePicker picker;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    /**
     * Local file of the most recently picked image. It is set before the upload starts so the
     * success handler can display it; a later pick overwrites it.
     */
    Uri uri;
    /**
     * Multipart part built from the last picked file and passed straight to updateProfilePic.
     */
    MultipartBody.Part file_uploadpic = null;
    String profile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_profile, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: every @BindView field stays null until binding, and the next three calls
        // use ccp, the edit texts and the button.
        ButterKnife.bind(this, view);
        // The stored phone code is parsed as a number, so "91" selects code 91. A value that is
        // not a plain integer makes Integer.parseInt throw NumberFormatException here.
        ccp.setCountryForPhoneCode(Integer.parseInt(appPrefrence.getString("MOBILECOUNTRYCODE")));
        // onSubscribe shows the loading indicator straight away; the fields are filled only later,
        // when the response is delivered on the main thread.
        GetProfileAPI();
        setLabel();

    }
    /**
     * Button text and hints come from shared preferences under label keys, so the wording follows
     * whatever strings were stored there. This runs once per view creation, not on resume.
     */
    public void setLabel() {
        btnUpdate.setText(Utility.getStringSharedPreferences(base, "LBL_UPDATE"));
        edtFirstname.setHint(Utility.getStringSharedPreferences(base, "LBL_ENTER_FIRST_NAME"));
        edtLastname.setHint(Utility.getStringSharedPreferences(base, "LBL_ENTER_LAST_NAME"));
        edtMobileNumber.setHint(Utility.getStringSharedPreferences(base, "LBL_ENTER_MOBILE_NUMBER"));
        edtEmailAddress.setHint(Utility.getStringSharedPreferences(base, "LBL_ENTER_EMAIL_ADDRESS"));
        edtLanguage.setHint(Utility.getStringSharedPreferences(base, "LBL_SELECT_LANGUAGE"));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar title is set again when the user comes back to this
        // screen.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_PROFILE"), true, false);


    }

    /**
     * One handler serves both bound views and picks a branch by view id.
     */
    @OnClick({R.id.btnUpdate, R.id.ivUserPrifilePhoto})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.ivUserPrifilePhoto:
                // The picker is built only on the first tap. isAdded stops a second show while it
                // is already on screen, for example after a quick double tap.
                imagePicker();
                if (!picker.isAdded())
                    picker.show(getFragmentManager(), "");
                break;

            case R.id.btnUpdate:
                // Checks run in order and stop at the first failure, which shows that field's
                // message and moves focus to it, so each tap reports one problem.
                if (TextUtils.isEmpty(edtFirstname.getText().toString().trim())) {
                    base.showMsg(Utility.getStringSharedPreferences(base, "LBLPLEASE_ENTER_FIRST_NAME"));
                    edtFirstname.requestFocus();
                } else if (TextUtils.isEmpty(edtLastname.getText().toString().trim())) {
                    base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_ENTER_LAST_NAME"));
                    edtLastname.requestFocus();
                } else if (TextUtils.isEmpty(edtMobileNumber.getText().toString().trim())) {
                    base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_ENTER_MOBILE_NUMBER"));
                    edtMobileNumber.requestFocus();
                } else if (edtMobileNumber.getText().toString().trim().length() < 8) {
                    base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER"));
                    edtMobileNumber.requestFocus();
                } else if (TextUtils.isEmpty(edtEmailAddress.getText().toString().trim())) {
                    base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_ENTER_EMAIL_ID"));
                    edtEmailAddress.requestFocus();
                } else if (!Validate.validate(edtEmailAddress.getText().toString().trim())) {
                    base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_ENTER_VALID_EMAIL_ID"));
                    edtEmailAddress.requestFocus();
                } else {
                    // The picker's code gets a "+" prefix, so a selected code of 91 is sent as
                    // "+91"; the mobile number is sent without it.
                    UpdateProfileAPI(edtFirstname.getText().toString().trim(), edtLastname.getText().toString().trim(), edtEmailAddress.getText().toString().trim()
                            , edtMobileNumber.getText().toString().trim(), "+" + ccp.getSelectedCountryCode());
                }
                break;
        }
    }

    /**
     * Later calls keep the first instance and its listener.
     */
    private void imagePicker() {
        if (picker == null) {
            picker = new ImagePicker();

            picker.setListener(new ImagePicker.onUpdate() {
                @Override
                public void set(String filePath) {
                    uri = Uri.fromFile(new File(filePath));

                    File file = new File(filePath);
                    // The whole file becomes the request body with the multipart/form-data content
                    // type.
                    RequestBody file_uploadpicfile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    Log.e("Multipart", "file_uploadpic==>" + file.getAbsolutePath());
                    // The form field name is "profile_picture", and the file's absolute path is
                    // given as the filename.
                    file_uploadpic = MultipartBody.Part.createFormData("profile_picture", file.getAbsolutePath(), file_uploadpicfile);
                    updateProfilePic(file_uploadpic);
                }


            });
        }
    }

    private void GetProfileAPI() {

        // When offline no request is made and the screen keeps what it already shows.
        if (!isOnline()) return;

        Log.e("GetProfileAPI", "==>" + appPrefrence.getString("DRIVER_ID"));


        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can write to views.
        NetworkManager.createRetrofit().create(ApiService.class).getProfileAPI(appPrefrence.getString("DRIVER_ID"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DriverProfileAPIResponse>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each of onNext, onError and onComplete calls hideLoading, so the
                        // indicator is cleared on every end path.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<DriverProfileAPIResponse> response) {
                        hideLoading();


                        Log.e("GetProfileAPI", "==>" + response.code());

                        // Success needs both HTTP 200 and a body status equal to "200", ignoring
                        // case. With HTTP 200 and any other status, nothing is shown.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {

                                tvUserName.setText(response.body().getData().getFirstName() + " " + response.body().getData().getLastName());
                                // Also writes the name into HomePageActivity's static header
                                // views, so that activity matches this screen.
                                HomePageActivity.tvCustomerName.setText(response.body().getData().getFirstName() + " " + response.body().getData().getLastName());
                                edtFirstname.setText(response.body().getData().getFirstName());
                                edtLastname.setText(response.body().getData().getLastName());
                                edtEmailAddress.setText(response.body().getData().getEmail());
                                edtMobileNumber.setText(response.body().getData().getMobile());

                                Glide.with(base).load(response.body().getData().getProfilePicture()).into(ivUserPrifilePhoto);
                                Glide.with(base).load(response.body().getData().getProfilePicture()).into(HomePageActivity.ivCustomerProfile);
                                // Caches the fetched profile in appPrefrence, replacing DRIVER_ID
                                // with the server's value, so later requests and screens read the
                                // fresh data.
                                appPrefrence.putString("DRIVER_ID", response.body().getData().getDriverId());
                                appPrefrence.putString("MOBILE", response.body().getData().getMobile());
                                appPrefrence.putString("FIRSTNAME", response.body().getData().getFirstName());
                                appPrefrence.putString("LASTNAME", response.body().getData().getLastName());
                                appPrefrence.putString("PROFILEPICTURE", response.body().getData().getProfilePicture());
                                appPrefrence.putString("DRIVER_EARNING", response.body().getData().getEarned());
                                appPrefrence.putDouble("DRIVER_RATING", response.body().getData().getDriverRating());

                                // The rating is converted to text (4.5 becomes "4.5") and shown in
                                // the HomePageActivity view named tvCustomerContactNo.
                                HomePageActivity.tvCustomerContactNo.setText(String.valueOf(response.body().getData().getDriverRating()));

                            }
                        } else if (response.code() == 500) {
                            // internal server error

                            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));


                        } else {
                            try {
                                hideLoading();

                                // For any other status the error body is read as text and parsed
                                // as ErrorResponse JSON to show its message. If reading or parsing
                                // fails, the exception is caught and only logged, and no message
                                // appears.
                                String error = response.errorBody().string();

                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);

                                base.showMsg(errorResponse.getError().getMessage());
                                Log.e("GetProfileAPI", "==>" + errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("GetProfileAPI", "Error==>" + response.errorBody());
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.e("GetProfileAPI", String.valueOf(e.getLocalizedMessage()));
                        Log.e("GetProfileAPI", String.valueOf(e.getMessage()));
                        // Transport or conversion failures show the generic server-error label.
                        base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                    }


                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }

    /**
     * Sends the edited fields with the stored DRIVER_ID. The response body is not used to refill
     * the form; on success GetProfileAPI refetches instead.
     */
    private void UpdateProfileAPI(String first_name, String last_name, String email, String mobile, String countrydial) {

        if (!isOnline()) return;


        NetworkManager.createRetrofit().create(ApiService.class).UpdateProfileAPI(appPrefrence.getString("DRIVER_ID"),
                first_name, last_name, email, mobile, countrydial)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DriverProfileAPIResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<DriverProfileAPIResponse> response) {

                        Log.e("UpdateProfileAPI", "==>" + response.code());
                        hideLoading();
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                Toast.makeText(base, Utility.getStringSharedPreferences(base, "LBL_PROFILE_UPDATE_SUCESSFULLY"), Toast.LENGTH_LONG).show();
                                // The refetch makes this screen, the HomePageActivity header and
                                // the cached preferences show what the server now holds.
                                GetProfileAPI();
                            } else {
                                base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                            }
                        } else if (response.code() == 409) {


                            // HTTP 409 shows the duplicate-user label instead of parsing the error
                            // body.
                            base.showMsg(Utility.getStringSharedPreferences(base, "LBL_DUPLICATE_USER_IN_DATABASE"));


                        } else {
                            try {
                                hideLoading();

                                String error = response.errorBody().string();

                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                Log.e("UpdateProfileAPI", "Error==>" + errorResponse.getError().getMessage());


                                base.showMsg(errorResponse.getError().getMessage());


                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("UpdateProfileAPI", "Exception==>" + response.errorBody());
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure here is only logged and shows no message.
                        hideLoading();
                        Log.e("UpdateProfileAPI", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Uploads the picked photo as a multipart request, with the driver id as a second part.
     */
    private void updateProfilePic(MultipartBody.Part file_uploadpic) {


        if (!isOnline()) return;

        // The driver id is sent as its own text part, typed multipart/form-data.
        RequestBody driverid = RequestBody.create(MediaType.parse("multipart/form-data"), appPrefrence.getString("DRIVER_ID"));

        Log.e("updateProfilePic", file_uploadpic + "");

        NetworkManager.createRetrofit().create(ApiService.class).callUploadProfilePicApi(file_uploadpic, driverid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        hideLoading();

                        Log.e("updateProfilePic", response.code() + "");

                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                Toast.makeText(base, Utility.getStringSharedPreferences(base, "LBL_PROFILE_PICTURE_UPLOADED_SUCCESSFULLY"), Toast.LENGTH_LONG).show();
                                Log.e("gkjhkjgd", "updateProfilePicApiCall");

                                // On success the local file in uri is shown in both image views
                                // without refetching. The PROFILEPICTURE preference is not changed
                                // here.
                                Glide.with(base).load(uri).into(ivUserPrifilePhoto);
                                Glide.with(base).load(uri).into(HomePageActivity.ivCustomerProfile);

                            } else {
                                base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                            }
                        } else if (response.code() == 500) {
                            // internal server error

                            base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));


                        } else {
                            try {
                                hideLoading();

                                String error = response.errorBody().string();

                                ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                                base.showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure is logged and the loading indicator cleared, with no
                        // message to the user.
                        Log.e("updateProfilePic", String.valueOf(e.getLocalizedMessage()));
                        e.printStackTrace();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
