/*
 * Connects the layout's image, label, text and progress-bar views to the matching fields of
 * DocumentManagmentFragment, and later releases them. The constructor looks up each view by
 * resource id under the given source view and assigns it to the target. unbind() clears those same
 * fields and drops the target, and it may run only once.
 */
package com.welnevan.pickupcardriver.view.documentmanagment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class DocumentManagmentFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind() can reach the fragment's fields. It is set to null on unbind, which
     * marks this binding as spent.
     */
    private DocumentManagmentFragment target;

    @UiThread
    public DocumentManagmentFragment_ViewBinding(DocumentManagmentFragment target, View source) {
        this.target = target;

        // Each lookup is required and type-checked, so a layout that lacks one of these ids or
        // gives it another view type fails here, and the quoted field name appears in the error.
        target.ivCurveBg = Utils.findRequiredViewAsType(source, R.id.ivCurveBg, "field 'ivCurveBg'", ImageView.class);
        target.tvLblIdnumber = Utils.findRequiredViewAsType(source, R.id.tv_lbl_idnumber, "field 'tvLblIdnumber'", TextView.class);
        target.tvIdnumber = Utils.findRequiredViewAsType(source, R.id.tv_idnumber, "field 'tvIdnumber'", TextView.class);
        target.tvLblDl = Utils.findRequiredViewAsType(source, R.id.tv_lbl_dl, "field 'tvLblDl'", TextView.class);
        target.tvLblDate = Utils.findRequiredViewAsType(source, R.id.tv_lbl_date, "field 'tvLblDate'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tv_lbl_NRIC = Utils.findRequiredViewAsType(source, R.id.tv_lbl_NRIC, "field 'tv_lbl_NRIC'", TextView.class);
        target.tv_lbl_NIRCBACK = Utils.findRequiredViewAsType(source, R.id.tv_lbl_NIRCBACK, "field 'tv_lbl_NIRCBACK'", TextView.class);
        target.tv_lbl_dlBack = Utils.findRequiredViewAsType(source, R.id.tv_lbl_dlBack, "field 'tv_lbl_dlBack'", TextView.class);
        target.imgDl = Utils.findRequiredViewAsType(source, R.id.img_dl, "field 'imgDl'", ImageView.class);
        target.img_dlBack = Utils.findRequiredViewAsType(source, R.id.img_dlBack, "field 'img_dlBack'", ImageView.class);
        target.img_NRIC = Utils.findRequiredViewAsType(source, R.id.img_NRIC, "field 'img_NRIC'", ImageView.class);
        target.img_NRICBACK = Utils.findRequiredViewAsType(source, R.id.img_NRICBACK, "field 'img_NRICBACK'", ImageView.class);
        target.progressbarDl = Utils.findRequiredViewAsType(source, R.id.progressbar_dl, "field 'progressbarDl'", ProgressBar.class);
        target.progressbarDlback = Utils.findRequiredViewAsType(source, R.id.progressbar_dlback, "field 'progressbarDlback'", ProgressBar.class);
        target.progressbarNricFrant = Utils.findRequiredViewAsType(source, R.id.progressbar_nric_frant, "field 'progressbarNricFrant'", ProgressBar.class);
        target.progressbarNricBack = Utils.findRequiredViewAsType(source, R.id.progressbar_nric_back, "field 'progressbarNricBack'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentManagmentFragment target = this.target;
        // A second unbind() call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are, so the spent state is recorded
        // before any view is released.
        this.target = null;

        // Nulling every bound field stops the fragment from holding the old view hierarchy after
        // its view is gone, and the fields stay null until a new binding is made.
        target.ivCurveBg = null;
        target.tvLblIdnumber = null;
        target.tvIdnumber = null;
        target.tvLblDl = null;
        target.tvLblDate = null;
        target.tvDate = null;
        target.tv_lbl_NRIC = null;
        target.tv_lbl_NIRCBACK = null;
        target.tv_lbl_dlBack = null;
        target.imgDl = null;
        target.img_dlBack = null;
        target.img_NRIC = null;
        target.img_NRICBACK = null;
        target.progressbarDl = null;
        target.progressbarDlback = null;
        target.progressbarNricFrant = null;
        target.progressbarNricBack = null;
    }
}
