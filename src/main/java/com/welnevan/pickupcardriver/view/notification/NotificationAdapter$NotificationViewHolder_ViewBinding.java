/*
 * Puts the views of one notification row into a row holder's fields, and clears those fields again
 * later. The constructor finds each id under the given source view and fails if a view is missing
 * or has the wrong type. unbind nulls the same four fields and forgets the holder.
 */
package com.welnevan.pickupcardriver.view.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationViewHolder target;

  @UiThread
  public NotificationAdapter$NotificationViewHolder_ViewBinding(
      NotificationAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    target.llMainNotifications = Utils.findRequiredViewAsType(source, R.id.llMainNotifications, "field 'llMainNotifications'", LinearLayout.class);
    target.tvNotificationsTitle = Utils.findRequiredViewAsType(source, R.id.tvNotificationsTitle, "field 'tvNotificationsTitle'", TextView.class);
    target.tvNotificationsDec = Utils.findRequiredViewAsType(source, R.id.tvNotificationsDec, "field 'tvNotificationsDec'", TextView.class);
    // ViewDivider is looked up without a type argument because the field is declared as a plain
    // View.
    target.ViewDivider = Utils.findRequiredView(source, R.id.ViewDivider, "field 'ViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.NotificationViewHolder target = this.target;
    // Nulling target before the fields are cleared makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainNotifications = null;
    target.tvNotificationsTitle = null;
    target.tvNotificationsDec = null;
    target.ViewDivider = null;
  }
}
