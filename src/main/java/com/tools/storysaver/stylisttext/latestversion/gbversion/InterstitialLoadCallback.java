/*
 * Receives the result of the second interstitial load started by navigateWithSecondAd. On success
 * it stores the ad on the activity, sets the shared loaded flag, shows the ad if the activity is
 * at least started, and attaches an AdDismissCallback built from this object, which carries the
 * activity and target. On failure it clears the stored ad and opens the target screen directly,
 * which ends the ad chain.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import app.ads2.AdUtils;
import ui.ads.AdDismissCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final GVGB_Version_Activity outer;
    public final Class targetActivity;

    public InterstitialLoadCallback(GVGB_Version_Activity outer, Class targetActivity) {
        this.outer = outer;
        this.targetActivity = targetActivity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        outer.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        // Show the ad only while the activity is at least started
        if (outer.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            outer.interstitialAd.show(outer);
        }
        outer.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        outer.interstitialAd = null;
        AdUtils.openActivity(outer, targetActivity);
    }
}
