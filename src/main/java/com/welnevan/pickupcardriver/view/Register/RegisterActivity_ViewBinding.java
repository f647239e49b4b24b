/*
 * Looks up the registration screen's views by resource id, stores them in the matching fields of a
 * RegisterActivity, and routes taps on the document-upload rows, the back image and the register
 * button to that activity's single OnClick method. Construction must happen after the activity has
 * inflated its layout, because every lookup is required and fails with an exception when an id is
 * absent or has the wrong widget type. The binder keeps the target and the clickable views as
 * shared state until unbind is called. Calling unbind nulls the activity's fields and detaches the
 * listeners. It may be called only once.
 */
package com.welnevan.pickupcardriver.view.Register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcardriver.R;

/**
 * Implements ButterKnife's Unbinder so the owning activity can hold this object and release all
 * bindings through one unbind call.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the marker that bindings are
   * still live.
   */
  private RegisterActivity target;

  /**
   * Only views that get a click listener are kept here, in their uncast View form, so unbind can
   * detach those listeners; views bound without a listener are not stored.
   */
  private View llFrontNRICView;
  private View imgBackView;
  private View llBackNRICView;
  private View llProfilePictureView;
  private View llFrontLicenceView;
  private View llBackLicenceView;
  private View llCarCategoryView;
  private View llRoadTaxView;
  private View llInsuranceCoverView;
  private View llVehiclephotoFrontView;
  private View llVehiclePhotoRearView;
  private View llVehiclePhotoLeftView;
  private View llVehiclePhotoRightView;
  private View btnRegisterView;

  /**
   * Convenience entry point that searches the whole window, so the activity must already have
   * called setContentView or every required lookup will fail.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the root of the window, so ids anywhere in the inflated layout, toolbar
    // included, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view so one reference can be cast into the field,
    // saved for unbind, and given a listener.
    View view;
    // Clickable views use a two-step lookup: first the plain View, then castView for the typed
    // field. The plain reference is what gets stored and what receives the listener.
    view = Utils.findRequiredView(source, R.id.llFrontNRIC, "field 'llFrontNRIC' and method 'OnClick'");
    target.llFrontNRIC = Utils.castView(view, R.id.llFrontNRIC, "field 'llFrontNRIC'", LinearLayout.class);
    llFrontNRICView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled. The anonymous class captures the final target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same OnClick, so that method has to tell the
        // sources apart by p0's id; adding a clickable view here means adding a case there.
        target.OnClick(p0);
      }
    });
    // Views that only display state are fetched and cast in a single findRequiredViewAsType call
    // and get no listener.
    target.imgFrontNRIC = Utils.findRequiredViewAsType(source, R.id.imgFrontNRIC, "field 'imgFrontNRIC'", ImageView.class);
    // The layout id is img_back while the field is imgBack; the description string carries the
    // field name so error messages point at the Java field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'OnClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvFrontNRIC = Utils.findRequiredViewAsType(source, R.id.tvFrontNRIC, "field 'tvFrontNRIC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBackNRIC, "field 'llBackNRIC' and method 'OnClick'");
    target.llBackNRIC = Utils.castView(view, R.id.llBackNRIC, "field 'llBackNRIC'", LinearLayout.class);
    llBackNRICView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgBackNRIC = Utils.findRequiredViewAsType(source, R.id.imgBackNRIC, "field 'imgBackNRIC'", ImageView.class);
    target.tvBackNRIC = Utils.findRequiredViewAsType(source, R.id.tvBackNRIC, "field 'tvBackNRIC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llProfilePicture, "field 'llProfilePicture' and method 'OnClick'");
    target.llProfilePicture = Utils.castView(view, R.id.llProfilePicture, "field 'llProfilePicture'", LinearLayout.class);
    llProfilePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.imgProfilePicture, "field 'imgProfilePicture'", ImageView.class);
    target.tvProfilePicture = Utils.findRequiredViewAsType(source, R.id.tvProfilePicture, "field 'tvProfilePicture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFrontLicence, "field 'llFrontLicence' and method 'OnClick'");
    target.llFrontLicence = Utils.castView(view, R.id.llFrontLicence, "field 'llFrontLicence'", LinearLayout.class);
    llFrontLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgFrontLicence = Utils.findRequiredViewAsType(source, R.id.imgFrontLicence, "field 'imgFrontLicence'", ImageView.class);
    target.tvFrontLicence = Utils.findRequiredViewAsType(source, R.id.tvFrontLicence, "field 'tvFrontLicence'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBackLicence, "field 'llBackLicence' and method 'OnClick'");
    target.llBackLicence = Utils.castView(view, R.id.llBackLicence, "field 'llBackLicence'", LinearLayout.class);
    llBackLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgBackLicence = Utils.findRequiredViewAsType(source, R.id.imgBackLicence, "field 'imgBackLicence'", ImageView.class);
    target.tvBackLicence = Utils.findRequiredViewAsType(source, R.id.tvBackLicence, "field 'tvBackLicence'", TextView.class);
    // The layout id and target field are ll_CarCategory, while the saved copy is
    // llCarCategoryView, so renames must be kept in step across the id, the field and this binder
    // field.
    view = Utils.findRequiredView(source, R.id.ll_CarCategory, "field 'll_CarCategory' and method 'OnClick'");
    target.ll_CarCategory = Utils.castView(view, R.id.ll_CarCategory, "field 'll_CarCategory'", LinearLayout.class);
    llCarCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgCarCategory = Utils.findRequiredViewAsType(source, R.id.imgCarCategory, "field 'imgCarCategory'", ImageView.class);
    target.tvCarCategory = Utils.findRequiredViewAsType(source, R.id.tvCarCategory, "field 'tvCarCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRoadTax, "field 'llRoadTax' and method 'OnClick'");
    target.llRoadTax = Utils.castView(view, R.id.llRoadTax, "field 'llRoadTax'", LinearLayout.class);
    llRoadTaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgRoadTax = Utils.findRequiredViewAsType(source, R.id.imgRoadTax, "field 'imgRoadTax'", ImageView.class);
    target.tvRoadTax = Utils.findRequiredViewAsType(source, R.id.tvRoadTax, "field 'tvRoadTax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llInsuranceCover, "field 'llInsuranceCover' and method 'OnClick'");
    target.llInsuranceCover = Utils.castView(view, R.id.llInsuranceCover, "field 'llInsuranceCover'", LinearLayout.class);
    llInsuranceCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The insurance-cover row binds only its image at this point; its text view is bound further
    // down as tvInsuranceCovernote.
    target.imgInsuranceCover = Utils.findRequiredViewAsType(source, R.id.imgInsuranceCover, "field 'imgInsuranceCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llVehiclephotoFront, "field 'llVehiclephotoFront' and method 'OnClick'");
    target.llVehiclephotoFront = Utils.castView(view, R.id.llVehiclephotoFront, "field 'llVehiclephotoFront'", LinearLayout.class);
    llVehiclephotoFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgVehiclephotoFront = Utils.findRequiredViewAsType(source, R.id.imgVehiclephotoFront, "field 'imgVehiclephotoFront'", ImageView.class);
    target.tvVehiclephotoFront = Utils.findRequiredViewAsType(source, R.id.tvVehiclephotoFront, "field 'tvVehiclephotoFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llVehiclePhotoRear, "field 'llVehiclePhotoRear' and method 'OnClick'");
    target.llVehiclePhotoRear = Utils.castView(view, R.id.llVehiclePhotoRear, "field 'llVehiclePhotoRear'", LinearLayout.class);
    llVehiclePhotoRearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgVehiclePhotoRear = Utils.findRequiredViewAsType(source, R.id.imgVehiclePhotoRear, "field 'imgVehiclePhotoRear'", ImageView.class);
    target.tvVehiclePhotoRear = Utils.findRequiredViewAsType(source, R.id.tvVehiclePhotoRear, "field 'tvVehiclePhotoRear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llVehiclePhotoLeft, "field 'llVehiclePhotoLeft' and method 'OnClick'");
    target.llVehiclePhotoLeft = Utils.castView(view, R.id.llVehiclePhotoLeft, "field 'llVehiclePhotoLeft'", LinearLayout.class);
    llVehiclePhotoLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgVehiclePhotoLeft = Utils.findRequiredViewAsType(source, R.id.imgVehiclePhotoLeft, "field 'imgVehiclePhotoLeft'", ImageView.class);
    target.tvVehiclePhotoLeft = Utils.findRequiredViewAsType(source, R.id.tvVehiclePhotoLeft, "field 'tvVehiclePhotoLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llVehiclePhotoRight, "field 'llVehiclePhotoRight' and method 'OnClick'");
    target.llVehiclePhotoRight = Utils.castView(view, R.id.llVehiclePhotoRight, "field 'llVehiclePhotoRight'", LinearLayout.class);
    llVehiclePhotoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgVehiclePhotoRight = Utils.findRequiredViewAsType(source, R.id.imgVehiclePhotoRight, "field 'imgVehiclePhotoRight'", ImageView.class);
    target.tvVehiclePhotoRight = Utils.findRequiredViewAsType(source, R.id.tvVehiclePhotoRight, "field 'tvVehiclePhotoRight'", TextView.class);
    // The submit button takes the same debounced path, so a quick double tap reaches OnClick once
    // rather than starting two registrations.
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'OnClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The rest of the bindings are plain lookups with no listener. Any input handling for these
    // widgets has to be set up by the activity after binding.
    target.llToolBars = Utils.findRequiredViewAsType(source, R.id.ll_toolBars, "field 'llToolBars'", FrameLayout.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.tvPageNote = Utils.findRequiredViewAsType(source, R.id.tvPageNote, "field 'tvPageNote'", TextView.class);
    target.ivFirstName = Utils.findRequiredViewAsType(source, R.id.ivFirstName, "field 'ivFirstName'", ImageView.class);
    target.edtFirstname = Utils.findRequiredViewAsType(source, R.id.edtFirstname, "field 'edtFirstname'", EditText.class);
    target.ivLastName = Utils.findRequiredViewAsType(source, R.id.ivLastName, "field 'ivLastName'", ImageView.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    // The country selector is a CountryCodePicker from the hbb20 library, so its id must refer to
    // that widget class or the typed lookup fails.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    target.ivEmailAddress = Utils.findRequiredViewAsType(source, R.id.ivEmailAddress, "field 'ivEmailAddress'", ImageView.class);
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", EditText.class);
    target.tvDriverVerification = Utils.findRequiredViewAsType(source, R.id.tvDriverVerification, "field 'tvDriverVerification'", TextView.class);
    target.tvLblVehicletype = Utils.findRequiredViewAsType(source, R.id.tv_lbl_vehicletype, "field 'tvLblVehicletype'", TextView.class);
    target.tvDriverVerificationNote = Utils.findRequiredViewAsType(source, R.id.tvDriverVerificationNote, "field 'tvDriverVerificationNote'", TextView.class);
    target.tvVehicleDetails = Utils.findRequiredViewAsType(source, R.id.tvVehicleDetails, "field 'tvVehicleDetails'", TextView.class);
    target.tvVehicleDetailsNote = Utils.findRequiredViewAsType(source, R.id.tvVehicleDetailsNote, "field 'tvVehicleDetailsNote'", TextView.class);
    // Two Spinner fields are bound, sp_CarCategory and spinner_carselection; both ids must exist
    // in the layout even if only one is populated.
    target.spCarCategory = Utils.findRequiredViewAsType(source, R.id.sp_CarCategory, "field 'spCarCategory'", Spinner.class);
    target.imgvCarCategory = Utils.findRequiredViewAsType(source, R.id.imgv_CarCategory, "field 'imgvCarCategory'", ImageView.class);
    target.imgCarNumber = Utils.findRequiredViewAsType(source, R.id.imgCarNumber, "field 'imgCarNumber'", ImageView.class);
    target.edtCarNumber = Utils.findRequiredViewAsType(source, R.id.edtCarNumber, "field 'edtCarNumber'", EditText.class);
    target.llCarNumber = Utils.findRequiredViewAsType(source, R.id.ll_CarNumber, "field 'llCarNumber'", LinearLayout.class);
    target.tvInsuranceCovernote = Utils.findRequiredViewAsType(source, R.id.tvInsuranceCovernote, "field 'tvInsuranceCovernote'", TextView.class);
    target.cardRegister = Utils.findRequiredViewAsType(source, R.id.card_register, "field 'cardRegister'", CardView.class);
    target.spinnerCarselection = Utils.findRequiredViewAsType(source, R.id.spinner_carselection, "field 'spinnerCarselection'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a second unbind call
    // sees null and throws, rather than clearing twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy; code that reads
    // these fields after unbind gets null.
    target.llFrontNRIC = null;
    target.imgFrontNRIC = null;
    target.imgBack = null;
    target.tvFrontNRIC = null;
    target.llBackNRIC = null;
    target.imgBackNRIC = null;
    target.tvBackNRIC = null;
    target.llProfilePicture = null;
    target.imgProfilePicture = null;
    target.tvProfilePicture = null;
    target.llFrontLicence = null;
    target.imgFrontLicence = null;
    target.tvFrontLicence = null;
    target.llBackLicence = null;
    target.imgBackLicence = null;
    target.tvBackLicence = null;
    target.ll_CarCategory = null;
    target.imgCarCategory = null;
    target.tvCarCategory = null;
    target.llRoadTax = null;
    target.imgRoadTax = null;
    target.tvRoadTax = null;
    target.llInsuranceCover = null;
    target.imgInsuranceCover = null;
    target.llVehiclephotoFront = null;
    target.imgVehiclephotoFront = null;
    target.tvVehiclephotoFront = null;
    target.llVehiclePhotoRear = null;
    target.imgVehiclePhotoRear = null;
    target.tvVehiclePhotoRear = null;
    target.llVehiclePhotoLeft = null;
    target.imgVehiclePhotoLeft = null;
    target.tvVehiclePhotoLeft = null;
    target.llVehiclePhotoRight = null;
    target.imgVehiclePhotoRight = null;
    target.tvVehiclePhotoRight = null;
    target.btnRegister = null;
    target.llToolBars = null;
    target.tvPageTitle = null;
    target.tvPageNote = null;
    target.ivFirstName = null;
    target.edtFirstname = null;
    target.ivLastName = null;
    target.edtLastName = null;
    target.ccp = null;
    target.edtPhoneNumber = null;
    target.ivEmailAddress = null;
    target.edtEmailAddress = null;
    target.tvDriverVerification = null;
    target.tvLblVehicletype = null;
    target.tvDriverVerificationNote = null;
    target.tvVehicleDetails = null;
    target.tvVehicleDetailsNote = null;
    target.spCarCategory = null;
    target.imgvCarCategory = null;
    target.imgCarNumber = null;
    target.edtCarNumber = null;
    target.llCarNumber = null;
    target.tvInsuranceCovernote = null;
    target.cardRegister = null;
    target.spinnerCarselection = null;

    // Each stored view has its listener removed before the reference is dropped. This breaks the
    // link from the view to the anonymous listener, which still holds the activity.
    llFrontNRICView.setOnClickListener(null);
    llFrontNRICView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llBackNRICView.setOnClickListener(null);
    llBackNRICView = null;
    llProfilePictureView.setOnClickListener(null);
    llProfilePictureView = null;
    llFrontLicenceView.setOnClickListener(null);
    llFrontLicenceView = null;
    llBackLicenceView.setOnClickListener(null);
    llBackLicenceView = null;
    llCarCategoryView.setOnClickListener(null);
    llCarCategoryView = null;
    llRoadTaxView.setOnClickListener(null);
    llRoadTaxView = null;
    llInsuranceCoverView.setOnClickListener(null);
    llInsuranceCoverView = null;
    llVehiclephotoFrontView.setOnClickListener(null);
    llVehiclephotoFrontView = null;
    llVehiclePhotoRearView.setOnClickListener(null);
    llVehiclePhotoRearView = null;
    llVehiclePhotoLeftView.setOnClickListener(null);
    llVehiclePhotoLeftView = null;
    llVehiclePhotoRightView.setOnClickListener(null);
    llVehiclePhotoRightView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
