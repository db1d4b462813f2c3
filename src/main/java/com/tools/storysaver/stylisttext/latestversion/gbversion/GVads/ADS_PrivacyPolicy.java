/*
 * Shows the privacy policy URL from GVAds_constant in a full-screen WebView with JavaScript
 * enabled. A progress dialog stays up until the first page finishes loading. Load errors appear in
 * a single alert dialog. Pressing back shows an interstitial ad through AdUtils instead of the
 * default back handling.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVads;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import app.ads2.AdUtils;

public class ADS_PrivacyPolicy extends AppCompatActivity {
    public ProgressDialog  progressDialog;
    public WebView webView;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here, so leaving this screen depends on what AdUtils
        // does.
        AdUtils.showInterstitialAd(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy_policy);

        this.webView = (WebView) findViewById(R.id.webview);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        // Shown before the load starts. onPageFinished dismisses it, and checks first that it
        // exists and is still showing.
        this.progressDialog = ProgressDialog.show(this, "Please Wait...", "Loading...");
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("Main", "Finished loading URL: " + url);
                try {
                    if (ADS_PrivacyPolicy.this.progressDialog != null && ADS_PrivacyPolicy.this.progressDialog.isShowing()) {
                        ADS_PrivacyPolicy.this.progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("Main", "Error: " + description);
                // The same alert instance is reused for every error, so a later error replaces the
                // earlier title and message.
                alert.setTitle("Error");
                alert.setMessage(description);
                alert.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("Main", "Processing webview url click...");
                // Every link is loaded in this same WebView. Returning true stops the system from
                // opening an outside browser.
                view.loadUrl(url);
                return true;
            }
        });
        this.webView.loadUrl(GVAds_constant.get_aa_privacy_policy(this));
    }
}
