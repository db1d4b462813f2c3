/*
 * Handles the result of the first interstitial load started by
 * GVStylishTextActivity.navigateWithFirstAd. On failure it clears the activity's ad, closes the
 * waiting dialog and hands the same target and action to navigateWithSecondAd. On success it
 * stores the ad, sets GVMinfo_constant.isintertial_loaded, closes the dialog, and shows the ad
 * only if the activity is at least STARTED. It then attaches StylishTextAdListener, passing itself
 * in.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.callbacks.StylishTextAdListener;

public class StylishTextPendingAction  extends InterstitialAdLoadCallback {
    public final GVStylishTextActivity activity;
    public final Dialog dialog;
    public final Class targetClass;
    public final int action;

    public StylishTextPendingAction(GVStylishTextActivity activity, Dialog dialog,Class targetClass,int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.targetClass = targetClass;
        this.action = action;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        activity.interstitialAd = null;
        dialog.dismiss();
        activity.navigateWithSecondAd(targetClass,action);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        dialog.dismiss();

        // When the activity is stopped, show is skipped but the ad stays stored in
        // activity.interstitialAd.
        boolean isActivityInteractable =
                activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);

        if (isActivityInteractable) {
            activity.interstitialAd.show(activity);
        }

        activity.interstitialAd.setFullScreenContentCallback(new StylishTextAdListener(this));

    }
}
