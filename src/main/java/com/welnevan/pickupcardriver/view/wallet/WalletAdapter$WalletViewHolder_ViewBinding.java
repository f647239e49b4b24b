/*
 * Looks up the three text views of a wallet row in the row view and stores them in the holder's
 * fields; unbind clears them again and may run only once.
 */
package com.welnevan.pickupcardriver.view.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

/**
 * Binds the text, date and amount views of a WalletAdapter row to its holder's fields.
 */
public class WalletAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  private WalletAdapter.WalletViewHolder target;

  @UiThread
  public WalletAdapter$WalletViewHolder_ViewBinding(WalletAdapter.WalletViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the view or the view is not a
    // TextView.
    target.tvWalletText = Utils.findRequiredViewAsType(source, R.id.tvWalletText, "field 'tvWalletText'", TextView.class);
    target.tvWalletDate = Utils.findRequiredViewAsType(source, R.id.tvWalletDate, "field 'tvWalletDate'", TextView.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tvWalletAmount, "field 'tvWalletAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAdapter.WalletViewHolder target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletText = null;
    target.tvWalletDate = null;
    target.tvWalletAmount = null;
  }
}
