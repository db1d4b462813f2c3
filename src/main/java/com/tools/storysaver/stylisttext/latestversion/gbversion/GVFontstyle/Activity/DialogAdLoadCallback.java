/*
 * Handles the result of the first interstitial load, which GVNumberActivity.showFirstInterstitial
 * starts while a non-cancelable loading dialog is on screen. When the ad loads, it stores the ad
 * in the activity, sets the shared loaded flag, closes the dialog, shows the ad if the activity is
 * visible enough, and attaches a NumberAdListener. When the load fails, it clears the activity's
 * ad, closes the dialog and moves on to showSecondInterstitial with the same target class and
 * mode.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.callbacks.NumberAdListener;

public class DialogAdLoadCallback extends InterstitialAdLoadCallback {
        public final GVNumberActivity activity;
        public final Class targetClass;
        public final int mode;
    public final Dialog dialog;

        public DialogAdLoadCallback(GVNumberActivity activity,Dialog dialog, Class targetClass, int mode) {
            this.activity = activity;
            this.dialog = dialog;
            this.targetClass = targetClass;
            this.mode = mode;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            activity.interstitialAd = interstitialAd;
            GVMinfo_constant.isintertial_loaded = true;

        // Dismissed before the visibility check so the dialog closes even when the ad is not
        // shown.
        dialog.dismiss();
            // isAtLeast(STARTED) is false once the activity has stopped, for example after the
            // user leaves the app. The ad is then kept in activity.interstitialAd but not shown.
            boolean shouldShow = activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            if (shouldShow) {
                activity.interstitialAd.show(activity);
            }
            activity.interstitialAd.setFullScreenContentCallback(new NumberAdListener(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            activity.interstitialAd = null;

            dialog.dismiss();

            // The second tier uses a different ad unit and shows no dialog.
            activity.showSecondInterstitial(targetClass, mode);
        }
    }
