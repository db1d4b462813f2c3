/*
 * Callback for an interstitial load started without a waiting dialog. On failure it clears
 * mainActivity.interstitialAd and opens targetClass through AdUtils.openActivity. On success it
 * stores the ad in mainActivity.interstitialAd, sets the static
 * GVMinfo_constant.isintertial_loaded flag, shows the ad only if the activity is at least STARTED,
 * and then attaches a SecondDownloadAdCallback built from this object.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.tools.callback.SecondDownloadAdCallback;
import app.ads2.AdUtils;

public class AdLoadOpenCallbackNoDialog extends InterstitialAdLoadCallback {
    public final GVDownload_MainActivity mainActivity;
    public final Class targetClass;

    public AdLoadOpenCallbackNoDialog( GVDownload_MainActivity gvDownload_mainActivity,  Class targetClass) {
        this.mainActivity = gvDownload_mainActivity;
        this.targetClass = targetClass;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        mainActivity.interstitialAd = null;
        AdUtils.openActivity(mainActivity, targetClass);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        mainActivity.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        // Show the ad only while the activity is at least started
        if (mainActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mainActivity.interstitialAd.show(mainActivity);
        }
        // The callback is attached even when the ad was not shown because the activity was below
        // STARTED. It receives this object, whose public final fields give it mainActivity and
        // targetClass.
        mainActivity.interstitialAd.setFullScreenContentCallback(new SecondDownloadAdCallback(this));
    }
}
