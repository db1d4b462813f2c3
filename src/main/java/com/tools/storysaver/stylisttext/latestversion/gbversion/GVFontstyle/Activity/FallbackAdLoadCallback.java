/*
 * Handles the result of the second-tier interstitial load, which
 * GVNumberActivity.showSecondInterstitial starts without a dialog. When the ad loads, it stores
 * the ad, sets the shared loaded flag, shows the ad when the activity is at least STARTED, and
 * attaches a NumberRetryAdListener. When the load fails, it clears the ad and calls navigate with
 * the saved target class and mode, so the user moves on without any ad.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.callbacks.NumberRetryAdListener;

public class FallbackAdLoadCallback extends InterstitialAdLoadCallback {
        public final GVNumberActivity activity;
        public final Class targetClass;
        public final int mode;

        public FallbackAdLoadCallback(GVNumberActivity activity, Class targetClass, int mode) {
            this.activity = activity;
            this.targetClass = targetClass;
            this.mode = mode;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            activity.interstitialAd = interstitialAd;
            GVMinfo_constant.isintertial_loaded = true;
            // A stopped activity cannot host the full-screen ad, so the ad is only kept and not
            // shown.
            boolean shouldShow = activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            if (shouldShow) {
                activity.interstitialAd.show(activity);
            }
            activity.interstitialAd.setFullScreenContentCallback(new NumberRetryAdListener(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            activity.interstitialAd = null;

            // There is no further ad tier. Control goes straight to navigation, which opens a
            // screen for mode 1 or 2.
            activity.navigate(activity,targetClass,mode);
        }
    }
