/*
 * Receives the result of the first interstitial load started by
 * GVNameActivity.showLoadingInterstitial. It carries the target class and request code so that
 * navigation can continue after the ad. A failed load clears the activity's ad and moves on to the
 * second attempt. A loaded ad is stored, marked in GVMinfo_constant.isintertial_loaded and shown
 * if the screen is visible.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.callbacks.NameAdListener;

/**
 * Load callback of the name screen's first interstitial; it dismisses the waiting dialog either way.
 */
public class NamePendingAction extends InterstitialAdLoadCallback {
    public final GVNameActivity activity;
    public final Dialog dialog;
    public final Class targetClass;
    public final int requestCode;

    public NamePendingAction(GVNameActivity activity, Dialog dialog, Class targetClass, int requestCode) {
        this.activity = activity;
        this.dialog = dialog;
        this.targetClass = targetClass;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        activity.interstitialAd = null;
        // The dialog is dismissed before the second attempt, because that attempt shows no dialog
        // of its own.
        dialog.dismiss();
        activity.showInterstitialThenOpen(targetClass, requestCode);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        dialog.dismiss();
        // The ad can only be shown on a visible activity. Below STARTED it is stored but not
        // shown, and this callback opens nothing.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activity.interstitialAd.show(activity);
        }
        // The content callback is attached after show. NameAdListener receives this object, whose
        // public final fields hold the target class and request code.
        activity.interstitialAd.setFullScreenContentCallback(new NameAdListener(this));
    }
}
