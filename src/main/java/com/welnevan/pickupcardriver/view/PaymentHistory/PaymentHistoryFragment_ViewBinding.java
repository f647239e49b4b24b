/*
 * Connects the fragment's payment list and its two day-count text views to their fields by id, and
 * throws if any view is missing or of the wrong type. unbind clears those three fields.
 */
package com.welnevan.pickupcardriver.view.PaymentHistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class PaymentHistoryFragment_ViewBinding implements Unbinder {
  private PaymentHistoryFragment target;

  @UiThread
  public PaymentHistoryFragment_ViewBinding(PaymentHistoryFragment target, View source) {
    this.target = target;

    target.rvPaymentHistory = Utils.findRequiredViewAsType(source, R.id.rvPaymentHistory, "field 'rvPaymentHistory'", RecyclerView.class);
    target.tvDaysLeftLBL = Utils.findRequiredViewAsType(source, R.id.tvDaysLeftLBL, "field 'tvDaysLeftLBL'", TextView.class);
    target.tvDaysLeft = Utils.findRequiredViewAsType(source, R.id.tvDaysLeft, "field 'tvDaysLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryFragment target = this.target;
    // The first unbind drops the target, so calling it again throws rather than clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentHistory = null;
    target.tvDaysLeftLBL = null;
    target.tvDaysLeft = null;
  }
}
