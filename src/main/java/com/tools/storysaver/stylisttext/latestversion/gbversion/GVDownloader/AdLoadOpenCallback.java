package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.tools.callback.DownloadAdCallback;

/**
 * Interstitial load callback that dismisses the waiting dialog in both outcomes. On failure it
 * hands targetClass to launchActivity (the second ad, or the target straight away).
 */
public class AdLoadOpenCallback extends InterstitialAdLoadCallback {
    public final GVDownload_MainActivity mainActivity;
    public final Dialog dialog;
    public final Class targetClass;

    public AdLoadOpenCallback( GVDownload_MainActivity gvDownload_mainActivity, Dialog dialog, Class targetClass) {
        this.mainActivity = gvDownload_mainActivity;
        this.dialog = dialog;
        this.targetClass = targetClass;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        mainActivity.interstitialAd = null;
        dialog.dismiss();
        mainActivity.launchActivity(targetClass);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        mainActivity.interstitialAd = interstitialAd;
        // This static flag is only ever set to true in this class.
        GVMinfo_constant.isintertial_loaded = true;
        dialog.dismiss();
        // Show the ad only while the activity is at least started
        if (mainActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mainActivity.interstitialAd.show(mainActivity);
        }
         // Below STARTED the ad is stored but not shown; the content callback is attached in both
         // cases.
         mainActivity.interstitialAd.setFullScreenContentCallback(new DownloadAdCallback(this));
    }
}
