/*
 * Load callback for the ads1 interstitial started by GVEmojisActivity.showLoadingInterstitial; it
 * holds the loading dialog plus the target class and request code. Both outcomes dismiss the
 * dialog. On failure it clears interstitialAd and passes the same target and code to
 * showInterstitialThenOpen, so the ads2 unit is tried before the screen opens. On success it
 * stores the ad, sets GVMinfo_constant.isintertial_loaded, shows the ad while the activity is at
 * least STARTED, and attaches an EmojisAdListener built from this callback.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.callbacks.EmojisAdListener;

public class InterstitialLoadWithDialog extends InterstitialAdLoadCallback {
    public final GVEmojisActivity outerActivity;
    public final Dialog dialog;
    public final Class targetClass;
    public final int requestCode;

    public InterstitialLoadWithDialog(GVEmojisActivity activity, Dialog dialog, Class cls, int requestCode) {
        this.outerActivity = activity;
        this.dialog = dialog;
        this.targetClass = cls;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.outerActivity.interstitialAd = null;
        this.dialog.dismiss();
        // Fall back to the second interstitial unit
        this.outerActivity.showInterstitialThenOpen(this.targetClass, this.requestCode);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.outerActivity.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        this.dialog.dismiss();
        // Show only while the activity is at least started
        if (this.outerActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.outerActivity.interstitialAd.show(this.outerActivity);
        }
        this.outerActivity.interstitialAd.setFullScreenContentCallback(new EmojisAdListener(this));
    }
}
