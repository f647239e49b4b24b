/*
 * Lets the driver pick an app language from a list fetched from the server, then downloads that
 * language's UI labels and stores each one in shared preferences under its code. onCreate inflates
 * the layout, binds views, reads the "statusback" extra and requests the language list. The list
 * callback builds the adapter and records the tapped entry's id and code in languafeCODE and
 * language_UnieqCOde. Pressing Select saves both values and calls one of two label endpoints,
 * chosen by whether statusback is "SPLASH". On success the labels are stored, then the activity
 * either opens IntroActivity or finishes.
 */
package com.welnevan.pickupcardriver.view.languageselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.languagelableresponse.Datum;
import com.welnevan.pickupcardriver.model.languagelableresponse.LanguageLabelPayload;
import com.welnevan.pickupcardriver.model.languagelistapi.LanguageListApiResponse;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.introtohomepage.IntroActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Uses appPrefrence, isOnline, showLoading, hideLoading and showMsg, which come from BaseActivity
 * or its ancestors.
 */
public class LanguageSelectionActivity extends BaseActivity {

    @BindView(R.id.tvSelectLangaugeLBL)
    TextView tvSelectLangaugeLBL;

    @BindView(R.id.ivBackArrow)
    ImageView ivBackArrow;

    @BindView(R.id.rvLanguage)
    RecyclerView rvLanguage;

    @BindView(R.id.btnSelect)
    Button btnSelect;

    LanguageAdapter languageAdapter;
    /**
     * Holds the label list from the latest successful label response; it is written and read only
     * inside the two label callbacks.
     */
    List<Datum> arrayList_language_label;

    /**
     * Caller's origin, taken from the "statusback" extra; "SPLASH" in any letter case hides the
     * back arrow and makes Select use the splash label endpoint. It starts empty so the
     * comparisons below still work when the extra is absent.
     */
    String statusback = "";

    /**
     * Replaced by the server's list on a successful response; positions reported by the adapter
     * are used as indexes into this list.
     */
    List<com.welnevan.pickupcardriver.model.languagelistapi.Datum> languageList = new ArrayList<>();

