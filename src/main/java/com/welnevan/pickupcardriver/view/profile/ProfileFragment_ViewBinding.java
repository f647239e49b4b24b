/*
 * Connects ProfileFragment's annotated fields and its OnClick handler to views in the inflated
 * layout, and undoes this on unbind. The constructor looks up each required view by id, casts it
 * to the field's type and assigns it. It puts debouncing click listeners on the photo and the
 * update button, and both forward to OnClick. unbind clears every field and listener, and may be
 * called only once.
 */
package com.welnevan.pickupcardriver.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcardriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ProfileFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0a0176;

  private View view7f0a0086;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with this description in its error message, when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ivUserPrifilePhoto, "field 'ivUserPrifilePhoto' and method 'OnClick'");
    target.ivUserPrifilePhoto = Utils.castView(view, R.id.ivUserPrifilePhoto, "field 'ivUserPrifilePhoto'", CircleImageView.class);
    view7f0a0176 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view to OnClick,
    // whose switch on the view's id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are found and cast to the field type in one step.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.edtFirstname = Utils.findRequiredViewAsType(source, R.id.edtFirstname, "field 'edtFirstname'", EditText.class);
    target.ivFirstNameEdit = Utils.findRequiredViewAsType(source, R.id.ivFirstNameEdit, "field 'ivFirstNameEdit'", ImageView.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.ivMobileNumberEdit = Utils.findRequiredViewAsType(source, R.id.ivMobileNumberEdit, "field 'ivMobileNumberEdit'", ImageView.class);
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", EditText.class);
    target.ivEmailAddressEdit = Utils.findRequiredViewAsType(source, R.id.ivEmailAddressEdit, "field 'ivEmailAddressEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'OnClick'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    view7f0a0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llEditprofileimage = Utils.findRequiredViewAsType(source, R.id.ll_editprofileimage, "field 'llEditprofileimage'", LinearLayout.class);
    target.ivimageEdit = Utils.findRequiredViewAsType(source, R.id.ivimageEdit, "field 'ivimageEdit'", ImageView.class);
    target.ivCurveBg = Utils.findRequiredViewAsType(source, R.id.ivCurveBg, "field 'ivCurveBg'", ImageView.class);
    target.edtLanguage = Utils.findRequiredViewAsType(source, R.id.edtLanguage, "field 'edtLanguage'", EditText.class);
    target.ivLanguageEdit = Utils.findRequiredViewAsType(source, R.id.ivLanguageEdit, "field 'ivLanguageEdit'", ImageView.class);
    target.llLanguage = Utils.findRequiredViewAsType(source, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
    target.edtLastname = Utils.findRequiredViewAsType(source, R.id.edtLastname, "field 'edtLastname'", EditText.class);
    target.ivLastNameEdit = Utils.findRequiredViewAsType(source, R.id.ivLastNameEdit, "field 'ivLastNameEdit'", ImageView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPrifilePhoto = null;
    target.tvUserName = null;
    target.edtFirstname = null;
    target.ivFirstNameEdit = null;
    target.edtMobileNumber = null;
    target.ivMobileNumberEdit = null;
    target.edtEmailAddress = null;
    target.ivEmailAddressEdit = null;
    target.btnUpdate = null;
    target.llEditprofileimage = null;
    target.ivimageEdit = null;
    target.ivCurveBg = null;
    target.edtLanguage = null;
    target.ivLanguageEdit = null;
    target.llLanguage = null;
    target.edtLastname = null;
    target.ivLastNameEdit = null;
    target.ccp = null;

    // Removing the listeners stops these views from keeping a reference to the fragment's handler.
    view7f0a0176.setOnClickListener(null);
    view7f0a0176 = null;
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
  }
}
