/*
 * Binds the views of the add-vehicle layout to fields of AddVehicleFragment and routes taps on
 * seven of its rows to that fragment. The constructor looks up every view in source by id and
 * assigns it to the fragment. For each clickable row it keeps the same view in a private field and
 * attaches a listener that calls target.onViewClicked. unbind undoes this: it nulls the fragment's
 * view fields, then detaches the seven listeners. It may run only once per binding, after the
 * constructor, and a second call throws.
 */
package com.welnevan.pickupcardriver.view.documentmanagment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.welnevan.pickupcardriver.R;

public class AddVehicleFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it stays non-null from construction until unbind, which
   * clears it before anything else.
   */
  private AddVehicleFragment target;

  /**
   * These hold the seven rows that have click listeners. unbind needs them to detach the listeners
   * after the fragment's own fields have been nulled.
   */
  private View carCategoryClickView;
  private View roadTextClickView;
  private View insuranceCoverNotesClickView;
  private View vehiclePhotoFrontClickView;
  private View vehiclePhotoBackClickView;
  private View vehiclePhotoLeftClickView;
  private View vehiclePhotoRightClickView;

  /**
   * Each Utils lookup throws IllegalStateException if the id is missing from source or the view
   * has the wrong class. The quoted description is used in that message, so a bad layout fails
   * here rather than later as a null field.
   */
  @UiThread
  public AddVehicleFragment_ViewBinding(final AddVehicleFragment target, View source) {
    this.target = target;

    // Reused for each of the seven clickable rows. Each row is found untyped, cast for the
    // fragment field, stored for unbind and then given its listener, in that order.
    View view;
    target.ivCurveBg = Utils.findRequiredViewAsType(source, R.id.ivCurveBg, "field 'ivCurveBg'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.tvPageNote = Utils.findRequiredViewAsType(source, R.id.tvPageNote, "field 'tvPageNote'", TextView.class);
    target.spCarCategory = Utils.findRequiredViewAsType(source, R.id.sp_CarCategory, "field 'spCarCategory'", Spinner.class);
    target.imgCarCategory = Utils.findRequiredViewAsType(source, R.id.imgCarCategory, "field 'imgCarCategory'", ImageView.class);
    target.tvCarCategory = Utils.findRequiredViewAsType(source, R.id.tvCarCategory, "field 'tvCarCategory'", TextView.class);
    target.imgvCarCategory = Utils.findRequiredViewAsType(source, R.id.imgv_CarCategory, "field 'imgvCarCategory'", ImageView.class);
    // The row is looked up as a plain View and then cast, because the untyped reference is what
    // gets stored and given the listener. The description names both the field and onViewClicked,
    // so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.ll_CarCategory, "field 'llCarCategory' and method 'onViewClicked'");
    target.llCarCategory = Utils.castView(view, R.id.ll_CarCategory, "field 'llCarCategory'", LinearLayout.class);
    carCategoryClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. A double tap, or quick taps on two rows, reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven rows share this one handler, so onViewClicked must tell them apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    target.imgCarNumber = Utils.findRequiredViewAsType(source, R.id.imgCarNumber, "field 'imgCarNumber'", ImageView.class);
    target.edtCarNumber = Utils.findRequiredViewAsType(source, R.id.edtCarNumber, "field 'edtCarNumber'", EditText.class);
    // This row has no click binding, so it is looked up by type in one step and is not kept for
    // unbind.
    target.llCarNumber = Utils.findRequiredViewAsType(source, R.id.ll_CarNumber, "field 'llCarNumber'", LinearLayout.class);
    target.imgroadtext = Utils.findRequiredViewAsType(source, R.id.imgroadtext, "field 'imgroadtext'", ImageView.class);
    target.tvroadtext = Utils.findRequiredViewAsType(source, R.id.tvroadtext, "field 'tvroadtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llroadtext, "field 'llroadtext' and method 'onViewClicked'");
    target.llroadtext = Utils.castView(view, R.id.llroadtext, "field 'llroadtext'", LinearLayout.class);
    roadTextClickView = view;
    // Same pattern as the car category row: the same handler, told apart by the row's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgInsuranceCoverNotes = Utils.findRequiredViewAsType(source, R.id.imgInsuranceCoverNotes, "field 'imgInsuranceCoverNotes'", ImageView.class);
    target.tvInsuranceCoverNotes = Utils.findRequiredViewAsType(source, R.id.tvInsuranceCoverNotes, "field 'tvInsuranceCoverNotes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llInsuranceCoverNotes, "field 'llInsuranceCoverNotes' and method 'onViewClicked'");
    target.llInsuranceCoverNotes = Utils.castView(view, R.id.llInsuranceCoverNotes, "field 'llInsuranceCoverNotes'", LinearLayout.class);
    insuranceCoverNotesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgvehiclephotofrant = Utils.findRequiredViewAsType(source, R.id.imgvehiclephotofrant, "field 'imgvehiclephotofrant'", ImageView.class);
    target.tvvehiclephotofrant = Utils.findRequiredViewAsType(source, R.id.tvvehiclephotofrant, "field 'tvvehiclephotofrant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llvehiclephotofrant, "field 'llvehiclephotofrant' and method 'onViewClicked'");
    target.llvehiclephotofrant = Utils.castView(view, R.id.llvehiclephotofrant, "field 'llvehiclephotofrant'", LinearLayout.class);
    vehiclePhotoFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgvehiclephotoback = Utils.findRequiredViewAsType(source, R.id.imgvehiclephotoback, "field 'imgvehiclephotoback'", ImageView.class);
    target.tvvehiclephotoback = Utils.findRequiredViewAsType(source, R.id.tvvehiclephotoback, "field 'tvvehiclephotoback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llvehiclephotoback, "field 'llvehiclephotoback' and method 'onViewClicked'");
    target.llvehiclephotoback = Utils.castView(view, R.id.llvehiclephotoback, "field 'llvehiclephotoback'", LinearLayout.class);
    vehiclePhotoBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgvehiclephotoleft = Utils.findRequiredViewAsType(source, R.id.imgvehiclephotoleft, "field 'imgvehiclephotoleft'", ImageView.class);
    target.tvvehiclephotoleft = Utils.findRequiredViewAsType(source, R.id.tvvehiclephotoleft, "field 'tvvehiclephotoleft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llvehiclephotoleft, "field 'llvehiclephotoleft' and method 'onViewClicked'");
    target.llvehiclephotoleft = Utils.castView(view, R.id.llvehiclephotoleft, "field 'llvehiclephotoleft'", LinearLayout.class);
    vehiclePhotoLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-photo fields carry an extra "ll" in their names; they are used exactly as spelled,
    // in the constructor and in unbind.
    target.imgllvehiclephotoright = Utils.findRequiredViewAsType(source, R.id.imgllvehiclephotoright, "field 'imgllvehiclephotoright'", ImageView.class);
    target.tvllvehiclephotoright = Utils.findRequiredViewAsType(source, R.id.tvllvehiclephotoright, "field 'tvllvehiclephotoright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llvehiclephotoright, "field 'llvehiclephotoright' and method 'onViewClicked'");
    target.llvehiclephotoright = Utils.castView(view, R.id.llvehiclephotoright, "field 'llvehiclephotoright'", LinearLayout.class);
    vehiclePhotoRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Neither the card nor the add-vehicle button gets a listener from this binding, so any
    // handling of a tap on the button must be set up by the fragment itself.
    target.cardRegister = Utils.findRequiredViewAsType(source, R.id.card_register, "field 'cardRegister'", CardView.class);
    target.btnaddvehicle = Utils.findRequiredViewAsType(source, R.id.btnaddvehicle, "field 'btnaddvehicle'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVehicleFragment target = this.target;
    // A second unbind on the same binding ends here, because the first call set this.target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the fragment's own references to the view tree; the views themselves are left as
    // they are.
    target.ivCurveBg = null;
    target.tvPageTitle = null;
    target.tvPageNote = null;
    target.spCarCategory = null;
    target.imgCarCategory = null;
    target.tvCarCategory = null;
    target.imgvCarCategory = null;
    target.llCarCategory = null;
    target.imgCarNumber = null;
    target.edtCarNumber = null;
    target.llCarNumber = null;
    target.imgroadtext = null;
    target.tvroadtext = null;
    target.llroadtext = null;
    target.imgInsuranceCoverNotes = null;
    target.tvInsuranceCoverNotes = null;
    target.llInsuranceCoverNotes = null;
    target.imgvehiclephotofrant = null;
    target.tvvehiclephotofrant = null;
    target.llvehiclephotofrant = null;
    target.imgvehiclephotoback = null;
    target.tvvehiclephotoback = null;
    target.llvehiclephotoback = null;
    target.imgvehiclephotoleft = null;
    target.tvvehiclephotoleft = null;
    target.llvehiclephotoleft = null;
    target.imgllvehiclephotoright = null;
    target.tvllvehiclephotoright = null;
    target.llvehiclephotoright = null;
    target.cardRegister = null;
    target.btnaddvehicle = null;

    // Listeners are detached through the private fields, because the fragment's matching fields
    // were nulled above. Each anonymous listener holds the final target, so detaching also drops
    // the views' references to the fragment.
    carCategoryClickView.setOnClickListener(null);
    carCategoryClickView = null;
    roadTextClickView.setOnClickListener(null);
    roadTextClickView = null;
    insuranceCoverNotesClickView.setOnClickListener(null);
    insuranceCoverNotesClickView = null;
    vehiclePhotoFrontClickView.setOnClickListener(null);
    vehiclePhotoFrontClickView = null;
    vehiclePhotoBackClickView.setOnClickListener(null);
    vehiclePhotoBackClickView = null;
    vehiclePhotoLeftClickView.setOnClickListener(null);
    vehiclePhotoLeftClickView = null;
    vehiclePhotoRightClickView.setOnClickListener(null);
    vehiclePhotoRightClickView = null;
  }
}
