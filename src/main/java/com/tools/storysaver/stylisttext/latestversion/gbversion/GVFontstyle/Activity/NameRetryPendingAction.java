/*
 * Receives the result of the second interstitial load started by
 * GVNameActivity.showInterstitialThenOpen. A failure clears the activity's ad and calls openScreen
 * with the stored target and request code, so the tap still leads somewhere. A success stores the
 * ad, sets the shared loaded flag and shows the ad while the screen is at least STARTED.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.callbacks.NameRetryAdListener;

/**
 * Load callback of the name screen's second interstitial; a failed load opens the target directly.
 */
public class NameRetryPendingAction extends InterstitialAdLoadCallback {
    public final GVNameActivity activity;
    public final Class targetClass;
    public final int requestCode;

    public NameRetryPendingAction(GVNameActivity activity, Class targetClass, int requestCode) {
        this.activity = activity;
        this.targetClass = targetClass;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // No third attempt is made; the target opens straight away.
        activity.interstitialAd = null;
        activity.openScreen(targetClass, requestCode);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        // Below STARTED the ad stays unshown in activity.interstitialAd, and this callback opens
        // nothing.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activity.interstitialAd.show(activity);
        }
        // NameRetryAdListener receives this object, whose final fields carry the target class and
        // request code.
        activity.interstitialAd.setFullScreenContentCallback(new NameRetryAdListener(this));
    }
}
