/*
 * Connects LanguageSelectionActivity's four views to their layout ids and sends clicks on
 * btnSelect and ivBackArrow to its OnClick. The one-argument constructor uses the window's decor
 * view as the lookup root. The clickable views are kept in view7f0a0080 and view7f0a0155 so unbind
 * can remove their listeners and clear the activity's fields.
 */
package com.welnevan.pickupcardriver.view.languageselection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class LanguageSelectionActivity_ViewBinding implements Unbinder {
  private LanguageSelectionActivity target;

  private View view7f0a0080;

  private View view7f0a0155;

  @UiThread
  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSelectionActivity_ViewBinding(final LanguageSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from the layout or has another view
    // type, so layout mismatches fail at bind time.
    target.tvSelectLangaugeLBL = Utils.findRequiredViewAsType(source, R.id.tvSelectLangaugeLBL, "field 'tvSelectLangaugeLBL'", TextView.class);
    target.rvLanguage = Utils.findRequiredViewAsType(source, R.id.rvLanguage, "field 'rvLanguage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'OnClick'");
    target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
    view7f0a0080 = view;
    // DebouncingOnClickListener ignores a click that follows another before the first is handled,
    // so a quick double tap on Select does not start two label requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackArrow, "field 'ivBackArrow' and method 'OnClick'");
    target.ivBackArrow = Utils.castView(view, R.id.ivBackArrow, "field 'ivBackArrow'", ImageView.class);
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSelectionActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectLangaugeLBL = null;
    target.rvLanguage = null;
    target.btnSelect = null;
    target.ivBackArrow = null;

    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
  }
}
