/*
 * Connects a PackagesAdapter.HistoryViewHolder to the views of its row. The constructor looks up
 * four child views by id and stores them in the holder's fields. Clicks on three of those views go
 * to the holder's single OnClick through debouncing listeners. The binding keeps its own
 * references to the three clickable views so that unbind can detach their listeners after the
 * holder's fields are cleared. unbind works only once, because it nulls target and a second call
 * finds it null.
 */
package com.welnevan.pickupcardriver.view.packages;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class PackagesAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the "still bound" flag.
   */
  private PackagesAdapter.HistoryViewHolder target;

  /**
   * Kept apart from target.txtPlaneType because unbind nulls that field before it removes this
   * view's listener.
   */
  private View txtPlaneTypeClick;

  private View txtDurationClick;

  private View btnbyeClick;

  @UiThread
  public PackagesAdapter$HistoryViewHolder_ViewBinding(PackagesAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row layout lacks this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.txt_plane_type, "field 'txtPlaneType' and method 'OnClick'");
    target.txtPlaneType = Utils.castView(view, R.id.txt_plane_type, "field 'txtPlaneType'", TextView.class);
    txtPlaneTypeClick = view;
    // ButterKnife's debouncing listener ignores a repeated click that arrives before the first one
    // is handled, so one tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_duration, "field 'txt_duration' and method 'OnClick'");
    target.txt_duration = Utils.castView(view, R.id.txt_duration, "field 'txt_duration'", TextView.class);
    txtDurationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnbye, "field 'btnbye' and method 'OnClick'");
    target.btnbye = Utils.castView(view, R.id.btnbye, "field 'btnbye'", Button.class);
    btnbyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // txtDesc has no click handler, so it is found and cast in one step and gets no stored click
    // reference.
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackagesAdapter.HistoryViewHolder target = this.target;
    // Calling unbind twice fails here rather than nulling already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlaneType = null;
    target.txt_duration = null;
    target.btnbye = null;
    target.txtDesc = null;

    // Uses the stored view references, since the holder's fields were just set to null.
    txtPlaneTypeClick.setOnClickListener(null);
    txtPlaneTypeClick = null;
    txtDurationClick.setOnClickListener(null);
    txtDurationClick = null;
    btnbyeClick.setOnClickListener(null);
    btnbyeClick = null;
  }
}
