package com.welnevan.pickupcardriver.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.utils.AppPrefrence;

/**
 * Base of every screen: the settings store, the loader, messages, the connectivity check, the
 * fragment container (R.id.main_frame) and the toolbar (R.id.toolbar) of the screens that have them.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The application context, stored by the first screen that starts.
     */
    public static Context appContext;

    protected AppPrefrence appPrefrence;

    /**
     * The toolbar's right icon, looked up by setToolbar.
     */
    public ImageView imgRight;

    private ProgressDialog progressDialog;

    public interface OnLeftIconClick {
        void leftIconEvent();
    }

    public interface OnRightIconClick {
        void righticonEvent();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        appPrefrence = AppPrefrence.getInstance(appContext);
    }

    /**
     * Shows the one loader of this screen; calls while it shows change nothing.
     */
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Hides the loader; safe to call when none shows.
     */
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows a short message; an empty one (a label not yet stored) shows nothing.
     */
    public void showMsg(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Shows fragment in R.id.main_frame at once. addToBackStack keeps the current screen for Back;
     * clearBackStack first drops the screens stacked so far, as a drawer pick does.
     */
    public void setFragment(Fragment fragment, boolean addToBackStack, boolean clearBackStack) {
        FragmentManager manager = getSupportFragmentManager();
        if (clearBackStack) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = manager.beginTransaction().replace(R.id.main_frame, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    /**
     * Sets the toolbar's title. menu picks the drawer icon (a drawer screen) or the back icon
     * (a stacked screen) on the left; showSwitch shows the online/offline switch. The right icon
     * is hidden until a screen asks for it.
     */
    public void setToolbar(String title, boolean menu, boolean showSwitch) {
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((ImageView) findViewById(R.id.imgMenu)).setImageResource(menu ? R.drawable.ic_menu : R.drawable.ic_back);
        findViewById(R.id.switchOnOff).setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        imgRight = findViewById(R.id.imgMenuRight);
        hideRightIcon();
    }

    public void setLeftIconListner(OnLeftIconClick listener) {
        findViewById(R.id.imgMenu).setOnClickListener(view -> listener.leftIconEvent());
    }

    public void setRightIconListner(OnRightIconClick listener) {
        imgRight.setOnClickListener(view -> listener.righticonEvent());
    }

    public void showRightIcon() {
        imgRight.setVisibility(View.VISIBLE);
    }

    public void hideRightIcon() {
        imgRight.setVisibility(View.GONE);
    }

    /**
     * Shows the image at path (a local file or a URL).
     */
    public void loadImage(ImageView imageView, String path) {
        Glide.with(this).load(path).into(imageView);
    }
}
