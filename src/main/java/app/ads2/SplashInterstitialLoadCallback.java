/*
 * Receives a splash interstitial load result for GVSpleshActivity. On success it stores the ad on
 * the activity, shows it only while the activity is at least STARTED, and attaches a
 * SplashFullScreenCallback. On failure it clears the stored ad and calls loadSplashInterstitial2
 * to try another interstitial.
 */
package app.ads2;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVSpleshActivity;

public class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final GVSpleshActivity activity;

    public SplashInterstitialLoadCallback(GVSpleshActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        super.onAdFailedToLoad(loadAdError);
        activity.interstitialAd = null;
        Log.d("ORANGEEE", "onAdFailedToLoad: " + loadAdError.getCode());
        GVSpleshActivity.loadSplashInterstitial2(activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // show the ad only if the activity is at least started

        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Below STARTED, the ad is only kept in activity.interstitialAd and is not shown here.
            activity.interstitialAd.show(activity);
        }

        // The callback is attached even when the ad was not shown.
        activity.interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(this));
    }
}
