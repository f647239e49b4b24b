/*
 * Shows a full-screen dialog in which the driver rates a person, whose name and image source are
 * passed in, using a star bar and a feedback box. All texts come from labels stored in shared
 * preferences through Utility, and ButterKnife binds the views in onViewCreated. The close icon
 * and the submit button both go to one click method, which hands the outcome to a caller-supplied
 * OnClick listener. The dialog never dismisses itself, so the listener decides what happens next
 * and must be set before either control is tapped.
 */
package com.welnevan.pickupcardriver.view.RatingScreen;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.utils.Label;
import com.welnevan.pickupcardriver.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogRatingDriver extends DialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivDriverProfilePhoto)
    CircleImageView ivDriverProfilePhoto;
    @BindView(R.id.tvDriverName)
    TextView tvDriverName;
    @BindView(R.id.tvDriverLBL)
    TextView tvDriverLBL;
    @BindView(R.id.tvRateUsLBL)
    TextView tvRateUsLBL;
    @BindView(R.id.ratingbarDriver)
    SimpleRatingBar ratingbarDriver;
    @BindView(R.id.edtYourFeedback)
    EditText edtYourFeedback;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Set only by the two-argument constructor and kept in fields, not in fragment arguments, so
     * an instance built with the empty constructor opens without a name or photo.
     */
    String driverpic, drivername;
    View view;
    OnClick listener;

    @SuppressLint("ValidFragment")
    public DialogRatingDriver(String driverpic, String drivername) {
        this.driverpic = driverpic;
        this.drivername = drivername;
    }

    public DialogRatingDriver() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_rating_driver, container, false);
        return view;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied here, before the dialog object is created, so that
        // MaterialDialogSheet can take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // A transparent window background with MATCH_PARENT in both directions leaves the inflated
        // layout to define the visible area across the whole screen, centred.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run first, because every view field used below stays null until ButterKnife
        // fills it from this view.
        ButterKnife.bind(this, view);
        tvDriverName.setText(drivername);
        Glide.with(getActivity()).load(driverpic).into(ivDriverProfilePhoto);
        edtYourFeedback.setHint(Utility.getStringSharedPreferences(getContext(), Label.LBL_YOUR_FEEDBACK));
        setLabels();
    }

    private void setLabels() {
        tvRateUsLBL.setText(Utility.getStringSharedPreferences(getContext(), "LBL_RATE_US"));
        btnSubmit.setText(Utility.getStringSharedPreferences(getContext(), "LBL_SUBMIT"));
        tvDriverLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_CUSTOMER));
        edtYourFeedback.setHint(Utility.getStringSharedPreferences(getContext(), Label.LBL_YOUR_FEEDBACK));
    }


    /**
     * Both ids share this handler: a tap on close reports a dismiss, and a tap on submit reports
     * the current star value and the feedback text as typed, which may be empty.
     */
    @butterknife.OnClick({R.id.ivClose, R.id.btnSubmit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                listener.setDismissEvent();
                break;
            case R.id.btnSubmit:
                listener.setSubmitEvent(ratingbarDriver.getRating(), edtYourFeedback.getText().toString());
                break;
        }
    }

    public interface OnClick {
        void setDismissEvent();

        void setSubmitEvent(float rating, String feedback);
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }
}
