/*
 * Fills a WalletMainViewHolder's day label and nested list from its row view by id; unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.welnevan.pickupcardriver.view.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class WalletMainAdapter$WalletMainViewHolder_ViewBinding implements Unbinder {
  private WalletMainAdapter.WalletMainViewHolder target;

  @UiThread
  public WalletMainAdapter$WalletMainViewHolder_ViewBinding(
      WalletMainAdapter.WalletMainViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a row layout without tvDateDay or rvWallet throws at bind time.
    target.tvDateDay = Utils.findRequiredViewAsType(source, R.id.tvDateDay, "field 'tvDateDay'", TextView.class);
    target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rvWallet, "field 'rvWallet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletMainAdapter.WalletMainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateDay = null;
    target.rvWallet = null;
  }
}
