/*
 * Generated ButterKnife binder that sets the fragment's rvHistory from the inflated view and
 * clears it again on unbind.
 */
package com.welnevan.pickupcardriver.view.packages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class BuyPackagesFragment_ViewBinding implements Unbinder {
  private BuyPackagesFragment target;

  @UiThread
  public BuyPackagesFragment_ViewBinding(BuyPackagesFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a RecyclerView, using the field
    // description in the message.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPackagesFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
  }
}
