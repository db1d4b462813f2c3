/*
 * Handles the second interstitial load for GVStylishTextActivity and keeps the target class and
 * action needed to continue navigation. On failure it nulls the activity's ad and calls navigate
 * at once. On success it stores the ad, sets GVMinfo_constant.isintertial_loaded and shows the ad
 * while the activity is at least STARTED. It then attaches FullScreenAdCallback, which receives
 * this object.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.callbacks.FullScreenAdCallback;

/**
 * Load callback for the second interstitial. A failed load navigates directly, so the ad chain
 * always ends in navigate().
 */
public class StylishTextRetryPendingAction extends InterstitialAdLoadCallback
{
    public final GVStylishTextActivity activity;
    public final Class targetClass;
    public final int action;

    public StylishTextRetryPendingAction(GVStylishTextActivity activity, Class targetClass, int action) {
        this.activity = activity;
        this.targetClass = targetClass;
        this.action = action;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The field is cleared before navigate, so after this failure the activity holds no ad
        // from an earlier load.
        activity.interstitialAd = null;
        activity.navigate(targetClass,action);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // This is a static flag shared by every screen's load callbacks. It is set on any
        // successful load and never cleared here.
        GVMinfo_constant.isintertial_loaded = true;

        // Same STARTED check as the first attempt. Below it, the loaded ad is kept but not shown.
        boolean isActivityInteractable =
                activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);

        if (isActivityInteractable) {
            activity.interstitialAd.show(activity);
        }

        // The callback is attached even when the ad was not shown, so a later show of the stored
        // ad reports to the same callback.
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));

    }
}