    /**
     * Id of the selected language, matched against the stored LANGUAGECODE and sent to the label
     * endpoints; while it is empty, Select only shows a prompt.
     */
    String languafeCODE = "";
    /**
     * Code of the same selected entry, saved as LANGUAGEUNIQUECODE; it is always assigned together
     * with languafeCODE.
     */
    String language_UnieqCOde = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_language_selection);
        changeStatusbarColor(LanguageSelectionActivity.this, R.color.white);
        // Requests dark status bar icons so they stay readable against a light bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // init must follow setContentView because ButterKnife.bind looks the views up in the
        // inflated layout, and setLabels must follow init because it writes into those bound
        // views.
        init();
        setLabels();
    }

    private void setLabels() {

        // These keys are the same label codes the label callbacks store, so the texts come from
        // whichever language was last downloaded.
        String LBL_SELECT_LANGUAGE = Utility.getStringSharedPreferences(this, "LBL_SELECT_LANGUAGE");
        String LBL_SELECT = Utility.getStringSharedPreferences(this, "LBL_SELECT");

        // TextUtils.isEmpty treats null and "" alike, so a label that was never stored falls back
        // to the English text.
        if (!TextUtils.isEmpty(LBL_SELECT_LANGUAGE)) {
            tvSelectLangaugeLBL.setText(LBL_SELECT_LANGUAGE);
        } else {
            tvSelectLangaugeLBL.setText("Select Language");
        }

        if (!TextUtils.isEmpty(LBL_SELECT)) {
            btnSelect.setText(LBL_SELECT);
        } else {
            btnSelect.setText("Select");
        }
    }

    public void changeStatusbarColor(Context context, int color) {

        Window window = getWindow();
        // Dropping the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes the
        // window paint the status bar area itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    }


    private void init() {

        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("statusback")) {
            statusback = bundle.getString("statusback");
        }
        // A "SPLASH" origin hides the back arrow; any other value, including the empty default,
        // shows it.
        if (statusback.equalsIgnoreCase("SPLASH")) {
            ivBackArrow.setVisibility(View.GONE);
        } else {
            ivBackArrow.setVisibility(View.VISIBLE);
        }
        Log.e("statusBack", "statusback=>" + statusback);

        setRecyclearView();

    }

    private void setRecyclearView() {

        // Only the vertical layout is set here; the adapter is attached later, in the list
        // callback, once data arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LanguageSelectionActivity.this, LinearLayoutManager.VERTICAL, false);
        rvLanguage.setLayoutManager(linearLayoutManager);

        getLanguageList();


    }


    @OnClick({R.id.btnSelect, R.id.ivBackArrow})
    public void OnClick(View view) {

        switch (view.getId()) {

            case R.id.btnSelect:

                // With nothing selected, the stored LBL_PLEASE_SELECT_ANY_LANGUAGE text is shown
                // and nothing is saved.
                if (TextUtils.isEmpty(languafeCODE)) {
                    showMsg(Utility.getStringSharedPreferences(LanguageSelectionActivity.this, "LBL_PLEASE_SELECT_ANY_LANGUAGE"));
                    return;
                } else {
                    // Both values are saved before the label request starts, so they stay stored
                    // even if the device is offline or the request fails.
                    appPrefrence.putString("LANGUAGECODE", languafeCODE);
                    appPrefrence.putString("LANGUAGEUNIQUECODE", language_UnieqCOde);

                    // The splash endpoint receives only the language id and "driver"; the other
                    // endpoint also receives the stored DRIVER_ID.
                    if (statusback.equalsIgnoreCase("SPLASH")) {
                        Log.e("LableFromSplash", "select = languafeCODE=> " + languafeCODE);
                        getLanguageLableFromSplash(languafeCODE);
                    } else {
                        Log.e("LableFromEditProfile", "select = languafeCODE=> " + languafeCODE);
                        getLanguageLableFromEditProfile(languafeCODE);
                    }
                }
                break;

            case R.id.ivBackArrow:
                finish();
                break;
        }
    }

    private void getLanguageList() {
        // When offline the request is skipped, so the list stays empty and no adapter is attached.
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // The request runs on the io scheduler and results are delivered on the main thread, where
        // views and the adapter can be changed; the loader shown on subscribe is hidden on next,
        // error or complete.
        apiService.getLanguageList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LanguageListApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<LanguageListApiResponse> response) {

                        hideLoading();

                        Log.e("Fsasfafsasfasf", "response.code=>" + response.code());
                        // A list is built only when the HTTP code is 200, the body is present and
                        // the body's own status string equals "200"; any other body status does
                        // nothing.
                        if (response.code() == 200) {

                            if (response.body() != null) {
                                if (!response.body().getStatus().equalsIgnoreCase("200")) {
                                } else {
                                    languageList = response.body().getData();

                                    // Preselect the language that is already stored
                                    if (!TextUtils.isEmpty(appPrefrence.getString("LANGUAGECODE"))) {
                                        // Marks each entry whose id matches the stored
                                        // LANGUAGECODE, ignoring case, and copies its id and code
                                        // into the selection fields, so Select works without a new
                                        // tap. Example: stored "2" with ids "1","2","3" marks
                                        // index 1 and sets languafeCODE to "2"; if several ids
                                        // match, the last one's values remain.
                                        for (int i = 0; i < languageList.size(); i++) {
                                            if (appPrefrence.getString("LANGUAGECODE").equalsIgnoreCase(languageList.get(i).getId())) {
                                                languageList.get(i).setClicked(true);
                                                languafeCODE = languageList.get(i).getId();
                                                language_UnieqCOde = languageList.get(i).getCode();
                                            }
                                        }
                                    }
                                    // The adapter is built only after the preselected entry's
                                    // clicked flag has been set.
                                    languageAdapter = new LanguageAdapter(LanguageSelectionActivity.this, languageList);
                                    rvLanguage.setAdapter(languageAdapter);
                                    // The listener only records the tapped entry; nothing is saved
                                    // until Select is pressed.
                                    languageAdapter.setListener(new LanguageAdapter.OnSelectListner() {
                                        @Override
                                        public void selectedPosition(int position) {
                                            // position is an index into languageList, which is the
                                            // same list instance the adapter holds.
                                            languafeCODE = languageList.get(position).getId();
                                            language_UnieqCOde = languageList.get(position).getCode();
                                            Log.e("Fsasfafsasfasf", languafeCODE);
                                        }
                                    });
                                }
                            }
                        } else if (response.code() == 500) {
                            // A 500 shows the stored MSG_INTERNAL_SERVER_ERROR text instead of the
                            // body.
                            showMsg(Utility.getStringSharedPreferences(LanguageSelectionActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading();
                                // Other codes show the raw error body text; reading it can throw
                                // an IOException, which is caught and only logged.
                                showMsg(response.errorBody().string());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse failures only hide the loader; no message is shown
                        // and the list stays empty.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Fetches every label for languagecode for the "driver" role and stores each one; OnClick
     * calls it only when statusback is "SPLASH".
     */
    private void getLanguageLableFromSplash(String languagecode) {
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.callgetLanguageLableSPLASHAPI(languagecode, "driver")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LanguageLabelPayload>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<LanguageLabelPayload> response) {

                        hideLoading();

                        Log.e("LableFromSplash", "response.code=> " + response.code());
                        if (response.code() == 200) {

                            if (response.body() != null) {

                                // A successful response overwrites the label list from any earlier
                                // response.
                                arrayList_language_label = response.body().getData();

                                Log.e("LableFromSplash", "" + arrayList_language_label.size());

                                // Store every received label under its code
                                Observable.just(arrayList_language_label)
                                        .flatMap(labels -> Observable.fromIterable(labels))
                                        .subscribe(label -> {
                                            // just and fromIterable emit without a scheduler, so
                                            // each label is stored on this thread before the
                                            // branch below runs; a later label with the same code
                                            // overwrites an earlier one.
                                            Log.e("getedLables", label.getValue());
                                            Utility.setStringSharedPreference(LanguageSelectionActivity.this, label.getCode(), label.getValue());
                                        });

                                if (statusback.equalsIgnoreCase("SPLASH")) {

                                    Log.e("LableFromSplash", "languafeCODE=>" + languafeCODE);

                                    // Writes the same value OnClick already saved. IntroActivity
                                    // is started without finishing this activity, so it stays on
                                    // the back stack.
                                    appPrefrence.putString("LANGUAGECODE", languafeCODE);

                                    Intent intent = new Intent(LanguageSelectionActivity.this, IntroActivity.class);
                                    startActivity(intent);

                                } else {

                                    appPrefrence.putString("LANGUAGECODE", languafeCODE);

                                    // The else path closes the screen so the previous one can
                                    // reread the new labels.
                                    finish();
                                }
                            }
                        } else if (response.code() == 500) {
                            // A 500 shows the stored MSG_INTERNAL_SERVER_ERROR text.
                            showMsg(Utility.getStringSharedPreferences(LanguageSelectionActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading();

                                Gson gson = new Gson();
                                // The error body is parsed as ErrorResponse JSON and its message
                                // is shown; a body of another shape or a read failure throws into
                                // the catch, which only logs.
                                ErrorResponse payload = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                showMsg(payload.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("LableFromSplash", "Error==>" + response.errorBody());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors only log and hide the loader; the LANGUAGECODE saved in
                        // OnClick remains stored.
                        Log.e("LableFromSplash", "Exception==>" + e.getLocalizedMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Same flow as the splash variant, but the request also carries the stored DRIVER_ID. OnClick
     * calls it when statusback is not "SPLASH", so a success reaches the finish branch.
     */
    private void getLanguageLableFromEditProfile(String languagecode) {
        if (!isOnline()) {
            return;
        }
        Log.e("LableFromEditProfile", languagecode + " - " + appPrefrence.getString("DRIVER_ID") + " - driver");
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.callgetLanguageLableEDTPROFILEAPI(languagecode, appPrefrence.getString("DRIVER_ID"), "driver")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LanguageLabelPayload>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<LanguageLabelPayload> response) {

                        hideLoading();
                        Log.e("LableFromEditProfile", "" + response.code());

                        if (response.code() == 200) {

                            if (response.body() != null) {

                                // A successful response overwrites the label list from any earlier
                                // response.
                                arrayList_language_label = response.body().getData();

                                Log.e("LableFromEditProfile", "" + arrayList_language_label.size());

                                // Store every received label under its code
                                Observable.just(arrayList_language_label)
                                        .flatMap(labels -> Observable.fromIterable(labels))
                                        .subscribe(label -> {
                                            Log.e("GetedLables", label.getValue());
                                            // Runs once per label, on this thread, before the
                                            // navigation below.
                                            Utility.setStringSharedPreference(LanguageSelectionActivity.this, label.getCode(), label.getValue());
                                        });

                                if (statusback.equalsIgnoreCase("SPLASH")) {

                                    Log.e("LableFromEditProfile", "languafeCODE=>" + languafeCODE);

                                    appPrefrence.putString("LANGUAGECODE", languafeCODE);

                                    Intent intent = new Intent(LanguageSelectionActivity.this, IntroActivity.class);
                                    startActivity(intent);

                                } else {
                                    appPrefrence.putString("LANGUAGECODE", languafeCODE);

                                    // Closing returns to the previous screen, whose labels are now
                                    // stored in the new language.
                                    finish();
                                }
                            }
                        } else if (response.code() == 500) {
                            // A 500 shows the stored MSG_INTERNAL_SERVER_ERROR text.
                            showMsg(Utility.getStringSharedPreferences(LanguageSelectionActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading();

                                Gson gson = new Gson();
                                // A non-ErrorResponse body or a read failure lands in the catch
                                // and only logs.
                                ErrorResponse payload = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                showMsg(payload.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("LableFromEditProfile", "Error==>" + response.errorBody());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure leaves the previously stored labels unchanged.
                        Log.e("LableFromEditProfile", "Error==>" + e.getLocalizedMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
