/*
 * Handles the first interstitial load started by GVStatusMain_Activity.navigateWithPrimaryAd,
 * which puts up a non-cancelable loading dialog that both outcomes dismiss. A loaded ad is written
 * into owner.interstitialAd, the global isintertial_loaded flag is set, and the ad is shown only
 * if owner is at least STARTED, with an AdFailCallback attached after the show call. A failed load
 * clears owner.interstitialAd and passes targetClass on to navigateWithSecondaryAd, which tries
 * the second ad unit before opening it directly.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.AdFailCallback;

public class DialogAdLoadCallback extends InterstitialAdLoadCallback {
    public final GVStatusMain_Activity owner;
    public final Dialog dialog;
    public final Class targetClass ;

    public DialogAdLoadCallback(GVStatusMain_Activity owner, Dialog dialog, Class targetClass) {
        this.owner = owner;
        this.dialog = dialog;
        this.targetClass = targetClass;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        owner.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded=true;
        dialog.dismiss();
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            owner.interstitialAd.show(owner);
        }
        owner.interstitialAd.setFullScreenContentCallback(new AdFailCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        owner.interstitialAd = null;
        dialog.dismiss();
        owner.navigateWithSecondaryAd(targetClass);
    }
}
