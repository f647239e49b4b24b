/*
 * Connects LoginActivity's seven view fields to views under a root, using the window's decor view
 * when only the activity is given. Clicks on the llDone row go to the activity's OnClick through a
 * debouncing listener. Lookups throw when a view is missing or has the wrong class. unbind clears
 * target, nulls each field, then detaches the listener kept in view7f0a0199, and it throws if
 * called a second time.
 */
package com.welnevan.pickupcardriver.view.Login;

import android.view.View;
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0a0199;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root, so setContentView must have run before this constructor, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvLoginTitleLBL = Utils.findRequiredViewAsType(source, R.id.tvLoginTitleLBL, "field 'tvLoginTitleLBL'", TextView.class);
    target.tvLoginDescriptionLBL = Utils.findRequiredViewAsType(source, R.id.tvLoginDescriptionLBL, "field 'tvLoginDescriptionLBL'", TextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    // The one view found here serves both as the llDone field and as the click source, which is
    // why the failure message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.llDone, "field 'llDone' and method 'OnClick'");
    target.llDone = Utils.castView(view, R.id.llDone, "field 'llDone'", LinearLayout.class);
    // The row is kept here because unbind nulls the activity's llDone field before it removes the
    // listener.
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.tvLoginTitleLBL = null;
    target.tvLoginDescriptionLBL = null;
    target.ccp = null;
    target.edtPhoneNumber = null;
    target.llDone = null;
    target.tvDone = null;
    target.ivDone = null;

    // Removing the listener drops its reference to the activity captured in the click callback.
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
  }
}
