/*
 * Connects the five text views of a payment history row to the matching fields of its view holder,
 * and later clears them. The constructor looks each view up by id inside the row view and throws
 * if one is missing or of the wrong type. unbind nulls the same five fields and may run only once
 * per binding.
 */
package com.welnevan.pickupcardriver.view.PaymentHistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class PaymentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentHistoryAdapter.ViewHolder target;

  @UiThread
  public PaymentHistoryAdapter$ViewHolder_ViewBinding(PaymentHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
    target.tvPlanId = Utils.findRequiredViewAsType(source, R.id.tvPlanId, "field 'tvPlanId'", TextView.class);
    target.tvPlanDate = Utils.findRequiredViewAsType(source, R.id.tvPlanDate, "field 'tvPlanDate'", TextView.class);
    target.tvPlanAmount = Utils.findRequiredViewAsType(source, R.id.tvPlanAmount, "field 'tvPlanAmount'", TextView.class);
    target.tvPlanDuration = Utils.findRequiredViewAsType(source, R.id.tvPlanDuration, "field 'tvPlanDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryAdapter.ViewHolder target = this.target;
    // The target is dropped just below, so a second call lands here and throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
    target.tvPlanId = null;
    target.tvPlanDate = null;
    target.tvPlanAmount = null;
    target.tvPlanDuration = null;
  }
}
