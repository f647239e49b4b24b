/*
 * Binds the date picker row, the history list and the total-earnings labels of a HistoryFragment
 * to its fields, and sends clicks on the date row to the fragment's OnClick. The constructor looks
 * up each view by id in source, and ButterKnife's Utils throws if an id is missing or has the
 * wrong type. After the fragment's views go away, unbind clears the fields and the listener, and
 * it can run only once.
 */
package com.welnevan.pickupcardriver.view.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcardriver.R;

public class HistoryFragment_ViewBinding implements Unbinder {
    private HistoryFragment target;

    /**
     * Holds the date row so that unbind can detach the listener set on it.
     */
    private View view7f0a01b7;

    @UiThread
    public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
        this.target = target;

        View view;
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tv_total_earn, "field 'tvTotalEarn'", TextView.class);
        target.tv_total_earn_lbl = Utils.findRequiredViewAsType(source, R.id.tv_total_earn_lbl, "field 'tv_total_earn_lbl'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'OnClick'");
        target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        view7f0a01b7 = view;
        // The debouncing listener ignores a repeat click that arrives before the first one has
        // been handled.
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
        HistoryFragment target = this.target;
        // Because target is set to null before the fields are cleared, a second call to unbind is
        // caught here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHistory = null;
        target.tvTotalEarn = null;
        target.tv_total_earn_lbl = null;
        target.txtDate = null;
        target.llDate = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        view7f0a01b7.setOnClickListener(null);
        view7f0a01b7 = null;
    }
}
