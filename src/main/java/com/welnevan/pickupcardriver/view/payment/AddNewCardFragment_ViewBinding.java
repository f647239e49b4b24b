/*
 * Connects AddNewCardFragment to its inflated layout. The constructor finds eight views by id and
 * casts them into the fragment's fields. It routes clicks on btnSaveCard to the fragment's OnClick
 * through a debouncing listener. unbind nulls every bound field and removes that listener. It may
 * run only once, because clearing target makes a second call throw IllegalStateException.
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

public class AddNewCardFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is what marks the binding as
   * already cleared.
   */
  private AddNewCardFragment target;

  /**
   * Separate reference to the save button so unbind can still detach its listener after
   * target.btnSaveCard is set to null.
   */
  private View btnSaveCardClick;

  @UiThread
  public AddNewCardFragment_ViewBinding(AddNewCardFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is not of the requested class; the
    // string names the field in that message.
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", EditText.class);
    target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edtFullName, "field 'edtFullName'", EditText.class);
    target.edtExpiryDate = Utils.findRequiredViewAsType(source, R.id.edtExpiryDate, "field 'edtExpiryDate'", EditText.class);
    target.edtCVV = Utils.findRequiredViewAsType(source, R.id.edtCVV, "field 'edtCVV'", EditText.class);
    // Found as a plain View first so the same reference can be both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnSaveCard, "field 'btnSaveCard' and method 'OnClick'");
    target.btnSaveCard = Utils.castView(view, R.id.btnSaveCard, "field 'btnSaveCard'", Button.class);
    btnSaveCardClick = view;
    // The debouncing listener lets only the first of rapid repeated taps reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llInfoSecurely = Utils.findRequiredViewAsType(source, R.id.llInfoSecurely, "field 'llInfoSecurely'", LinearLayout.class);
    target.ivInfoSecurely = Utils.findRequiredViewAsType(source, R.id.ivInfoSecurely, "field 'ivInfoSecurely'", ImageView.class);
    target.tvInfoSecurely = Utils.findRequiredViewAsType(source, R.id.tvInfoSecurely, "field 'tvInfoSecurely'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCardNumber = null;
    target.edtFullName = null;
    target.edtExpiryDate = null;
    target.edtCVV = null;
    target.btnSaveCard = null;
    target.llInfoSecurely = null;
    target.ivInfoSecurely = null;
    target.tvInfoSecurely = null;

    // Detaching the listener drops the anonymous class that holds the fragment through its
    // captured target.
    btnSaveCardClick.setOnClickListener(null);
    btnSaveCardClick = null;
  }
}
