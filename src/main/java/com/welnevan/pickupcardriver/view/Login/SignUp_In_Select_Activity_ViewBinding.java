/*
 * Binds SignUp_In_Select_Activity's two buttons and three text views under a root view. Clicks on
 * either button are sent to one onClick, which tells them apart by view id. Each button is also
 * kept in its own field of this class, so unbind can remove its listener after the activity's
 * fields are nulled. Construction throws when a required view is missing or has the wrong class,
 * and a second unbind throws because target is already null.
 */
package com.welnevan.pickupcardriver.view.Login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class SignUp_In_Select_Activity_ViewBinding implements Unbinder {
  private SignUp_In_Select_Activity target;

  private View view7f0a0081;

  private View view7f0a0082;

  @UiThread
  public SignUp_In_Select_Activity_ViewBinding(SignUp_In_Select_Activity target) {
    // Uses the activity's decor view as the root, so its content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUp_In_Select_Activity_ViewBinding(final SignUp_In_Select_Activity target,
      View source) {
    this.target = target;

    View view;
    // The local variable view is reused for both buttons. Each button is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btnSelectLogin, "field 'btnSelectLogin' and method 'onClick'");
    target.btnSelectLogin = Utils.castView(view, R.id.btnSelectLogin, "field 'btnSelectLogin'", Button.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectRegister, "field 'btnSelectRegister' and method 'onClick'");
    target.btnSelectRegister = Utils.castView(view, R.id.btnSelectRegister, "field 'btnSelectRegister'", Button.class);
    view7f0a0082 = view;
    // Each button gets its own listener object, but both call the same onClick with the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCommision = Utils.findRequiredViewAsType(source, R.id.tv_commision, "field 'tvCommision'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUp_In_Select_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so calling unbind again fails at the check above.
    this.target = null;

    target.btnSelectLogin = null;
    target.btnSelectRegister = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCommision = null;

    // The listeners are removed through this class's own button fields, because the activity's
    // matching fields were already nulled above.
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
  }
}
