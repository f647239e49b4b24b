/*
 * Lets a driver add a new vehicle, or edit an existing one, by choosing a vehicle type from a
 * spinner, typing the vehicle number and supplying six document photos. Each photo is uploaded as
 * soon as it is picked, and the value the server returns is kept in one of six string fields. The
 * submit button checks those fields and the type id in a fixed order, then sends the stored
 * values, not the files, to the add or update API. In edit mode the fragment also fetches the
 * driver's vehicles and prefills every field from the entry at the given index, while the type
 * list loads in parallel. The status string passed to the constructor ("Edit" or empty) selects
 * the toolbar title, the button label and which submit call is made.
 */
package com.welnevan.pickupcardriver.view.documentmanagment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.addnewvehicleresponse.AddNewVehicleResponse;
import com.welnevan.pickupcardriver.model.carlistapiresponse.CarlistApiResponse;
import com.welnevan.pickupcardriver.model.carlistapiresponse.Datum;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.updateprofilepicapiresponse.UpdateProfilePicApiResponse;
import com.welnevan.pickupcardriver.utils.ImagePicker;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.utils.Validate;
import com.welnevan.pickupcardriver.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Uses base, appPrefrence, isOnline, showLoading and hideLoading from BaseFragment. Each network
 * call shows the loader on subscribe and hides it on every outcome.
 */
public class AddVehicleFragment extends BaseFragment {

