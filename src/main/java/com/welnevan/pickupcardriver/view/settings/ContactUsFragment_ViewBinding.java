/*
 * Connects ContactUsFragment's view fields to views found by id under the source view, and routes
 * btnSend clicks to the fragment's OnClick method. The constructor wires everything at once, and
 * unbind reverses it; unbind may run only once per instance.
 */
package com.welnevan.pickupcardriver.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * Holds the send button so unbind can detach its click listener.
   */
  private View view7f0a0083;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has a different type.
    target.tvNeedhelpLBL = Utils.findRequiredViewAsType(source, R.id.tvNeedhelpLBL, "field 'tvNeedhelpLBL'", TextView.class);
    target.tvNeedhelpDescLBL = Utils.findRequiredViewAsType(source, R.id.tvNeedhelpDescLBL, "field 'tvNeedhelpDescLBL'", TextView.class);
    target.edtQuery = Utils.findRequiredViewAsType(source, R.id.edtQuery, "field 'edtQuery'", EditText.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tvCounter, "field 'tvCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'OnClick'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    view7f0a0083 = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, which limits double sends from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeedhelpLBL = null;
    target.tvNeedhelpDescLBL = null;
    target.edtQuery = null;
    target.tvCounter = null;
    target.btnSend = null;

    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
  }
}
