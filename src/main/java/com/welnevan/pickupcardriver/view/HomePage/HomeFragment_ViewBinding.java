/*
 * Connects a HomeFragment's image and text fields to views found under a given root view. Clicks
 * on the locate-me image are sent to the fragment's onClick. Each lookup is required, so a missing
 * id or a view of the wrong class throws during construction. unbind first clears the target, then
 * nulls the fields and removes the click listener, so it can run once.
 */
package com.welnevan.pickupcardriver.view.HomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the clickable image so unbind can still reach it and remove its listener after the
   * fragment's own field has been nulled.
   */
  private View view7f0a0146;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgv_LocateMe, "field 'imgv_LocateMe' and method 'onClick'");
    target.imgv_LocateMe = Utils.castView(view, R.id.imgv_LocateMe, "field 'imgv_LocateMe'", ImageView.class);
    view7f0a0146 = view;
    // A debouncing listener forwards the tap to the fragment's onClick, so rapid repeated taps are
    // filtered before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgvHomeUser = Utils.findRequiredViewAsType(source, R.id.imgvHomeUser, "field 'imgvHomeUser'", ImageView.class);
    target.tvHomeUserName = Utils.findRequiredViewAsType(source, R.id.tvHomeUserName, "field 'tvHomeUserName'", TextView.class);
    target.tvUserEarnedAMT = Utils.findRequiredViewAsType(source, R.id.tvUserEarnedAMT, "field 'tvUserEarnedAMT'", TextView.class);
    target.tvHomeUserEarned = Utils.findRequiredViewAsType(source, R.id.tvHomeUserEarned, "field 'tvHomeUserEarned'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above and throws
    // instead of running twice.
    this.target = null;

    target.imgv_LocateMe = null;
    target.imgvHomeUser = null;
    target.tvHomeUserName = null;
    target.tvUserEarnedAMT = null;
    target.tvHomeUserEarned = null;

    view7f0a0146.setOnClickListener(null);
    view7f0a0146 = null;
  }
}
