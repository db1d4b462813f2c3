/*
 * Load callback for the ads2 interstitial started by GVEmojisActivity.showInterstitialThenOpen; it
 * carries the target class and request code for openScreen. On failure it clears the activity's
 * interstitialAd and opens the target directly. On success it stores the ad, sets the shared
 * GVMinfo_constant.isintertial_loaded flag, shows the ad only while the activity is at least
 * STARTED, and attaches an EmojisRetryAdListener. Below STARTED the ad is kept but neither shown
 * nor followed by openScreen here.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.callbacks.EmojisRetryAdListener;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final GVEmojisActivity outerActivity;
    public final Class targetClass;
    public final int requestCode;

    public InterstitialLoadCallback(GVEmojisActivity activity, Class cls, int requestCode) {
        this.outerActivity = activity;
        this.targetClass = cls;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.outerActivity.interstitialAd = null;
        this.outerActivity.openScreen(this.outerActivity, this.targetClass, this.requestCode);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.outerActivity.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        // Show only while the activity is at least started
        if (this.outerActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.outerActivity.interstitialAd.show(this.outerActivity);
        }
        this.outerActivity.interstitialAd.setFullScreenContentCallback(new EmojisRetryAdListener(this));
    }
}
