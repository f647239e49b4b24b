/*
 * Connects a CardAdpter.CardViewHolder to one credit-card row. The constructor fills nine holder
 * fields by id. Three of those views, the row container, the select label and the pay button, send
 * clicks to the holder's single OnClick, which tells them apart by view id. The binding stores
 * those three views itself so unbind can remove their listeners after clearing the holder's
 * fields. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.welnevan.pickupcardriver.view.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class CardAdpter$CardViewHolder_ViewBinding implements Unbinder {
  private CardAdpter.CardViewHolder target;

  /**
   * Kept here because unbind nulls target.llCardMain before removing this view's listener.
   */
  private View llCardMainClick;

  private View tvSelectedCardClick;

  private View btnPayCostClick;

  @UiThread
  public CardAdpter$CardViewHolder_ViewBinding(CardAdpter.CardViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing llCardMain in the row layout makes this throw, naming both the field and the
    // OnClick method in the message.
    view = Utils.findRequiredView(source, R.id.llCardMain, "field 'llCardMain' and method 'OnClick'");
    target.llCardMain = Utils.castView(view, R.id.llCardMain, "field 'llCardMain'", LinearLayout.class);
    llCardMainClick = view;
    // Debouncing keeps a fast double tap from toggling the selection twice in the holder's
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tvCardNumber, "field 'tvCardNumber'", TextView.class);
    // The select label is both bound and clickable, so it takes the find-then-cast path like the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.tvSelectedCard, "field 'tvSelectedCard' and method 'OnClick'");
    target.tvSelectedCard = Utils.castView(view, R.id.tvSelectedCard, "field 'tvSelectedCard'", TextView.class);
    tvSelectedCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llCVV = Utils.findRequiredViewAsType(source, R.id.llCVV, "field 'llCVV'", LinearLayout.class);
    target.edtEnterCVV = Utils.findRequiredViewAsType(source, R.id.edtEnterCVV, "field 'edtEnterCVV'", EditText.class);
    target.ivCVV = Utils.findRequiredViewAsType(source, R.id.ivCVV, "field 'ivCVV'", ImageView.class);
    // The pay button reports payment for this row through the same OnClick as the other two
    // clickable views.
    view = Utils.findRequiredView(source, R.id.btnPayCost, "field 'btnPayCost' and method 'OnClick'");
    target.btnPayCost = Utils.castView(view, R.id.btnPayCost, "field 'btnPayCost'", Button.class);
    btnPayCostClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ViewDivider is declared as a plain View, so no cast is needed after the lookup.
    target.ViewDivider = Utils.findRequiredView(source, R.id.ViewDivider, "field 'ViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CardAdpter.CardViewHolder target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCardMain = null;
    target.ivCard = null;
    target.tvCardNumber = null;
    target.tvSelectedCard = null;
    target.llCVV = null;
    target.edtEnterCVV = null;
    target.ivCVV = null;
    target.btnPayCost = null;
    target.ViewDivider = null;

    // Listeners are removed through the stored references, because the holder's own fields are
    // already null at this point.
    llCardMainClick.setOnClickListener(null);
    llCardMainClick = null;
    tvSelectedCardClick.setOnClickListener(null);
    tvSelectedCardClick = null;
    btnPayCostClick.setOnClickListener(null);
    btnPayCostClick = null;
  }
}
