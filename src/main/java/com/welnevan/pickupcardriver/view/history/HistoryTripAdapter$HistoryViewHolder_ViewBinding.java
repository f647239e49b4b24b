/*
 * Binds the sixteen views of one trip-history row to the fields of a HistoryViewHolder, and wires
 * three of them (the amount text, the confirm text and the whole row) to the holder's single
 * OnClick method. Each view is found by id in the row's root view, and the lookup throws if the
 * view is absent or has the wrong type, so the row layout must contain every id listed here. The
 * constructor runs once per holder. unbind reverses every binding and every listener, and a second
 * call throws.
 */
package com.welnevan.pickupcardriver.view.history;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class HistoryTripAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
    private HistoryTripAdapter.HistoryViewHolder target;

    /**
     * These three fields keep the clickable views so that unbind can detach their listeners after
     * the holder's fields are set to null.
     */
    private View view7f0a033f;
    private View view7f0a02dc;
    private View view7f0a01a4;

    @UiThread
    public HistoryTripAdapter$HistoryViewHolder_ViewBinding(final HistoryTripAdapter.HistoryViewHolder target,
                                                            View source) {
        this.target = target;

        View view;
        target.tvBookingIDLBL = Utils.findRequiredViewAsType(source, R.id.tvBookingIDLBL, "field 'tvBookingIDLBL'", TextView.class);
        target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tvBooking, "field 'tvBooking'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        target.ivPickDropLine = Utils.findRequiredViewAsType(source, R.id.ivPickDropLine, "field 'ivPickDropLine'", ImageView.class);
        target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tvPickUpAddress, "field 'tvPickUpAddress'", TextView.class);
        target.tvDropoffAddress = Utils.findRequiredViewAsType(source, R.id.tvDropoffAddress, "field 'tvDropoffAddress'", TextView.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
        target.btnTrackNow = Utils.findRequiredViewAsType(source, R.id.btnTrackNow, "field 'btnTrackNow'", Button.class);
        target.llRMConfirm = Utils.findRequiredViewAsType(source, R.id.llRMConfirm, "field 'llRMConfirm'", LinearLayout.class);
        // A single lookup serves both the field and the click listener. castView then checks the
        // type before the view is stored.
        view = Utils.findRequiredView(source, R.id.tvVehicleRM, "field 'tvVehicleRM' and method 'OnClick'");
        target.tvVehicleRM = Utils.castView(view, R.id.tvVehicleRM, "field 'tvVehicleRM'", TextView.class);
        view7f0a033f = view;
        // All three clickable views call the same OnClick with the clicked view, and that method
        // tells them apart by view id. The debouncing listener ignores a repeat click that arrives
        // before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'OnClick'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view7f0a02dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The cancel and edit-time views are bound as fields only and get no listener here, so
        // clicks on them reach no handler in this class.
        target.llCancelRideEditTime = Utils.findRequiredViewAsType(source, R.id.llCancelRideEditTime, "field 'llCancelRideEditTime'", LinearLayout.class);
        target.btnCancelRide = Utils.findRequiredViewAsType(source, R.id.btnCancelRide, "field 'btnCancelRide'", Button.class);
        target.btnEditPickUPTime = Utils.findRequiredViewAsType(source, R.id.btnEditPickUPTime, "field 'btnEditPickUPTime'", Button.class);
        view = Utils.findRequiredView(source, R.id.llMainTrip, "field 'llMainTrip' and method 'OnClick'");
        target.llMainTrip = Utils.castView(view, R.id.llMainTrip, "field 'llMainTrip'", LinearLayout.class);
        view7f0a01a4 = view;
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
        HistoryTripAdapter.HistoryViewHolder target = this.target;
        // Setting target to null before any other cleanup makes a repeated unbind fail here
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBookingIDLBL = null;
        target.tvBooking = null;
        target.tvDateTime = null;
        target.llAddress = null;
        target.ivPickDropLine = null;
        target.tvPickUpAddress = null;
        target.tvDropoffAddress = null;
        target.ivInfo = null;
        target.btnTrackNow = null;
        target.llRMConfirm = null;
        target.tvVehicleRM = null;
        target.tvConfirm = null;
        target.llCancelRideEditTime = null;
        target.btnCancelRide = null;
        target.btnEditPickUPTime = null;
        target.llMainTrip = null;

        // Each listener is removed and its field is cleared, so the three anonymous listeners no
        // longer reach the holder.
        view7f0a033f.setOnClickListener(null);
        view7f0a033f = null;
        view7f0a02dc.setOnClickListener(null);
        view7f0a02dc = null;
        view7f0a01a4.setOnClickListener(null);
        view7f0a01a4 = null;
    }
}
