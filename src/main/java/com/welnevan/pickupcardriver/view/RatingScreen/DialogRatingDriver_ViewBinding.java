/*
 * Connects DialogRatingDriver's annotated fields to the views in the inflated dialog layout, and
 * forwards taps on the close icon and the submit button to its OnClick method. The constructor
 * resolves every view by id and fails at once if the layout lacks one or it has the wrong type, so
 * a renamed id shows up at bind time rather than as a null later. unbind reverses the work: it
 * clears the fields, detaches the two click listeners and may run only once.
 */
package com.welnevan.pickupcardriver.view.RatingScreen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.welnevan.pickupcardriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogRatingDriver_ViewBinding implements Unbinder {
  private DialogRatingDriver target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View ivCloseView;

  private View btnSubmitView;

  @UiThread
  public DialogRatingDriver_ViewBinding(DialogRatingDriver target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the first one has been
    // handled, so a quick double tap usually reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivDriverProfilePhoto = Utils.findRequiredViewAsType(source, R.id.ivDriverProfilePhoto, "field 'ivDriverProfilePhoto'", CircleImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverLBL = Utils.findRequiredViewAsType(source, R.id.tvDriverLBL, "field 'tvDriverLBL'", TextView.class);
    target.tvRateUsLBL = Utils.findRequiredViewAsType(source, R.id.tvRateUsLBL, "field 'tvRateUsLBL'", TextView.class);
    target.ratingbarDriver = Utils.findRequiredViewAsType(source, R.id.ratingbarDriver, "field 'ratingbarDriver'", SimpleRatingBar.class);
    target.edtYourFeedback = Utils.findRequiredViewAsType(source, R.id.edtYourFeedback, "field 'edtYourFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRatingDriver target = this.target;
    // Because target is cleared on the first unbind, a second call fails with
    // IllegalStateException instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivDriverProfilePhoto = null;
    target.tvDriverName = null;
    target.tvDriverLBL = null;
    target.tvRateUsLBL = null;
    target.ratingbarDriver = null;
    target.edtYourFeedback = null;
    target.btnSubmit = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
