/*
 * Connects a SettingsFragment to its inflated layout. Each bound field is filled from the source
 * view, and the seven menu rows get a tap handler that passes the tapped view to the fragment's
 * single OnClick method. References to those seven rows are kept here so unbind can detach their
 * listeners. The constructor must run once the layout exists, and unbind undoes it exactly once;
 * after that the fragment's view fields are null until it is bound again.
 */
package com.welnevan.pickupcardriver.view.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

/**
 * Binds SettingsFragment's views and routes clicks on its seven menu rows to
 * SettingsFragment.OnClick.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private SettingsFragment target;

  /**
   * The seven clickable rows, in the order they are bound, are held only so unbind can remove
   * their listeners.
   */
  private View view7f0a01a0;
  private View view7f0a01a1;
  private View view7f0a01a2;
  private View view7f0a01a3;
  private View view7f0a01a4;
  private View view7f0a01a5;
  private View view7f0a01a6;

  /**
   * Must be called on the main thread with the fragment's root view. A view missing from that view
   * makes the lookups throw before binding finishes.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // The message names the field and the method, so a missing view produces a readable error.
    view = Utils.findRequiredView(source, R.id.llNotifications, "field 'llNotifications' and method 'OnClick'");
    // castView checks that the found view is a LinearLayout and throws otherwise.
    target.llNotifications = Utils.castView(view, R.id.llNotifications, "field 'llNotifications'", LinearLayout.class);
    view7f0a01a0 = view;
    // The debouncing listener drops a tap that arrives right after another handled one, so a quick
    // double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClick receives the tapped row itself, so it has to tell the seven rows apart by that
        // view, for example by its id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llvehiclemanagment, "field 'llvehiclemanagment' and method 'OnClick'");
    target.llvehiclemanagment = Utils.castView(view, R.id.llvehiclemanagment, "field 'llvehiclemanagment'", LinearLayout.class);
    view7f0a01a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lldocumentmanagment, "field 'lldocumentmanagment' and method 'OnClick'");
    target.lldocumentmanagment = Utils.castView(view, R.id.lldocumentmanagment, "field 'lldocumentmanagment'", LinearLayout.class);
    view7f0a01a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLanguage, "field 'llLanguage' and method 'OnClick'");
    target.llLanguage = Utils.castView(view, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
    view7f0a01a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTermsCondition, "field 'llTermsCondition' and method 'OnClick'");
    target.llTermsCondition = Utils.castView(view, R.id.llTermsCondition, "field 'llTermsCondition'", LinearLayout.class);
    view7f0a01a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy' and method 'OnClick'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
    view7f0a01a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContactUs, "field 'llContactUs' and method 'OnClick'");
    target.llContactUs = Utils.castView(view, R.id.llContactUs, "field 'llContactUs'", LinearLayout.class);
    view7f0a01a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Icons and labels are only looked up; they get no listener, and only the seven rows above
    // respond to taps here.
    target.ivvehiclemanagment = Utils.findRequiredViewAsType(source, R.id.ivvehiclemanagment, "field 'ivvehiclemanagment'", ImageView.class);
    target.ivdocumentmanagment = Utils.findRequiredViewAsType(source, R.id.ivdocumentmanagment, "field 'ivdocumentmanagment'", ImageView.class);
    target.ivLanguage = Utils.findRequiredViewAsType(source, R.id.ivLanguage, "field 'ivLanguage'", ImageView.class);
    target.ivTermsCondition = Utils.findRequiredViewAsType(source, R.id.ivTermsCondition, "field 'ivTermsCondition'", ImageView.class);
    target.ivPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.ivPrivacyPolicy, "field 'ivPrivacyPolicy'", ImageView.class);
    target.ivContactUs = Utils.findRequiredViewAsType(source, R.id.ivContactUs, "field 'ivContactUs'", ImageView.class);
    // The logout row is bound as a plain field with no tap handler here, so any handling for it
    // has to be set up by the fragment.
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.llLogout, "field 'llLogout'", LinearLayout.class);
    target.tvLanguageLBL = Utils.findRequiredViewAsType(source, R.id.tvLanguageLBL, "field 'tvLanguageLBL'", TextView.class);
    target.tvTermsConditionLBL = Utils.findRequiredViewAsType(source, R.id.tvTermsConditionLBL, "field 'tvTermsConditionLBL'", TextView.class);
    target.tvPrivacyPolicyLBL = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicyLBL, "field 'tvPrivacyPolicyLBL'", TextView.class);
    target.tvContactUsLBL = Utils.findRequiredViewAsType(source, R.id.tvContactUsLBL, "field 'tvContactUsLBL'", TextView.class);
    // Bound as a SwitchCompat; if the layout has another widget type under this id, the cast
    // fails.
    target.swtichNotifications = Utils.findRequiredViewAsType(source, R.id.swtichNotifications, "field 'swtichNotifications'", SwitchCompat.class);
    target.tvNotificationsLBL = Utils.findRequiredViewAsType(source, R.id.tvNotificationsLBL, "field 'tvNotificationsLBL'", TextView.class);
    target.tvvehiclemanagmentLBL = Utils.findRequiredViewAsType(source, R.id.tvvehiclemanagmentLBL, "field 'tvvehiclemanagmentLBL'", TextView.class);
    target.tvdocumentmanagmentLBL = Utils.findRequiredViewAsType(source, R.id.tvdocumentmanagmentLBL, "field 'tvdocumentmanagmentLBL'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Unbinding twice throws. this.target is cleared first so that a second call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be released while the fragment itself lives
    // on.
    target.llNotifications = null;
    target.llvehiclemanagment = null;
    target.lldocumentmanagment = null;
    target.llLanguage = null;
    target.llTermsCondition = null;
    target.llPrivacyPolicy = null;
    target.llContactUs = null;
    target.ivvehiclemanagment = null;
    target.ivdocumentmanagment = null;
    target.ivLanguage = null;
    target.ivTermsCondition = null;
    target.ivPrivacyPolicy = null;
    target.ivContactUs = null;
    target.llLogout = null;
    target.tvLanguageLBL = null;
    target.tvTermsConditionLBL = null;
    target.tvPrivacyPolicyLBL = null;
    target.tvContactUsLBL = null;
    target.swtichNotifications = null;
    target.tvNotificationsLBL = null;
    target.tvvehiclemanagmentLBL = null;
    target.tvdocumentmanagmentLBL = null;
    target.tvLogout = null;

    // Removing the listeners breaks the views' references to the anonymous handlers, which hold
    // the fragment.
    view7f0a01a0.setOnClickListener(null);
    view7f0a01a0 = null;
    view7f0a01a1.setOnClickListener(null);
    view7f0a01a1 = null;
    view7f0a01a2.setOnClickListener(null);
    view7f0a01a2 = null;
    view7f0a01a3.setOnClickListener(null);
    view7f0a01a3 = null;
    view7f0a01a4.setOnClickListener(null);
    view7f0a01a4 = null;
    view7f0a01a5.setOnClickListener(null);
    view7f0a01a5 = null;
    view7f0a01a6.setOnClickListener(null);
    view7f0a01a6 = null;
  }
}
