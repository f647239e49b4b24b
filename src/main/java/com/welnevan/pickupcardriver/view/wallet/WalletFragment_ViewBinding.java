/*
 * Connects WalletFragment's annotated fields to views in the inflated layout by id, and wires the
 * coin image and the date row to the fragment's OnClick. The unbind method reverses this: it
 * clears every field, removes both click listeners and refuses to run twice.
 */
package com.welnevan.pickupcardriver.view.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private WalletFragment target;

  /**
   * Kept so that unbind can remove the listener from the coin image; view7f0a01b7 does the same
   * for the date row.
   */
  private View view7f0a015a;

  private View view7f0a01b7;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or the view has the wrong
    // type, so any layout change must keep every one of these ids.
    target.tvYourBalanceLBL = Utils.findRequiredViewAsType(source, R.id.tvYourBalanceLBL, "field 'tvYourBalanceLBL'", TextView.class);
    target.tvRMPrice = Utils.findRequiredViewAsType(source, R.id.tvRMPrice, "field 'tvRMPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCoinPink, "field 'ivCoinPink' and method 'OnClick'");
    target.ivCoinPink = Utils.castView(view, R.id.ivCoinPink, "field 'ivCoinPink'", ImageView.class);
    view7f0a015a = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two screens or two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvAddLBL = Utils.findRequiredViewAsType(source, R.id.tvAddLBL, "field 'tvAddLBL'", TextView.class);
    target.tvRecentsLBL = Utils.findRequiredViewAsType(source, R.id.tvRecentsLBL, "field 'tvRecentsLBL'", TextView.class);
    target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rvWallet, "field 'rvWallet'", RecyclerView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'OnClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view7f0a01b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.txtNotrip = Utils.findRequiredViewAsType(source, R.id.txt_notrip, "field 'txtNotrip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYourBalanceLBL = null;
    target.tvRMPrice = null;
    target.ivCoinPink = null;
    target.tvAddLBL = null;
    target.tvRecentsLBL = null;
    target.rvWallet = null;
    target.txtDate = null;
    target.llDate = null;
    target.txtNotrip = null;

    // Removing the listeners drops the references they hold to the fragment.
    view7f0a015a.setOnClickListener(null);
    view7f0a015a = null;
    view7f0a01b7.setOnClickListener(null);
    view7f0a01b7 = null;
  }
}
