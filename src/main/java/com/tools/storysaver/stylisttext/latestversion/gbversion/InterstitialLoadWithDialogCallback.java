/*
 * Receives the result of the first interstitial load started by navigateWithFirstAd, which shows a
 * non-cancelable loading dialog. Both outcomes dismiss that dialog before showing an ad or falling
 * back, so it never stays over the screen. A loaded ad is stored on the activity, flagged in the
 * shared static, shown if the activity is at least started, and given an AdShowCallback built from
 * this object. A failed load clears the stored ad and hands the target to navigateWithSecondAd,
 * which tries the second unit.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import ui.ads.AdShowCallback;

public class InterstitialLoadWithDialogCallback extends InterstitialAdLoadCallback {
    public final GVGB_Version_Activity outer;
    public final Dialog dialog;
    public final Class targetActivity;

    public InterstitialLoadWithDialogCallback(GVGB_Version_Activity outer, Dialog dialog, Class targetActivity) {
        this.outer = outer;
        this.dialog = dialog;
        this.targetActivity = targetActivity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        outer.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        dialog.dismiss();
        // Show the ad only while the activity is at least started
        if (outer.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            outer.interstitialAd.show(outer);
        }
        outer.interstitialAd.setFullScreenContentCallback(new AdShowCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        outer.interstitialAd = null;
        dialog.dismiss();
        outer.navigateWithSecondAd(targetActivity);
    }
}
