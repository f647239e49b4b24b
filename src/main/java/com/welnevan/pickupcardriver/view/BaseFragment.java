package com.welnevan.pickupcardriver.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welnevan.pickupcardriver.utils.AppPrefrence;

/**
 * Base of the screens shown in a BaseActivity's R.id.main_frame: base is that activity, whose
 * settings, loader and connectivity check they share.
 */
public class BaseFragment extends Fragment {

    protected BaseActivity base;
    protected AppPrefrence appPrefrence;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        base = (BaseActivity) context;
        // Not base's field: a fragment restored with its activity is attached before base sets it.
        appPrefrence = AppPrefrence.getInstance(context.getApplicationContext());
    }

    public boolean isOnline() {
        return base.isOnline();
    }

    public void showLoading() {
        base.showLoading();
    }

    public void hideLoading() {
        base.hideLoading();
    }
}
