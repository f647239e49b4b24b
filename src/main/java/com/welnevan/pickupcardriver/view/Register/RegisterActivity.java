/*
 * Runs the driver sign-up screen: it collects name, phone and email, uploads each document or
 * vehicle photo as soon as it is picked, loads vehicle types into a spinner, and sends the whole
 * registration when Register is tapped. A tap on a photo row records which slot is active in
 * imageType and opens the ImagePicker. The picker's callback builds a multipart part and uploads
 * it, and the string returned by the server is kept in that slot's field. The Register handler
 * checks those fields, the text inputs and the spinner choice in a fixed order before calling
 * registerAPI, which on success opens AlmostThereActivity in a cleared task.
 */
package com.welnevan.pickupcardriver.view.Register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.ExifInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.carlistapiresponse.CarlistApiResponse;
import com.welnevan.pickupcardriver.model.carlistapiresponse.Datum;
import com.welnevan.pickupcardriver.model.driverregisterresponse.RegisterApiResponse;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.updateprofilepicapiresponse.UpdateProfilePicApiResponse;
import com.welnevan.pickupcardriver.utils.AppHelper;
import com.welnevan.pickupcardriver.utils.GlobalMethods;
import com.welnevan.pickupcardriver.utils.ImagePicker;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.utils.Validate;
import com.welnevan.pickupcardriver.view.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Relies on BaseActivity for isOnline, showLoading, hideLoading, showMsg, loadImage and
 * appPrefrence, which every network method here uses around its request and response handling.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields during ButterKnife.bind in onCreate, so they are null
     * until that call and nothing may touch them earlier.
     */
    @BindView(R.id.llProfilePicture)
    LinearLayout llProfilePicture;
    @BindView(R.id.llFrontNRIC)
    LinearLayout llFrontNRIC;
    @BindView(R.id.llBackNRIC)
    LinearLayout llBackNRIC;
    @BindView(R.id.llFrontLicence)
    LinearLayout llFrontLicence;
    @BindView(R.id.llBackLicence)
    LinearLayout llBackLicence;
    @BindView(R.id.llRoadTax)
    LinearLayout llRoadTax;
    @BindView(R.id.llInsuranceCover)
    LinearLayout llInsuranceCover;
    @BindView(R.id.llVehiclePhotoLeft)
    LinearLayout llVehiclePhotoLeft;
    @BindView(R.id.llVehiclePhotoRight)
    LinearLayout llVehiclePhotoRight;
    @BindView(R.id.llVehiclePhotoRear)
    LinearLayout llVehiclePhotoRear;
    @BindView(R.id.llVehiclephotoFront)
    LinearLayout llVehiclephotoFront;
    @BindView(R.id.spinner_carselection)
    Spinner spinnerCarselection;
    @BindView(R.id.edtFirstname)
    EditText edtFirstname;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.edtEmailAddress)
    EditText edtEmailAddress;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.card_register)
    CardView cardRegister;
    @BindView(R.id.imgProfilePicture)
    ImageView imgProfilePicture;
    @BindView(R.id.imgFrontNRIC)
    ImageView imgFrontNRIC;
    @BindView(R.id.imgBackNRIC)
    ImageView imgBackNRIC;
    @BindView(R.id.imgFrontLicence)
    ImageView imgFrontLicence;
    @BindView(R.id.imgBackLicence)
    ImageView imgBackLicence;
    @BindView(R.id.imgRoadTax)
    ImageView imgRoadTax;
    @BindView(R.id.imgInsuranceCover)
    ImageView imgInsuranceCover;
    @BindView(R.id.imgVehiclephotoFront)
    ImageView imgVehiclephotoFront;
    @BindView(R.id.imgVehiclePhotoRear)
    ImageView imgVehiclePhotoRear;
    @BindView(R.id.imgVehiclePhotoLeft)
    ImageView imgVehiclePhotoLeft;
    @BindView(R.id.imgVehiclePhotoRight)
    ImageView imgVehiclePhotoRight;
    @BindView(R.id.ivFirstName)
    ImageView ivFirstName;
    @BindView(R.id.ivLastName)
    ImageView ivLastName;
    @BindView(R.id.ivEmailAddress)
    ImageView ivEmailAddress;
    @BindView(R.id.tvProfilePicture)
    TextView tvProfilePicture;
    @BindView(R.id.tvFrontNRIC)
    TextView tvFrontNRIC;
    @BindView(R.id.tvBackNRIC)
    TextView tvBackNRIC;
    @BindView(R.id.tvFrontLicence)
    TextView tvFrontLicence;
    @BindView(R.id.tvBackLicence)
    TextView tvBackLicence;
    @BindView(R.id.tvRoadTax)
    TextView tvRoadTax;
    @BindView(R.id.tvInsuranceCovernote)
    TextView tvInsuranceCovernote;
    @BindView(R.id.tvVehiclephotoFront)
    TextView tvVehiclephotoFront;
    @BindView(R.id.tvVehiclePhotoRear)
    TextView tvVehiclePhotoRear;
    @BindView(R.id.tvVehiclePhotoLeft)
    TextView tvVehiclePhotoLeft;
    @BindView(R.id.tvVehiclePhotoRight)
    TextView tvVehiclePhotoRight;
    @BindView(R.id.ll_CarCategory)
    LinearLayout ll_CarCategory;
    @BindView(R.id.sp_CarCategory)
    Spinner spCarCategory;
    @BindView(R.id.imgCarCategory)
    ImageView imgCarCategory;
    @BindView(R.id.imgv_CarCategory)
    ImageView imgvCarCategory;
    @BindView(R.id.tvCarCategory)
    TextView tvCarCategory;
    @BindView(R.id.ll_CarNumber)
    LinearLayout llCarNumber;
    @BindView(R.id.edtCarNumber)
    EditText edtCarNumber;
    @BindView(R.id.imgCarNumber)
    ImageView imgCarNumber;

    /**
     * Header and section labels whose text comes from stored strings in setlable rather than from
     * layout resources.
     */
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvPageNote)
    TextView tvPageNote;
    @BindView(R.id.tvDriverVerification)
    TextView tvDriverVerification;
    @BindView(R.id.tvDriverVerificationNote)
    TextView tvDriverVerificationNote;
    @BindView(R.id.tvVehicleDetails)
    TextView tvVehicleDetails;
    @BindView(R.id.tvVehicleDetailsNote)
    TextView tvVehicleDetailsNote;
    @BindView(R.id.tv_lbl_vehicletype)
    TextView tvLblVehicletype;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_toolBars)
    FrameLayout llToolBars;

    /**
     * Created once in initiliase; the same dialog instance is reused for every photo slot, and
     * which slot it serves is decided by imageType at the moment its callback fires.
     */
    ImagePicker picker;
    Bitmap bitmap;
    String mTypePhoto = "";
    /**
     * Maps a slot name such as "FrontNRIC" to the local file path last picked for it;
     * updateRequest writes it as soon as the upload starts, whether or not the upload later
     * succeeds.
     */
    HashMap<String, String> imagePathMap = new HashMap<String, String>();
    /**
     * Holds the most recently built multipart part; each pick overwrites it before it is handed to
     * updateProfilePic.
     */
    MultipartBody.Part file_uploadpic = null;
    /**
     * Name of the photo slot most recently tapped, set in OnClick and read in updateRequest; it
     * starts as "", which matches no case there, so a picker result arriving before any tap
     * uploads nothing.
     */
    String imageType = "";
    /**
     * Server-side values for each uploaded photo, filled only in updateProfilePic's success path;
     * they stay null until then, and the Register checks use TextUtils.isEmpty, which treats null
     * and "" alike.
     */
    String FrontNRIC, BackNRIC, ProfilePicture, FrontLicence, BackLicence, RoadTax, InsuranceCover, VehiclephotoFront, VehiclePhotoRear, VehiclePhotoLeft, VehiclePhotoRight;
    /**
     * vehicle_type_id is set from the spinner listener to the id of the chosen vehicle type; the
     * other two are filled from the text fields when Register is tapped.
     */
    String firstname, lastname, vehicle_type_id;
    String mobilecountrycode, mobilenumber, email;
    /**
     * Spinner entries: the prompt label at index 0 followed by the server's vehicle type names in
     * response order. Entries are appended on each successful list response and never cleared.
     */
    ArrayList<String> vehicleTypeNames = new ArrayList<String>();
    /**
     * Last known location read in getLocation; it stays null when the location provider is off or
     * no fix exists.
     */
    Location location;

    /**
     * True only while the spinner shows a real vehicle type (position 1 or higher); the Register
     * check relies on it to reject the prompt entry at position 0.
     */
    boolean is_vehicle_selected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initiliase and the listener below, because both dereference
        // bound views or fields those steps rely on.
        ButterKnife.bind(this);
        initiliase();
        // Tapping the whole category row forwards the tap to the spinner, so the row opens the
        // dropdown just as the spinner itself would.
        ll_CarCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerCarselection.performClick();
            }
        });
        // The vehicle list, location and labels are requested in this order, but getVehicleList
        // only subscribes here; its response arrives later on the main thread, after setlable has
        // already run.
        getVehicleList();
        getLocation();
        setlable();
    }

    /**
     * Fills every hint and label from stored strings looked up by key through
     * Utility.getStringSharedPreferences, so the screen's wording depends on what was saved under
     * those keys before this screen opened.
     */
    private void setlable() {
        edtFirstname.setHint(Utility.getStringSharedPreferences(this, "LBL_FIRST_NAME"));
        edtLastName.setHint(Utility.getStringSharedPreferences(this, "LBL_LAST_NAME"));
        edtEmailAddress.setHint(Utility.getStringSharedPreferences(this, "LBL_YOUR_EMAIL_ADDRESS"));
        edtPhoneNumber.setHint(Utility.getStringSharedPreferences(this, "LBL_YOUR_NUMBER"));

        tvPageTitle.setText(Utility.getStringSharedPreferences(this, "LBL_PERSONAL_VERIFICATION"));
        tvPageNote.setText(Utility.getStringSharedPreferences(this, "LBL_PLEASE_UPLOAD_REQUIRED_DOCUMENTS_GET_VERIFIED_TO_START_RIDING"));
        tvFrontNRIC.setText(Utility.getStringSharedPreferences(this, "LBL_UPLOAD_FRONT_OF_NRIC"));
        tvBackNRIC.setText(Utility.getStringSharedPreferences(this, "LBL_UPLOAD_BACK_OF_NRIC"));
        tvProfilePicture.setText(Utility.getStringSharedPreferences(this, "LBL_UPLOAD_PROFILE_PICTURE"));

        tvDriverVerification.setText(Utility.getStringSharedPreferences(this, "LBL_DRIVER_VERIFICATION"));
        tvDriverVerificationNote.setText(Utility.getStringSharedPreferences(this, "LBL_PLEASE_UPLOAD_REQUIRED_DOCUMENTS_GET_VERIFIED_TO_START_DRIVING"));
        tvFrontLicence.setText(Utility.getStringSharedPreferences(this, "LBL_UPLOAD_DRIVING_LICENSE_FRONT"));
        tvBackLicence.setText(Utility.getStringSharedPreferences(this, "LBL_UPLOAD_DRIVING_LICENSE_BACK"));

        tvVehicleDetails.setText(Utility.getStringSharedPreferences(this, "LBL_VEHICLE_DETAILS"));
        tvVehicleDetailsNote.setText(Utility.getStringSharedPreferences(this, "LBL_PLEASE_UPLOAD_REQUIRED_DOCUMENTS_GET_VERIFIED_TO_START_DRIVING"));
        tvCarCategory.setText(Utility.getStringSharedPreferences(this, "LBL_CAR_CATEGORY"));
        tvLblVehicletype.setText(Utility.getStringSharedPreferences(this, "LBL_SELECT_VEHICLE_TYPES"));
        edtCarNumber.setHint(Utility.getStringSharedPreferences(this, "LBL_VEHICLE_NUMBER"));
        tvVehiclephotoFront.setText(Utility.getStringSharedPreferences(this, "LBL_UPLOAD_VEHICLE_PHOTOFRONT"));
        tvVehiclePhotoRear.setText(Utility.getStringSharedPreferences(this, "LBL_UPLOAD_VEHICLE_PHOTO_REAR"));
        tvVehiclePhotoLeft.setText(Utility.getStringSharedPreferences(this, "LBL_UPLOAD_VEHICLE_PHOTOLEFT"));
        tvVehiclePhotoRight.setText(Utility.getStringSharedPreferences(this, "LBL_UPLOAD_VEHICLE_PHOTO_RIGHT"));

        btnRegister.setText(Utility.getStringSharedPreferences(this, "LBL_REGISTER"));
    }

    /**
     * The null check keeps a single picker and a single listener even if this method is called
     * again; every picked path is routed to updateRequest.
     */
    private void initiliase() {
        if (picker == null) {
            picker = new ImagePicker();
            picker.setListener(new ImagePicker.onUpdate() {
                @Override
                public void set(String value) {
                    Log.e("ImagePicker", "set: " + value);
                    updateRequest(value);
                }
            });
        }
    }

    /**
     * One handler serves all photo rows, the back arrow, the toolbar and the Register button;
     * ll_toolBars is bound here but has no case below, so its taps do nothing.
     */
    @OnClick({R.id.llProfilePicture, R.id.llFrontNRIC, R.id.llBackNRIC,
            R.id.llFrontLicence, R.id.llBackLicence, R.id.llRoadTax,
            R.id.llInsuranceCover, R.id.llVehiclephotoFront, R.id.llVehiclePhotoRear,
            R.id.llVehiclePhotoLeft, R.id.llVehiclePhotoRight, R.id.img_back, R.id.ll_toolBars, R.id.btnRegister})

    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.btnRegister:

                // Inputs are trimmed first, so a field holding only spaces counts as empty in the
                // checks that follow.
                firstname = edtFirstname.getText().toString().trim();
                lastname = edtLastName.getText().toString().trim();
                mobilenumber = edtPhoneNumber.getText().toString().trim();
                email = edtEmailAddress.getText().toString().trim();

                // Checks run top to bottom and stop at the first failure, showing one message and,
                // for text fields, moving focus there; registerAPI is reached only when every
                // check passes.
                if (TextUtils.isEmpty(firstname)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBLPLEASE_ENTER_FIRST_NAME"));
                    edtFirstname.requestFocus();
                } else if (TextUtils.isEmpty(lastname)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_ENTER_LAST_NAME"));
                    edtLastName.requestFocus();
                } else if (TextUtils.isEmpty(mobilenumber)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_ENTER_MOBILE_NUMBER"));
                    edtPhoneNumber.requestFocus();
                } else if (mobilenumber.length() < 8) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER"));
                    edtPhoneNumber.requestFocus();
                } else if (TextUtils.isEmpty(email)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_ENTER_EMAIL_ID"));
                    edtEmailAddress.requestFocus();
                } else if (!Validate.validate(email)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_ENTER_VALID_EMAIL_ID"));
                    edtEmailAddress.requestFocus();
                } else if (TextUtils.isEmpty(FrontNRIC)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_UPLOAD_YOUR_FR0NT_NRIC_PHOTO"));
                } else if (TextUtils.isEmpty(BackNRIC)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_UPLOAD_YOUR_BACK_NRIC_PHOTO"));
                } else if (TextUtils.isEmpty(ProfilePicture)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_UPLOAD_YOUR_PROFILE_PHOTO"));
                } else if (TextUtils.isEmpty(FrontLicence)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_UPLOAD_YOUR_DRIVER_LICENSE_FR0NT_PHOTO"));
                } else if (TextUtils.isEmpty(BackLicence)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_UPLOAD_YOUR_DRIVER_LICENSE_BACK_PHOTO"));
                } else if (TextUtils.isEmpty(tvCarCategory.getText().toString().trim())) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_SELECT_CAR_CATEGORY"));
                } else if (!is_vehicle_selected) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_SELECT_CAR_CATEGORY"));
                } else if (TextUtils.isEmpty(edtCarNumber.getText().toString().trim())) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_ENTER_VEHICLE_NUMBER"));
                } else if (TextUtils.isEmpty(VehiclephotoFront)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_UPLOAD_YOUR_VEHICLE_FRONT_PHOTO"));
                } else if (TextUtils.isEmpty(VehiclePhotoRear)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_UPLOAD_YOUR_VEHICLE_REAR_PHOTO"));
                } else if (TextUtils.isEmpty(VehiclePhotoLeft)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_UPLOAD_YOUR_VEHICLE_LEFT_PHOTO"));
                } else if (TextUtils.isEmpty(VehiclePhotoRight)) {
                    showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_PLEASE_UPLOAD_YOUR_VEHICLE_RIGHT_PHOTO"));
                } else {
                    // The picker's code is joined to a leading plus sign; a selected code of "60",
                    // for example, becomes "+60".
                    mobilecountrycode = "+" + ccp.getSelectedCountryCode();
                    // Device id, device name and the stored FCM token are saved to appPrefrence
                    // before the request is sent, so they are stored even if registration later
                    // fails.
                    String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    String devicename = GlobalMethods.getDeviceName();
                    String FCM_TOKEN = appPrefrence.getString("FCM_TOKEN");
                    appPrefrence.putString("DEVICE_ID", android_id);
                    appPrefrence.putString("DEVICE_NAME", devicename);
                    appPrefrence.putString("DEVICE_TOCKEN", FCM_TOKEN);
                    // The argument order must match registerAPI's parameter list, where the right
                    // vehicle photo comes before the left one; RoadTax and InsuranceCover are
                    // passed as they stand and may be null, since no check above covers them.
                    registerAPI(firstname, lastname, mobilenumber, mobilecountrycode, email, ProfilePicture, FrontLicence, BackLicence, FrontNRIC,
                            BackNRIC, vehicle_type_id, edtCarNumber.getText().toString().trim(), RoadTax, InsuranceCover, VehiclephotoFront, VehiclePhotoRear,
                            VehiclePhotoRight, VehiclePhotoLeft, appPrefrence.getString("LANGUAGECODE"), android_id, "android", FCM_TOKEN, devicename);
                }

                break;
            case R.id.img_back:
                // Closes the screen without sending anything; any uploads already done stay on the
                // server.
                finish();
                break;

            // imageType is set right after show(), but the picker's result arrives only later
            // through its listener, so by then it names the row the user tapped.
            case R.id.llProfilePicture:
                picker.show(getSupportFragmentManager(), "");
                imageType = "ProfilePicture";
                break;

            case R.id.llFrontNRIC:
                picker.show(getSupportFragmentManager(), "");
                imageType = "FrontNRIC";
                break;

            case R.id.llBackNRIC:
                picker.show(getSupportFragmentManager(), "");
                imageType = "BackNRIC";
                break;

            case R.id.llFrontLicence:
                picker.show(getSupportFragmentManager(), "");
                imageType = "FrontLicence";
                break;

            case R.id.llBackLicence:
                picker.show(getSupportFragmentManager(), "");
                imageType = "BackLicence";
                break;

            case R.id.llRoadTax:
                picker.show(getSupportFragmentManager(), "");
                imageType = "RoadTax";
                break;

            case R.id.llInsuranceCover:
                picker.show(getSupportFragmentManager(), "");
                imageType = "InsuranceCover";
                break;

            case R.id.llVehiclephotoFront:
                picker.show(getSupportFragmentManager(), "");
                imageType = "VehiclephotoFront";
                break;

            case R.id.llVehiclePhotoRear:
                picker.show(getSupportFragmentManager(), "");
                imageType = "VehiclePhotoRear";
                break;

            case R.id.llVehiclePhotoLeft:
                picker.show(getSupportFragmentManager(), "");
                imageType = "VehiclePhotoLeft";
                break;

            case R.id.llVehiclePhotoRight:
                picker.show(getSupportFragmentManager(), "");
                imageType = "VehiclePhotoRight";
                break;

        }
    }


    /**
     * Turns a picked file path into a multipart upload for the slot named by imageType; every case
     * does the same steps and differs only in the preview ImageView passed on.
     */
    private void updateRequest(String value) {

        System.out.println("@@@@@@@@@@@@@@@ IMG TYPE" + imageType);
        // A switch on a String needs a non-null value; imageType starts as "" and is only ever
        // given literals, so it cannot be null here.
        switch (imageType)
        {
            case "ProfilePicture":
                // RequestBody.create with a File reads the file only when the request is written,
                // so the file must still exist at that path when the upload runs.
                RequestBody bodyProfilePicture = RequestBody.create(MediaType.parse("multipart/form-data"), new File(value));
                final File pickProfilePicture = new File(value);
                Log.e("Multipart", "file_uploadpic==>" + pickProfilePicture.getAbsolutePath());
                // The part is sent under the form field name "photo" with the file's absolute path
                // as its filename; every slot uses the same field name, and the server reply is
                // told apart only by the type passed next.
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickProfilePicture.getAbsolutePath(), bodyProfilePicture);
                // imageType is passed by value, so the response handler fills the right field even
                // if the user taps another row while this upload is still running.
                updateProfilePic(file_uploadpic, imageType, value, imgProfilePicture);
                // The local path is recorded immediately, before the upload result is known.
                imagePathMap.put(imageType, "" + value);
                break;

            case "FrontNRIC":
                File pickFrontNRIC = new File(value);
                System.out.println("@@@@@@@@@@@@ IMAG PATH" + value);
                RequestBody bodyFrontNRIC = RequestBody.create(MediaType.parse("multipart/form-data"), pickFrontNRIC);
                Log.e("Multipart", "file_uploadpic==>" + pickFrontNRIC.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickFrontNRIC.getAbsolutePath(), bodyFrontNRIC);
                System.out.println("@@@@@@@@@@@@@" + file_uploadpic);
                updateProfilePic(file_uploadpic, imageType, value, imgFrontNRIC);
                imagePathMap.put(imageType, "" + value);
                break;

            case "BackNRIC":
                File pickBackNRIC = new File(value);
                RequestBody bodyBackNRIC = RequestBody.create(MediaType.parse("multipart/form-data"), pickBackNRIC);
                Log.e("Multipart", "file_uploadpic==>" + pickBackNRIC.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickBackNRIC.getAbsolutePath(), bodyBackNRIC);
                updateProfilePic(file_uploadpic, imageType, value, imgBackNRIC);
                imagePathMap.put(imageType, "" + value);
                break;


            case "FrontLicence":
                File pickFrontLicence = new File(value);
                RequestBody bodyFrontLicence = RequestBody.create(MediaType.parse("multipart/form-data"), pickFrontLicence);
                Log.e("Multipart", "file_uploadpic==>" + pickFrontLicence.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickFrontLicence.getAbsolutePath(), bodyFrontLicence);
                updateProfilePic(file_uploadpic, imageType, value, imgFrontLicence);
                imagePathMap.put(imageType, "" + value);
                break;

            case "BackLicence":
                File pickBackLicence = new File(value);
                RequestBody bodyBackLicence = RequestBody.create(MediaType.parse("multipart/form-data"), pickBackLicence);
                Log.e("Multipart", "file_uploadpic==>" + pickBackLicence.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickBackLicence.getAbsolutePath(), bodyBackLicence);
                updateProfilePic(file_uploadpic, imageType, value, imgBackLicence);
                imagePathMap.put(imageType, "" + value);
                break;

            case "RoadTax":
                File pickRoadTax = new File(value);
                RequestBody bodyRoadTax = RequestBody.create(MediaType.parse("multipart/form-data"), pickRoadTax);
                Log.e("Multipart", "file_uploadpic==>" + pickRoadTax.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickRoadTax.getAbsolutePath(), bodyRoadTax);
                updateProfilePic(file_uploadpic, imageType, value, imgRoadTax);
                imagePathMap.put(imageType, "" + value);
                break;
            case "InsuranceCover":
                File pickInsuranceCover = new File(value);
                RequestBody bodyInsuranceCover = RequestBody.create(MediaType.parse("multipart/form-data"), pickInsuranceCover);
                Log.e("Multipart", "file_uploadpic==>" + pickInsuranceCover.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickInsuranceCover.getAbsolutePath(), bodyInsuranceCover);
                updateProfilePic(file_uploadpic, imageType, value, imgInsuranceCover);
                imagePathMap.put(imageType, "" + value);
                break;
            case "VehiclephotoFront":
                File pickVehiclephotoFront = new File(value);
                RequestBody bodyVehiclephotoFront = RequestBody.create(MediaType.parse("multipart/form-data"), pickVehiclephotoFront);
                Log.e("Multipart", "file_uploadpic==>" + pickVehiclephotoFront.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickVehiclephotoFront.getAbsolutePath(), bodyVehiclephotoFront);
                updateProfilePic(file_uploadpic, imageType, value, imgVehiclephotoFront);
                imagePathMap.put(imageType, "" + value);
                break;
            case "VehiclePhotoRear":
                File pickVehiclePhotoRear = new File(value);
                RequestBody bodyVehiclePhotoRear = RequestBody.create(MediaType.parse("multipart/form-data"), pickVehiclePhotoRear);
                Log.e("Multipart", "file_uploadpic==>" + pickVehiclePhotoRear.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickVehiclePhotoRear.getAbsolutePath(), bodyVehiclePhotoRear);
                updateProfilePic(file_uploadpic, imageType, value, imgVehiclePhotoRear);
                imagePathMap.put(imageType, "" + value);
                break;
            case "VehiclePhotoLeft":
                File pickVehiclePhotoLeft = new File(value);
                RequestBody bodyVehiclePhotoLeft = RequestBody.create(MediaType.parse("multipart/form-data"), pickVehiclePhotoLeft);
                Log.e("Multipart", "file_uploadpic==>" + pickVehiclePhotoLeft.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickVehiclePhotoLeft.getAbsolutePath(), bodyVehiclePhotoLeft);
                updateProfilePic(file_uploadpic, imageType, value, imgVehiclePhotoLeft);
                imagePathMap.put(imageType, "" + value);
                break;
            case "VehiclePhotoRight":
                File pickVehiclePhotoRight = new File(value);
                RequestBody bodyVehiclePhotoRight = RequestBody.create(MediaType.parse("multipart/form-data"), pickVehiclePhotoRight);
                Log.e("Multipart", "file_uploadpic==>" + pickVehiclePhotoRight.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", pickVehiclePhotoRight.getAbsolutePath(), bodyVehiclePhotoRight);
                updateProfilePic(file_uploadpic, imageType, value, imgVehiclePhotoRight);
                imagePathMap.put(imageType, "" + value);
                break;
        }
        // Logs the slot name after the switch, including when no case matched and nothing was
        // uploaded.
        Log.e("updateRequest", "updateRequest: " + imageType);
    }

    /**
     * Uploads one photo and, on success, stores the server's returned value in the field matching
     * type and shows the local image in imageview; type, imagepath and imageview are final so the
     * anonymous observer can capture them.
     */
    private void updateProfilePic(MultipartBody.Part part, final String type, final String imagepath, final ImageView imageview) {

        // When isOnline() is false the method returns before any request is built, leaving that
        // slot's field unchanged.
        if (!isOnline())
            return;

        // A new Retrofit instance and service are created for every upload; the request runs on
        // the io scheduler and results are delivered on the main thread so views can be updated.
        ApiService service = NetworkManager.createRetrofit().create(ApiService.class);
        service.callUploadPhotoApi(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UpdateProfilePicApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator is shown on subscribe and hidden in onNext,
                        // onError and onComplete, so it is hidden again on every path that ends
                        // the call.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<UpdateProfilePicApiResponse> value) {
                        hideLoading();
                        // The HTTP code must be 200 and the body's own status must be "200"; a 200
                        // response whose body status is anything else changes nothing and shows no
                        // message.
                        if (value.code() == 200) {
                            if (value.body() != null && value.body().getStatus().equalsIgnoreCase("200")) {
                                Log.e("gkjhkjgd", "updateProfilePicApiCall");

                                // Matching is case-insensitive and compares against the same
                                // literals updateRequest uses, so each upload fills exactly one
                                // field and the Register checks see it.
                                if (type.equalsIgnoreCase("FrontNRIC")) {
                                    FrontNRIC = value.body().getData();
                                    loadImage(imageview, imagepath);
                                    System.out.println("@@@@@@@@@@@@@@@@@ FrontNRIC" + FrontNRIC);
                                    Log.e("Dsgkkdgkjhkjdgs", "FrontNRIC==>" + FrontNRIC);
                                } else if (type.equalsIgnoreCase("BackNRIC")) {
                                    BackNRIC = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "BackNRIC==>" + BackNRIC);
                                    loadImage(imageview, imagepath);
                                } else if (type.equalsIgnoreCase("ProfilePicture")) {
                                    ProfilePicture = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "ProfilePicture==>" + ProfilePicture);
                                    loadImage(imageview, imagepath);
                                } else if (type.equalsIgnoreCase("FrontLicence")) {
                                    FrontLicence = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "FrontLicence==>" + FrontLicence);
                                    loadImage(imageview, imagepath);
                                } else if (type.equalsIgnoreCase("BackLicence")) {
                                    BackLicence = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "BackLicence==>" + BackLicence);
                                    loadImage(imageview, imagepath);
                                } else if (type.equalsIgnoreCase("RoadTax")) {
                                    RoadTax = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "RoadTax==>" + RoadTax);
                                    loadImage(imageview, imagepath);
                                } else if (type.equalsIgnoreCase("InsuranceCover")) {
                                    InsuranceCover = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "InsuranceCover==>" + InsuranceCover);
                                    loadImage(imageview, imagepath);
                                } else if (type.equalsIgnoreCase("VehiclephotoFront")) {
                                    VehiclephotoFront = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "VehiclephotoFront==>" + VehiclephotoFront);
                                    loadImage(imageview, imagepath);
                                } else if (type.equalsIgnoreCase("VehiclePhotoRear")) {
                                    VehiclePhotoRear = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "VehiclePhotoRear==>" + VehiclePhotoRear);
                                    loadImage(imageview, imagepath);
                                } else if (type.equalsIgnoreCase("VehiclePhotoLeft")) {
                                    VehiclePhotoLeft = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "VehiclePhotoLeft==>" + VehiclePhotoLeft);
                                    loadImage(imageview, imagepath);
                                } else if (type.equalsIgnoreCase("VehiclePhotoRight")) {
                                    VehiclePhotoRight = value.body().getData();
                                    Log.e("Dsgkkdgkjhkjdgs", "VehiclePhotoRight==>" + VehiclePhotoRight);
                                    loadImage(imageview, imagepath);
                                }

                            }
                        } else if (value.code() == 500) {

                            // A 500 response shows a stored server-error message; the uploaded
                            // field stays empty, so Register will still ask for this photo.
                            showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading();
                                // For other codes the error body is read as JSON into
                                // ErrorResponse and its message is shown; any failure in reading
                                // or parsing, including a missing error field, is caught and only
                                // logged.
                                String err = value.errorBody().string();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(err, ErrorResponse.class);
                                showMsg(errorResponse.getError().getMessage());
                                Log.e("imageload", "Error==>" + errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + value.errorBody());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Transport failures such as timeouts show a fixed English message rather
                        // than a stored label.
                        showMsg("Something went wrong");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Loads vehicle types for the stored language code and builds the spinner from them; the
     * spinner has no adapter and no selection listener until this call succeeds.
     */
    private void getVehicleList() {

        if (!isOnline())
            return;

        ApiService service = NetworkManager.createRetrofit().create(ApiService.class);
        service.getCarListAPI(appPrefrence.getString("LANGUAGECODE"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CarlistApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<CarlistApiResponse> value) {
                        hideLoading();
                        if (value.code() == 200) {
                            // The prompt and names are added only when both the HTTP code and the
                            // body status are 200; otherwise the spinner stays empty and Register
                            // cannot pass the vehicle check.
                            if (value.body() != null && value.body().getStatus().equalsIgnoreCase("200")) {
                                Log.e("gkjhkjgd", "updateProfilePicApiCall");
                                // The prompt is inserted first so that adapter position 0 is never
                                // a real vehicle type, which is why the listener below subtracts
                                // one from the position.
                                vehicleTypeNames.add(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_SELECT_VEHICLE_TYPES"));
                                // vehicleTypes is final so the selection listener can capture it;
                                // the listener reads ids from this list, not from
                                // vehicleTypeNames.
                                final List<Datum> vehicleTypes = value.body().getData();
                                for (int i = 0; i < vehicleTypes.size(); i++) {
                                    vehicleTypeNames.add(vehicleTypes.get(i).getName());
                                }
                                // spinner_item_view styles the closed spinner, while the
                                // platform's simple dropdown layout styles the open list.
                                ArrayAdapter<String> arrayListAdapter = new ArrayAdapter<String>(
                                        RegisterActivity.this, R.layout.spinner_item_view, vehicleTypeNames);
                                arrayListAdapter
                                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerCarselection.setAdapter(arrayListAdapter);
                                spinnerCarselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> parentView,
                                                               View selectedItemView, int position, long id) {
                                        // Position 0 is the "select vehicle type" prompt
                                        if (position == 0) {
                                            // Choosing the prompt clears the selection flag but
                                            // leaves vehicle_type_id holding any earlier choice;
                                            // the flag alone blocks Register in that case.
                                            is_vehicle_selected = false;
                                            tvCarCategory.setText(vehicleTypeNames.get(0));
                                        }else if (position == 1) {
                                            is_vehicle_selected=true;
                                            // Adapter positions are one ahead of vehicleTypes because
                                            // the prompt sits at index 0. Position 3, for example,
                                            // reads vehicleTypes index 2. This branch and the next do
                                            // the same mapping.
                                            vehicle_type_id = vehicleTypes.get(position-1).getVehicleTypeId();
                                            tvCarCategory.setText(vehicleTypeNames.get(position));
                                        } else {
                                            is_vehicle_selected=true;
                                            vehicle_type_id = vehicleTypes.get(position-1).getVehicleTypeId();
                                            tvCarCategory.setText(vehicleTypeNames.get(position));
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {

                                    }
                                });
                            }
                        } else if (value.code() == 500) {

                            showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading();
                                String err = value.errorBody().string();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(err, ErrorResponse.class);
                                showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + value.errorBody());
                            }

                        }
                    }

                    // Transport failures only hide the loader, with no message, leaving the
                    // spinner without entries.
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
     * Sends the registration with upload values rather than files, since each photo was already
     * uploaded and these strings are what the server returned for them.
     */
    private void registerAPI(String first_name, String last_name, String mobile, String mobile_country_code, String email,
                             String profile_picture, String driver_license, String driver_license_back, String nric_front, String nric_back,
                             String vehicle_type_id, String vehicle_number, String road_tax, String insurance_photo, String vehicle_photo_front,
                             String vehicle_photo_rear, String vehicle_photo_right, String vehicle_photo_left, String language_id, String deviceID,
                             String platform, String deviceToken, String deviceName) {

        // When offline the method returns silently after the device details have already been
        // saved by the caller.
        if (!isOnline())
            return;

        Log.e("Parmssssssssssss", "first_name==>" + first_name);
        Log.e("Parmssssssssssss", "last_name==>" + last_name);
        Log.e("Parmssssssssssss", "mobile==>" + mobile);
        Log.e("Parmssssssssssss", "mobile_country_code==>" + mobile_country_code);
        Log.e("Parmssssssssssss", "email==>" + email);
        Log.e("Parmssssssssssss", "profile_picture==>" + profile_picture);
        Log.e("Parmssssssssssss", "driver_license==>" + driver_license);
        Log.e("Parmssssssssssss", "driver_license_back==>" + driver_license_back);
        Log.e("Parmssssssssssss", "nric_front==>" + nric_front);
        Log.e("Parmssssssssssss", "nric_back==>" + nric_back);
        Log.e("Parmssssssssssss", "vehicle_type_id==>" + vehicle_type_id);
        Log.e("Parmssssssssssss", "vehicle_number==>" + vehicle_number);
        Log.e("Parmssssssssssss", "road_tax==>" + road_tax);
        Log.e("Parmssssssssssss", "insurance_photo==>" + insurance_photo);
        Log.e("Parmssssssssssss", "vehicle_photo_front==>" + vehicle_photo_front);
        Log.e("Parmssssssssssss", "vehicle_photo_rear==>" + vehicle_photo_rear);
        Log.e("Parmssssssssssss", "vehicle_photo_right==>" + vehicle_photo_right);
        Log.e("Parmssssssssssss", "vehicle_photo_left==>" + vehicle_photo_left);
        Log.e("Parmssssssssssss", "language_id==>" + language_id);

        ApiService service = NetworkManager.createRetrofit().create(ApiService.class);
        // The call passes 23 values in positional order, so a change to
        // ApiService.CallRegisterAPI's parameters must be mirrored both here and in the OnClick
        // caller.
        service.CallRegisterAPI(first_name, last_name, mobile, mobile_country_code,
                email, profile_picture, driver_license,
                driver_license_back, nric_front, nric_back, vehicle_type_id,
                vehicle_number, road_tax, insurance_photo, vehicle_photo_front,
                vehicle_photo_rear, vehicle_photo_right, vehicle_photo_left, language_id, deviceID, platform, deviceToken, deviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RegisterApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<RegisterApiResponse> value) {
                        hideLoading();
                        if (value.code() == 200) {
                            // Success is both HTTP 200 and body status "200"; only then is
                            // DRIVER_STATUS set to "Off" before moving on.
                            if (value.body() != null && value.body().getStatus().equalsIgnoreCase("200")) {
                                Log.e("gkjhkjgd", "updateProfilePicApiCall");
                                appPrefrence.putString("DRIVER_STATUS", "Off");
                                Intent intent = new Intent(RegisterActivity.this, AlmostThereActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes this screen and
                                // everything beneath it, so Back from AlmostThereActivity cannot
                                // return to registration; finish() is called as well.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                        | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } else if (value.code() == 409) {
                            // 409 shows the stored duplicate-user message and keeps the screen
                            // open with its inputs intact.
                            showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "LBL_DUPLICATE_USER_IN_DATABASE"));
                        } else if (value.code() == 500) {

                            showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else if (value.code() == 201) {

                            // A 201 response opens the same next screen with the same flags, but
                            // unlike the 200 path it does not write DRIVER_STATUS.
                            Intent intent = new Intent(RegisterActivity.this, AlmostThereActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            // Any other code is read as an ErrorResponse JSON body; parsing
                            // failures are only logged, so the user may see no message at all.
                            try {
                                hideLoading();
                                String err = value.errorBody().string();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(err, ErrorResponse.class);
                                showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + value.errorBody());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures hide the loader without showing any message.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    public void rotateImages(String filePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            Bitmap rotatedBitmap;

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(bitmap, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = bitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates around the origin and lets createBitmap compute the new bounds with filtering on, so
     * a 400x300 source turned by 90 degrees yields a 300x400 bitmap; source must not be null.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }


    /**
     * Tries a one-result reverse geocode of the last known location and prints its country code;
     * it does nothing when the location provider is off.
     */
    public void getLocation() {

        if (AppHelper.isLocationProviderEnabled(RegisterActivity.this))
        {
            // Takes the cached last position from AppHelper rather than waiting for a new fix, so
            // it may be null.
            location=AppHelper.getLastKnownLocation(RegisterActivity.this);
            Geocoder geocoder = new Geocoder(RegisterActivity.this);
            // Geocoder.isPresent() is false when the device has no geocoding backend. The lookup
            // is skipped then, because getFromLocation would not work, and so is it with no fix yet.
            if (location != null && Geocoder.isPresent()){
                try {
                    // Asks for at most one address; getFromLocation does network or disk work and
                    // may throw IOException, which is caught below and only printed.
                    List<Address> list = geocoder.getFromLocation(location.getLatitude(),location.getLongitude(),1);
                    if (list != null && !list.isEmpty()) {
                        // Only the first, and only, result is read, and only its country code is
                        // printed.
                        Address address = list.get(0);
                        System.out.println("@@@@@@@@@@@@@@@@@@--------------->"+address.getCountryCode());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }



    }
}
