/*
 * Fills AlmostThereActivity's six annotated view fields from its layout and clears them again on
 * unbind. Each lookup is by id and fails at once if the view is absent or has another type. No
 * click listeners are attached here, because the activity wires its own in onCreate.
 */
package com.welnevan.pickupcardriver.view.Register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class AlmostThereActivity_ViewBinding implements Unbinder {
    private AlmostThereActivity target;

    @UiThread
    public AlmostThereActivity_ViewBinding(AlmostThereActivity target) {
        // When only the activity is given, lookups start from the window's decor view, so
        // setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlmostThereActivity_ViewBinding(AlmostThereActivity target, View source) {
        this.target = target;

        target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
        target.btngotIt = Utils.findRequiredViewAsType(source, R.id.btngotIt, "field 'btngotIt'", Button.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvThankyou = Utils.findRequiredViewAsType(source, R.id.tv_thankyou, "field 'tvThankyou'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
        target.txtContactUs = Utils.findRequiredViewAsType(source, R.id.txt_contactUs, "field 'txtContactUs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlmostThereActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUser = null;
        target.btngotIt = null;
        target.tvTitle = null;
        target.tvThankyou = null;
        target.txtDesc = null;
        target.txtContactUs = null;
    }
}
