/*
 * Fills a HomePageActivity's drawer, toolbar, layouts, drawer list and four label fields with
 * views looked up by id under a root view. Each view is cast to the field's declared class. unbind
 * nulls every one of them. No click listeners are attached here, so unbind has only fields to
 * clear.
 */
package com.welnevan.pickupcardriver.view.HomePage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws with a message naming the field when the id is absent or
    // the view has a different class. Construction therefore stops at the first such view.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlDrawer = Utils.findRequiredViewAsType(source, R.id.rl_drawer, "field 'rlDrawer'", RelativeLayout.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.llCustomerDetails = Utils.findRequiredViewAsType(source, R.id.llCustomerDetails, "field 'llCustomerDetails'", LinearLayout.class);
    target.listDrawer = Utils.findRequiredViewAsType(source, R.id.listDrawer, "field 'listDrawer'", ListView.class);
    target.tvDaysLBL = Utils.findRequiredViewAsType(source, R.id.tvDaysLBL, "field 'tvDaysLBL'", TextView.class);
    target.tvHourLBL = Utils.findRequiredViewAsType(source, R.id.tvHourLBL, "field 'tvHourLBL'", TextView.class);
    target.tvMinLBL = Utils.findRequiredViewAsType(source, R.id.tvMinLBL, "field 'tvMinLBL'", TextView.class);
    target.tvSecLBL = Utils.findRequiredViewAsType(source, R.id.tvSecLBL, "field 'tvSecLBL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above rather than clear the
    // fields again.
    this.target = null;

    target.drawer = null;
    target.toolbar = null;
    target.rlDrawer = null;
    target.llCustomer = null;
    target.llCustomerDetails = null;
    target.listDrawer = null;
    target.tvDaysLBL = null;
    target.tvHourLBL = null;
    target.tvMinLBL = null;
    target.tvSecLBL = null;
  }
}