    View view;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvPageNote)
    TextView tvPageNote;
    @BindView(R.id.tvCarCategory)
    TextView tvCarCategory;
    @BindView(R.id.sp_CarCategory)
    Spinner spCarCategory;
    @BindView(R.id.imgv_CarCategory)
    ImageView imgvCarCategory;
    @BindView(R.id.imgCarCategory)
    ImageView imgCarCategory;
    @BindView(R.id.ll_CarCategory)
    LinearLayout llCarCategory;
    @BindView(R.id.edtCarNumber)
    EditText edtCarNumber;
    @BindView(R.id.imgCarNumber)
    ImageView imgCarNumber;
    @BindView(R.id.ll_CarNumber)
    LinearLayout llCarNumber;
    @BindView(R.id.tvroadtext)
    TextView tvroadtext;
    @BindView(R.id.imgroadtext)
    ImageView imgroadtext;
    @BindView(R.id.llroadtext)
    LinearLayout llroadtext;
    @BindView(R.id.tvInsuranceCoverNotes)
    TextView tvInsuranceCoverNotes;
    @BindView(R.id.imgInsuranceCoverNotes)
    ImageView imgInsuranceCoverNotes;
    @BindView(R.id.llInsuranceCoverNotes)
    LinearLayout llInsuranceCoverNotes;
    @BindView(R.id.tvvehiclephotofrant)
    TextView tvvehiclephotofrant;
    @BindView(R.id.imgvehiclephotofrant)
    ImageView imgvehiclephotofrant;
    @BindView(R.id.llvehiclephotofrant)
    LinearLayout llvehiclephotofrant;
    @BindView(R.id.tvvehiclephotoback)
    TextView tvvehiclephotoback;
    @BindView(R.id.imgvehiclephotoback)
    ImageView imgvehiclephotoback;
    @BindView(R.id.llvehiclephotoback)
    LinearLayout llvehiclephotoback;
    @BindView(R.id.tvvehiclephotoleft)
    TextView tvvehiclephotoleft;
    @BindView(R.id.imgvehiclephotoleft)
    ImageView imgvehiclephotoleft;
    @BindView(R.id.llvehiclephotoleft)
    LinearLayout llvehiclephotoleft;
    @BindView(R.id.tvllvehiclephotoright)
    TextView tvllvehiclephotoright;
    @BindView(R.id.imgllvehiclephotoright)
    ImageView imgllvehiclephotoright;
    @BindView(R.id.llvehiclephotoright)
    LinearLayout llvehiclephotoright;
    @BindView(R.id.ivCurveBg)
    ImageView ivCurveBg;
    @BindView(R.id.btnaddvehicle)
    Button btnaddvehicle;
    @BindView(R.id.card_register)
    CardView cardRegister;
    /**
     * Created once in initiliase and shared by all six document rows. Its listener sends every
     * picked path to updateRequest, which then uses imageType to tell the rows apart.
     */
    ImagePicker picker;
    /**
     * status is "" with the no-arg constructor, which means add mode; "Edit" in any letter case
     * means edit mode. imageType holds the key of the document row tapped last, one of the six
     * keys matched in updateRequest and updateProfilePic, and stays empty until a row is tapped.
     */
    String status = "",imageType="";
    /**
     * Server values for the six documents. Each is set from the upload response after a successful
     * pick, or from the fetched vehicle in edit mode, and is null before that. Submission needs
     * all six and passes them unchanged to the API.
     */
    String ROADTAX,INSURANCECOVERNOTE,VEHICLE_FRANT,VEHICLE_BACK,VEHICLE_LEFT,VEHICLE_RIGHT;
    /**
     * Holds the last part built in updateRequest. It is overwritten on every pick and then passed
     * on as an argument.
     */
    MultipartBody.Part file_uploadpic = null;
    /**
     * Spinner rows: index 0 is the placeholder label, followed by the names from vehicleTypes in the
     * same order.
     */
    ArrayList<String> vehicleTypeNames = new ArrayList<String>();
    boolean is_vehicle_selected = false;
    /**
     * Stays null until getVehicleList succeeds, which is why getnewvehicle checks it before
     * matching.
     */
    List<Datum> vehicleTypes;
    /**
     * vehicle_type_id is the type id sent on submit, set by a spinner choice or by the edit
     * matching loops; the first validation check blocks submit while it is unset. vehicleID is the
     * edited vehicle's id from getnewvehicle and is empty in add mode. vehicleType is that
     * vehicle's type id, empty until getnewvehicle fills it.
     */
    String vehicle_type_id,vehicleID="",vehicleType="";
    /**
     * Index into the vehicle list returned by GetVehicleAPI that picks which vehicle is edited; it
     * is 0 with the no-arg constructor.
     */
    int position;
    public AddVehicleFragment()
    {

    }
    /**
     * The arguments are kept only in fields, not in a Bundle. A fragment rebuilt by the framework
     * through the no-arg constructor therefore comes back with status "" and position 0.
     */
    @SuppressLint("ValidFragment")
    public AddVehicleFragment(String edit ,int position)
    {
        this.status=edit;
        this.position=position;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the toolbar title is restored after returning from another
        // screen, such as the image picker.
        super.onResume();
        if (status.equalsIgnoreCase("Edit")){
            base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_EDIT_VHICLE"), false, false);
        }else {
            base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_ADD_VEHICLE"), false, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_vehicle, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initiliase and setLabel, because both read the bound views,
        // which are null before this call.
        ButterKnife.bind(this, view);
        initiliase();
        // getVehicleList and getnewvehicle run at the same time and may finish in either order.
        // Both try to match the edited vehicle's type against vehicleTypes. Whichever response arrives
        // second finds the other's data in place and sets vehicle_type_id and the category label.
        getVehicleList();
        // The emptiness check comes before equalsIgnoreCase. The vehicle is fetched only in edit
        // mode; in add mode the fields start empty.
        if (!TextUtils.isEmpty(status)){
            if (status.equalsIgnoreCase("Edit")){
                getnewvehicle( );
            }
        }
        // Runs before either network response arrives. Text set later by a response, such as the
        // category name, replaces these defaults.
        setLabel();
    }

    private void initiliase() {
        // The null check keeps the existing picker and listener when the view is created again.
        if (picker == null) {
            picker = new ImagePicker();
            picker.setListener(new ImagePicker.onUpdate() {
                @Override
                public void set(String path) {
                    Log.e("ImagePicker", "set: " + path);
                    updateRequest(path);
                }
            });
        }
        btnaddvehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: type id, number, road tax, insurance, front,
                // rear, left, right. The first missing value shows its message and stops the
                // submit, so the request is sent only when all eight are present.
                String CarNumber = edtCarNumber.getText().toString();
                if (Validate.isNotNull(vehicle_type_id)) {
                    if (Validate.isNotNull(CarNumber)) {
                        if (Validate.isNotNull(ROADTAX)) {
                            if (Validate.isNotNull(INSURANCECOVERNOTE)) {
                                if (Validate.isNotNull(VEHICLE_FRANT)) {
                                    if (Validate.isNotNull(VEHICLE_BACK)) {
                                        if (Validate.isNotNull(VEHICLE_LEFT)) {
                                            if (Validate.isNotNull(VEHICLE_RIGHT)) {

                                                // The request type is the literal "vehicle". The
                                                // right photo is passed before the left to match
                                                // addnewvehicle's parameter order, and the number is
                                                // read from the field again.
                                                addnewvehicle(appPrefrence.getString("DRIVER_ID"), "vehicle", vehicle_type_id,
                                                        edtCarNumber.getText().toString(), ROADTAX, INSURANCECOVERNOTE, VEHICLE_FRANT, VEHICLE_BACK, VEHICLE_RIGHT, VEHICLE_LEFT);
                                            } else {
                                                base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_UPLOAD_VEHICLE_RIGHT_SIDE_PHOTO"));
                                            }
                                        } else {
                                            base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_UPLOAD_VEHICLE_LEFT_SIDE_PHOTO"));
                                        }
                                    } else {
                                        base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_UPLOAD_VEHICLE_REAR_SIDE_PHOTO"));
                                    }
                                } else {
                                    base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_UPLOAD_VEHICLE_FRONT_SIDE_PHOTO"));
                                }
                            } else {
                                base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_UPLOAD_INSURANCE_COVERNOTE_PHOTO"));
                            }
                        } else {
                            base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_UPLOAD_VEHICLE_ROAD_TAX_PHOTO"));
                        }
                    }else {
                        base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_ENTER_VEHICLE_NUMBER"));
                    }
                }else {
                    base.showMsg(Utility.getStringSharedPreferences(base, "LBL_PLEASE_SELECT_VEHICLE_TYPE"));
                    // With no type chosen, focus moves to the number field while the message
                    // shows.
                    edtCarNumber.requestFocus();
                }
            }
        });
    }

    /**
     * Each visible text is looked up by key with Utility.getStringSharedPreferences. The button
     * label follows the same status rule as the toolbar title in onResume.
     */
    private void setLabel() {
        tvPageTitle.setText(Utility.getStringSharedPreferences(base, "LBL_VEHICLE_DETAILS"));
        tvPageNote.setText(Utility.getStringSharedPreferences(base, "LBL_PLEASE_UPLOAD_REQUIRED_DOCUMENTS_GET_VERIFIED_TO_START_DRIVING"));
        tvCarCategory.setText(Utility.getStringSharedPreferences(base, "LBL_CAR_CATEGORY"));
        edtCarNumber.setHint(Utility.getStringSharedPreferences(base, "LBL_VEHICLE_NUMBER"));
        tvroadtext.setText(Utility.getStringSharedPreferences(base, "LBL_UPLOAD_VEHICLE_ROAD_TAX"));
        tvInsuranceCoverNotes.setText(Utility.getStringSharedPreferences(base, "LBL_UPLOAD_INSURANCE_COVERNOTE"));
        tvvehiclephotofrant.setText(Utility.getStringSharedPreferences(base, "LBL_UPLOAD_VEHICLE_PHOTOFRONT"));
        tvvehiclephotoback.setText(Utility.getStringSharedPreferences(base, "LBL_UPLOAD_VEHICLE_PHOTO_REAR"));
        tvvehiclephotoleft.setText(Utility.getStringSharedPreferences(base, "LBL_UPLOAD_VEHICLE_PHOTOLEFT"));
        tvllvehiclephotoright.setText(Utility.getStringSharedPreferences(base, "LBL_UPLOAD_VEHICLE_PHOTO_RIGHT"));
        if (status.equalsIgnoreCase("Edit")){
            btnaddvehicle.setText(Utility.getStringSharedPreferences(base, "LBL_EDIT_VHICLE"));
        }else {
            btnaddvehicle.setText(Utility.getStringSharedPreferences(base, "LBL_ADD_VEHICLE"));
        }
    }

    private void updateRequest(String path) {
        // imageType picks the preview ImageView; apart from that, all cases build the same part:
        // the whole file under form field "photo", named by its absolute path, with media type
        // multipart/form-data. For example, after a tap on the road-tax row, a picked /a/b.jpg is
        // uploaded and previewed in imgroadtext. An empty or unknown imageType matches no case, so
        // nothing is uploaded and only the log line runs.
        switch (imageType) {
            case "ROADTAX":
                File file = new File(path);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                Log.e("Multipart", "file_uploadpic==>" + file.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", file.getAbsolutePath(), requestBody);
                updateProfilePic(file_uploadpic,imageType,path,imgroadtext);
                break;
            case "INSURANCECOVERNOTE":
                File file1 = new File(path);
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                Log.e("Multipart", "file_uploadpic==>" + file1.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", file1.getAbsolutePath(), requestBody1);
                updateProfilePic(file_uploadpic,imageType,path,imgInsuranceCoverNotes);
                break;
            case "VEHICLE_FRANT":
                File file2 = new File(path);
                RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
                Log.e("Multipart", "file_uploadpic==>" + file2.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", file2.getAbsolutePath(), requestBody2);
                updateProfilePic(file_uploadpic,imageType,path,imgvehiclephotofrant);
                break;
            case "VEHICLE_BACK":
                File file3 = new File(path);
                RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), file3);
                Log.e("Multipart", "file_uploadpic==>" + file3.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", file3.getAbsolutePath(), requestBody3);
                updateProfilePic(file_uploadpic,imageType,path,imgvehiclephotoback);
                break;
            case "VEHICLE_LEFT":
                File file4 = new File(path);
                RequestBody requestBody4 = RequestBody.create(MediaType.parse("multipart/form-data"), file4);
                Log.e("Multipart", "file_uploadpic==>" + file4.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", file4.getAbsolutePath(), requestBody4);
                updateProfilePic(file_uploadpic,imageType,path,imgvehiclephotoleft);
                break;

            case "VEHICLE_RIGHT":
                File file5 = new File(path);
                RequestBody requestBody5 = RequestBody.create(MediaType.parse("multipart/form-data"), file5);
                Log.e("Multipart", "file_uploadpic==>" + file5.getAbsolutePath());
                file_uploadpic = MultipartBody.Part.createFormData("photo", file5.getAbsolutePath(), requestBody5);
                updateProfilePic(file_uploadpic,imageType,path,imgllvehiclephotoright);
                break;
        }
        Log.e("updateRequest", "updateRequest: " + imageType);
    }
    /**
     * type is a copy of imageType made when the pick arrived, so tapping another row while the
     * upload runs does not change which field the response fills. When isOnline is false, it
     * returns without uploading or showing a message.
     */
    private void updateProfilePic(MultipartBody.Part file_uploadpic, String type,String path,ImageView imageView) {
        if (!isOnline())
            return;

        NetworkManager.createRetrofit().create(ApiService.class).callUploadPhotoApi(file_uploadpic).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<UpdateProfilePicApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<UpdateProfilePicApiResponse> response) {
                hideLoading();
                // A field is updated only for HTTP 200, a non-null body and a body status equal to
                // "200". In every other case the stored values stay as they were.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            Log.e("gkjhkjgd", "updateProfilePicApiCall");
                            if (type.equalsIgnoreCase("ROADTAX")) {
                                // Stores the server's returned data, not the local path, because
                                // that value is what submit sends. The preview shows the local
                                // file through base.loadImage, and the other branches follow the
                                // same pattern.
                                ROADTAX = response.body().getData();
                                base.loadImage(imageView,path);
                                Log.e("Dsgkkdgkjhkjdgs", "ROADTAX==>" + ROADTAX);
                            } else if (type.equalsIgnoreCase("INSURANCECOVERNOTE")) {
                                INSURANCECOVERNOTE = response.body().getData();
                                base.loadImage(imageView,path);
                                Log.e("Dsgkkdgkjhkjdgs", "INSURANCECOVERNOTE==>" + INSURANCECOVERNOTE);
                            }else if (type.equalsIgnoreCase("VEHICLE_FRANT")) {
                                VEHICLE_FRANT = response.body().getData();
                                base.loadImage(imageView,path);
                                Log.e("Dsgkkdgkjhkjdgs", "INSURANCECOVERNOTE==>" + VEHICLE_FRANT);
                            }else if (type.equalsIgnoreCase("VEHICLE_BACK")) {
                                VEHICLE_BACK = response.body().getData();
                                base.loadImage(imageView,path);
                                Log.e("Dsgkkdgkjhkjdgs", "INSURANCECOVERNOTE==>" + VEHICLE_BACK);
                            }else if (type.equalsIgnoreCase("VEHICLE_LEFT")) {
                                VEHICLE_LEFT = response.body().getData();
                                base.loadImage(imageView,path);
                                Log.e("Dsgkkdgkjhkjdgs", "INSURANCECOVERNOTE==>" + VEHICLE_LEFT);
                            }else if (type.equalsIgnoreCase("VEHICLE_RIGHT")) {
                                VEHICLE_RIGHT = response.body().getData();
                                base.loadImage(imageView,path);
                                Log.e("Dsgkkdgkjhkjdgs", "INSURANCECOVERNOTE==>" + VEHICLE_RIGHT);
                            }
                         }
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 gets a fixed localized message. For other codes the error body is
                    // parsed as an ErrorResponse, and any failure while parsing or reading it is
                    // caught and only logged, so the user sees nothing.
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
                // A transport failure only hides the loader with no message. The field keeps its
                // earlier value, so the document has to be picked again to retry.
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    @OnClick({R.id.ll_CarCategory, R.id.llroadtext, R.id.llInsuranceCoverNotes, R.id.llvehiclephotofrant, R.id.llvehiclephotoback, R.id.llvehiclephotoleft
            , R.id.llvehiclephotoright})
    public void onViewClicked(View view) {
        // The category row opens the spinner's dropdown through performClick. For document rows,
        // the picker is shown first and imageType is set right after; the path comes back through
        // the listener only after the user picks an image, by which time imageType names this row.
        switch (view.getId()) {
            case R.id.ll_CarCategory:
                spCarCategory.performClick();
                break;

            case R.id.llroadtext:
                picker.show(base.getSupportFragmentManager(), "");
                imageType = "ROADTAX";
                break;

            case R.id.llInsuranceCoverNotes:
                picker.show(base.getSupportFragmentManager(), "");
                imageType = "INSURANCECOVERNOTE";
                break;

            case R.id.llvehiclephotofrant:
                picker.show(base.getSupportFragmentManager(), "");
                imageType = "VEHICLE_FRANT";
                break;
            case R.id.llvehiclephotoback:
                picker.show(base.getSupportFragmentManager(), "");
                imageType = "VEHICLE_BACK";
                break;
            case R.id.llvehiclephotoleft:
                picker.show(base.getSupportFragmentManager(), "");
                imageType = "VEHICLE_LEFT";
                break;

            case R.id.llvehiclephotoright:
                picker.show(base.getSupportFragmentManager(), "");
                imageType = "VEHICLE_RIGHT";
                break;
        }
    }

    /**
     * Fetches the vehicle types for the language code stored in appPrefrence, fills the spinner
     * and its listener, and in edit mode tries to match the edited vehicle's type.
     */
    private void getVehicleList() {
        if (!isOnline())
            return;

        NetworkManager.createRetrofit().create(ApiService.class).getCarListAPI(appPrefrence.getString("LANGUAGECODE")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CarlistApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<CarlistApiResponse> response) {
                // The loader is hidden at the start of onNext as well as in onComplete and
                // onError.
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            Log.e("gkjhkjgd", "updateProfilePicApiCall");
                            // The placeholder is added first, so each spinner position sits one
                            // ahead of its vehicleTypes index.
                            vehicleTypeNames.add(Utility.getStringSharedPreferences(base,"LBL_SELECT_VEHICLE_TYPES"));

                            // vehicleTypes is replaced by the response list, and its names are
                            // appended after the placeholder in the same order.
                            vehicleTypes = response.body().getData();
                            for (int i = 0; i < vehicleTypes.size(); i++) {
                                vehicleTypeNames.add(vehicleTypes.get(i).getName());
                            }
                            Log.e("gkjhkjgd", "arrayList_city.siae=>" + vehicleTypeNames.size());
                            ArrayAdapter<String> cityDataAdapter =
                                    new ArrayAdapter<>(base, R.layout.spinner_item_view, vehicleTypeNames);
                            cityDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spCarCategory.setAdapter(cityDataAdapter);
                            spCarCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                    Log.e("gkjhkjgd", "arrayList_city _ clicked _ position=>" + position);
                                    // The placeholder row shows the placeholder text and marks no
                                    // type as selected.
                                    if (position == 0) {
                                    	Log.e("DSffdsfsdfsdf","arrayList_city.get(0)==>"+vehicleTypeNames.get( 0));
                                        tvCarCategory.setText(vehicleTypeNames.get( 0));
                                        is_vehicle_selected=false;
                                    }else if (position == 1) {
                                        is_vehicle_selected=true;
                                        // The spinner has one placeholder row ahead of the list,
                                        // so row n maps to vehicleTypes entry n-1. For example, row 3
                                        // selects vehicleTypes.get(2).
                                        vehicle_type_id = vehicleTypes.get(position-1).getVehicleTypeId();
                                        tvCarCategory.setText(vehicleTypeNames.get(1));
                                        
                                    }else {
                                        // Same mapping as row 1: row 2 sets the id of
                                        // vehicleTypes.get(1) and shows vehicleTypeNames.get(2),
                                        // the name of that same entry.
                                        is_vehicle_selected=true;
                                            vehicle_type_id = vehicleTypes.get(position-1).getVehicleTypeId();
                                            tvCarCategory.setText(vehicleTypeNames.get(position));
                                        
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                            // Preselect the category of the vehicle being edited
                            if (!TextUtils.isEmpty(status)){
                                if (status.equalsIgnoreCase("Edit")){
                                    if (!TextUtils.isEmpty(vehicleType)){
                                        // Compares each type's getId() with vehicleType. The loop
                                        // does not break, so if ids repeat the last match wins. It
                                        // sets the label and the id directly and does not change
                                        // the spinner's selected row.
                                        for (int i=0;i<vehicleTypes.size();i++){

                                            // vehicleType is filled by getnewvehicle, so it is
                                            // still empty when this response arrives first. In
                                            // that case the match is done in getnewvehicle against
                                            // vehicleTypes instead.
                                            if (vehicleTypes.get(i).getId().equalsIgnoreCase(vehicleType)){
                                                tvCarCategory.setText(vehicleTypes.get(i).getName());
                                                vehicle_type_id=vehicleTypes.get(i).getId();
                                                Log.e("DSffdsfsdfsdf","cityList.get(i).getName()==>"+vehicleTypes.get(i).getName());
                                            }


                                        }

                                    }
                                }
                            }


                        }
                    }
                } else {
                    // Here every non-200 code, 500 included, goes through error-body parsing;
                    // failures while parsing are only logged.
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
                // On failure vehicleTypes stays null and the spinner gets no adapter, so
                // getnewvehicle's matching is skipped as well.
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Sends the stored server values for the documents along with the driver id, the type id and
     * the number. status decides between the update and add endpoints, and every parameter is
     * logged first.
     */
    private void addnewvehicle(String driverid, String requesttype, String vehicletypeid, String vehiclenumber, String roadtax, String insurancephoto
            , String vehiclephotofront, String vehiclephotorear, String vehiclephotoright, String vehiclephotoleft) {
        if (!isOnline())
            return;

        Log.e("Parmssssssssssssss", "driverid==>" + driverid);
        Log.e("Parmssssssssssssss", "requesttype==>" + requesttype);
        Log.e("Parmssssssssssssss", "vehicletypeid==>" + vehicletypeid);
        Log.e("Parmssssssssssssss", "vehiclenumber==>" + vehiclenumber);
        Log.e("Parmssssssssssssss", "roadtax==>" + roadtax);
        Log.e("Parmssssssssssssss", "insurancephoto==>" + insurancephoto);
        Log.e("Parmssssssssssssss", "vehiclephotofront==>" + vehiclephotofront);
        Log.e("Parmssssssssssssss", "vehiclephotorear==>" + vehiclephotorear);
        Log.e("Parmssssssssssssss", "vehiclephotoright==>" + vehiclephotoright);
        Log.e("Parmssssssssssssss", "vehiclephotoleft==>" + vehiclephotoleft);
        
        if (status.equalsIgnoreCase("Edit")){
            Log.e("sdfdsfsdfsd",vehicleID);
            // The edit call puts vehicleID, set by getnewvehicle, ahead of the same arguments the
            // add call uses.
            NetworkManager.createRetrofit().create(ApiService.class).UpdateVehicleAPI(vehicleID,driverid, requesttype, vehicletypeid, vehiclenumber, roadtax, insurancephoto, vehiclephotofront, vehiclephotorear, vehiclephotoright, vehiclephotoleft).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AddNewVehicleResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    showLoading();
                }

                @Override
                public void onNext(Response<AddNewVehicleResponse> response) {
                    hideLoading();
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("200")) {
                                Log.e("gkjhkjgd", "updateProfilePicApiCall");
                                // On success in edit mode, the screen pops back to the previous
                                // one with no toast.
                                base.onBackPressed();

                             }
                        }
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
                    // Unlike the upload callbacks, a transport failure here shows the generic
                    // server-error message.
                    base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                }

                @Override
                public void onComplete() {
                    hideLoading();
                }
            });
            
        }else {
            NetworkManager.createRetrofit().create(ApiService.class).AddVehicleAPI(driverid, requesttype, vehicletypeid, vehiclenumber, roadtax, insurancephoto, vehiclephotofront, vehiclephotorear, vehiclephotoright, vehiclephotoleft).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AddNewVehicleResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    showLoading();
                }

                @Override
                public void onNext(Response<AddNewVehicleResponse> response) {
                    hideLoading();
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("200")) {
                                Log.e("gkjhkjgd", "updateProfilePicApiCall");
                                // The toast uses the host activity, so it still shows after the
                                // back press has left this screen.
                                base.onBackPressed();
                                Toast.makeText(base, Utility.getStringSharedPreferences(base, "LBL_VEHICLE_ADDED_SUCCESSFULLY"), Toast.LENGTH_SHORT).show();

                            }
                        }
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
                    base.showMsg(Utility.getStringSharedPreferences(base, "MSG_INTERNAL_SERVER_ERROR"));
                }

                @Override
                public void onComplete() {
                    hideLoading();
                }
            });
        }

    }

    /**
     * Fetches all vehicles for the stored DRIVER_ID and reads the entry at position. The fetched
     * values prefill the fields, so an edit can be submitted without uploading unchanged documents
     * again.
     */
    private void getnewvehicle( ) {
        if (!isOnline())
            return;

        NetworkManager.createRetrofit().create(ApiService.class).GetVehicleAPI(appPrefrence.getString("DRIVER_ID")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AddNewVehicleResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<AddNewVehicleResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("200")) {

                            Log.e("gkjhkjgd", "updateProfilePicApiCall");
                            // vehicleType is kept so the loop in getVehicleList can match it if
                            // the type list arrives after this response.
                            vehicleID=response.body().getData().getVehicles().get(position).getVehicleId();
                            vehicleType=response.body().getData().getVehicles().get(position).getVehicleTypeId();
                            // These document values pass the submit checks as they are. Picking a
                            // new photo replaces only the matching field.
                            ROADTAX=response.body().getData().getVehicles().get(position).getRoadTax();
                            INSURANCECOVERNOTE=response.body().getData().getVehicles().get(position).getInsurancePhoto();
                            VEHICLE_FRANT=response.body().getData().getVehicles().get(position).getVehiclePhotoFront();
                            VEHICLE_BACK=response.body().getData().getVehicles().get(position).getVehiclePhotoRear();
                            VEHICLE_RIGHT=response.body().getData().getVehicles().get(position).getVehiclePhotoRight();
                            VEHICLE_LEFT=response.body().getData().getVehicles().get(position).getVehiclePhotoLeft();

                            // The same server values used for submission are given to Glide as
                            // image sources for the previews.
                            Glide.with(base).load(response.body().getData().getVehicles().get(position).getRoadTax()).into(imgroadtext);
                            Glide.with(base).load(response.body().getData().getVehicles().get(position).getInsurancePhoto()).into(imgInsuranceCoverNotes);
                            Glide.with(base).load(response.body().getData().getVehicles().get(position).getVehiclePhotoFront()).into(imgvehiclephotofrant);
                            Glide.with(base).load(response.body().getData().getVehicles().get(position).getVehiclePhotoRear()).into(imgvehiclephotoback);
                            Glide.with(base).load(response.body().getData().getVehicles().get(position).getVehiclePhotoRight()).into(imgllvehiclephotoright);
                            Glide.with(base).load(response.body().getData().getVehicles().get(position).getVehiclePhotoLeft()).into(imgvehiclephotoleft);

                            // Fills the number field, so the number check passes unless the user
                            // clears it.
                            edtCarNumber.setText(response.body().getData().getVehicles().get(position).getVehicleNumber());

                            // vehicleTypes stays null until getVehicleList succeeds. In that case this
                            // match is skipped, and the loop in getVehicleList does it once the
                            // list arrives.
                            if (vehicleTypes!=null){
                                if (vehicleTypes.size()>0){
                                    for (int i=0;i<vehicleTypes.size();i++){
                                        // Compares each type's getId() with the vehicle's type id,
                                        // with no break, so the last matching entry sets the label
                                        // and vehicle_type_id.
                                        if (vehicleTypes.get(i).getId().equalsIgnoreCase(response.body().getData().getVehicles().get(position).getVehicleTypeId())){
                                            tvCarCategory.setText(vehicleTypes.get(i).getName());
                                            vehicle_type_id=vehicleTypes.get(i).getId();
                                            Log.e("DSffdsfsdfsdf","dsjghkdsjhkjdgs"+vehicleTypes.get(i).getName());

                                        }
                                    }
                                }
                            }

                          }
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 gets the fixed message; other non-200 codes go through error-body
                    // parsing below.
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
                // A failure only hides the loader and logs. The fields stay empty, so submit stops
                // at the first missing value until the user supplies it.
                hideLoading();
                Log.e("Exceptionnnn",String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
