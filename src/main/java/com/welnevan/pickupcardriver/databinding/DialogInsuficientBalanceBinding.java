/*
 * Exposes the views of the dialog_insuficient_balance layout as typed fields: the OK button, the
 * root LinearLayout and the balance TextView. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id. Overloads without a DataBindingComponent pass the
 * default component. bind wraps a view that has already been inflated. A subclass supplies the
 * view references through the protected constructor.
 */
package com.welnevan.pickupcardriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnevan.pickupcardriver.R;

public abstract class DialogInsuficientBalanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnok;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView textBalance;

  /**
   * Subclasses pass in views already found in the inflated hierarchy, together with the number of
   * observable local fields the binding tracks.
   */
  protected DialogInsuficientBalanceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnok, LinearLayout llMain, TextView textBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnok = btnok;
    this.llMain = llMain;
    this.textBalance = textBalance;
  }

  @NonNull
  public static DialogInsuficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInsuficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new hierarchy is added to root; with false, root only supplies
    // layout params for the top view.
    return DataBindingUtil.<DialogInsuficientBalanceBinding>inflate(inflater, R.layout.dialog_insuficient_balance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogInsuficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInsuficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the XML root's layout params are not
    // resolved against any container.
    return DataBindingUtil.<DialogInsuficientBalanceBinding>inflate(inflater, R.layout.dialog_insuficient_balance, null, false, bindingComponent);
  }

  public static DialogInsuficientBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInsuficientBalanceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from dialog_insuficient_balance, since the lookup is
    // keyed on that layout id.
    return (DialogInsuficientBalanceBinding)bind(bindingComponent, view, R.layout.dialog_insuficient_balance);
  }
}
