/*
 * Shows the driver privacy policy as a web page inside a WebView. Once the view exists, the page
 * address is built from a fixed prefix, the stored language code and ".html", so a code "en" gives
 * a name ending in "_en.html". setWeburl then configures the WebView and loads that address only
 * when the device is online. The loader is tied to page start and finish events.
 */
package com.welnevan.pickupcardriver.view.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.view.BaseFragment;

public class PrivacyPolicyFragment extends BaseFragment {


    View view;

    private WebView webviewTermsService;
    String url;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webviewTermsService = view.findViewById(R.id.webview_terms_service);
        webviewTermsService.getSettings();

        // Paints the WebView background in the primary color before any page content is drawn.
        webviewTermsService.setBackgroundColor(ContextCompat.getColor(base, R.color.colorPrimary));

        // The language code comes from preferences, so each language loads its own page.
        url = "https://storage.example/projects.upload/fetch/static_pages/fetch/cms/driver_PRIVACY_POLICY_"+appPrefrence.getString("LANGUAGEUNIQUECODE")+".html";
        Log.e("FSAsfaasfasf",url);
        setWeburl();
    }

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_PRIVACY_POLICY"), false, false);
    }

    private void setWeburl() {
        // When offline, nothing is configured or loaded and the WebView stays empty.
        if (!isOnline()) {
            return;
        }

        webviewTermsService.getSettings().setJavaScriptEnabled(true);
        webviewTermsService.getSettings().setBuiltInZoomControls(true);

        // Wide viewport combined with overview mode zooms the page out so its full width fits the
        // screen.
        webviewTermsService.getSettings().setUseWideViewPort(true);
        webviewTermsService.getSettings().setLoadWithOverviewMode(true);

        // Setting a client keeps link navigation inside this WebView and lets the callbacks below
        // drive the loader.
        webviewTermsService.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows the WebView's own error description to the driver as a short toast.
                Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Fires for every page load, including links followed inside the view.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();

            }
        });
        webviewTermsService.loadUrl(url);
    }


}
