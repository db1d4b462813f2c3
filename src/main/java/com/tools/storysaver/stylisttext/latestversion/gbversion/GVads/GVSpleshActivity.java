/*
 * Starts the app: onCreate starts GVMyService, sends the remote settings request through Volley
 * and schedules showSplashAd after SPLASH_DELAY_MS. showSplashAd reads the stored ad settings and
 * either opens the permission screen at once, loads a splash interstitial, or loads the splash
 * app-open ad. The two static helpers take the activity so that the load callbacks can continue
 * the chain. openPermissionScreen also finishes the splash, so back does not return to it.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVads;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.appopen.AppOpenManager;
import app.ads2.SettingsErrorListener;
import app.ads2.SettingsResponseListener;
import app.ads2.SplashInterstitialLoadCallback;
import app.ads2.SplashInterstitialLoadCallbackAlt;

/**
 * Launcher: fetches the remote settings, waits a moment, then shows the splash ad the stored
 * settings ask for (if any) and opens the permission screen.
 */
public class GVSpleshActivity extends AppCompatActivity {
    /** How long the splash stays before the stored settings decide what comes next. */
    public static final long SPLASH_DELAY_MS = 3000;

    public InterstitialAd interstitialAd;
    public AppOpenManager appOpenManager;
    /**
     * A main-looper handler, so the delayed runnable runs on the UI thread, where activities are
     * started and ads are loaded.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a field so that onDestroy can remove the same instance.
     */
    public final Runnable afterDelay = new Runnable() {
        @Override
        public void run() {
            showSplashAd();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);
        appOpenManager = new AppOpenManager(this);
        // The ad timer: raises GVMinfo_constant.start_admob while the app runs.
        startService(new Intent(this, GVMyService.class));

        // The listeners store the settings or show a toast; a failed fetch keeps what was stored.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GVMinfo_constant.HOST_URL,
                new SettingsResponseListener(this), new SettingsErrorListener(this));
        // A new queue is made on each launch. The request goes out at once, and Volley delivers
        // its listeners on the main thread.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Disabling the cache makes each launch fetch fresh settings instead of reusing a cached
        // response.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);

        // The settings fetch and the delay run side by side. showSplashAd reads whatever has been
        // stored when the delay ends, so a slow fetch leaves the previous launch's values in
        // effect.
        handler.postDelayed(afterDelay, SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops showSplashAd from loading ads or starting the next
        // screen after the splash is gone.
        handler.removeCallbacks(afterDelay);
        super.onDestroy();
    }

    /**
     * With ads on: the first splash interstitial (falling back to the second) when the settings
     * ask for it, else the splash app-open ad. Every path ends at the permission screen.
     */
    public void showSplashAd() {
        // Example: a stored status of "OFF" is compared ignoring case, fails the check and skips
        // all ads.
        if (!GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
            openPermissionScreen(this);
        } else if (GVAds_constant.get_aa_is_splash_inter(this).equalsIgnoreCase("true")) {
            InterstitialAd.load(this, GVAds_constant.get_ads1_inter_splash(this), new AdRequest.Builder().build(),
                    new SplashInterstitialLoadCallback(this));
        } else {
            // The lambda ignores its argument and opens the permission screen whatever the result
            // of the load.
            appOpenManager.loadAd(GVAds_constant.get_ads1_appopen_splash(this), "Splesh", ok -> openPermissionScreen(this));
        }
    }

    /**
     * Loads the ads2 splash unit. SplashInterstitialLoadCallbackAlt receives the activity so it
     * can continue from there.
     */
    public static void loadSplashInterstitial2(GVSpleshActivity activity) {
        InterstitialAd.load(activity, GVAds_constant.get_ads2_inter_splash(activity), new AdRequest.Builder().build(),
                new SplashInterstitialLoadCallbackAlt(activity));
    }

    public static void openPermissionScreen(GVSpleshActivity activity) {
        activity.startActivity(new Intent(activity, GVPermissionActivity.class));
        activity.finish();
    }
}
