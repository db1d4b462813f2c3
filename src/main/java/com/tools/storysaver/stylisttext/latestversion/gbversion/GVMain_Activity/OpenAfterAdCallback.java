/*
 * Receives the load result for the second "other" ad unit, which
 * GVStatusMain_Activity.navigateWithSecondaryAd requests after DialogAdLoadCallback's first load
 * has failed. It writes into the activity's shared interstitialAd field, sets the global
 * isintertial_loaded flag, and attaches an AdCallback built from this instance after the show
 * call.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.AdCallback;
import app.ads2.AdUtils;

/**
 * Final link of the ad chain. It stores and shows the ad only when owner is at least
 * STARTED. If loading fails it opens targetClass directly.
 */
public class OpenAfterAdCallback extends InterstitialAdLoadCallback {
    public final GVStatusMain_Activity owner;
    public final Class targetClass ;

    public OpenAfterAdCallback(GVStatusMain_Activity owner, Class targetClass) {
        this.owner = owner;
        this.targetClass = targetClass;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Stored on owner first, so the show and setFullScreenContentCallback calls below read a
        // non-null ad.
        owner.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded=true;
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            owner.interstitialAd.show(owner);
        }
        owner.interstitialAd.setFullScreenContentCallback(new AdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // No loading dialog exists on this path, so failure only clears the stored ad and opens
        // the target.
        owner.interstitialAd = null;
        AdUtils.openActivity(owner, targetClass);
    }
}
