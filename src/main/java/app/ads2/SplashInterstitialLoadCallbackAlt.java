/*
 * Receives the load result for the interstitial that ends the splash ad chain. A loaded ad is
 * stored on the activity, shown if the activity is at least STARTED, and given a
 * SplashFullScreenCallbackAlt. A failure clears the stored ad and opens the permission screen.
 */
package app.ads2;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVSpleshActivity;

public class SplashInterstitialLoadCallbackAlt extends InterstitialAdLoadCallback {
    public final GVSpleshActivity activity;

    public SplashInterstitialLoadCallbackAlt(GVSpleshActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        super.onAdFailedToLoad(loadAdError);
        activity.interstitialAd = null;
        Log.d("ORANGEEE", "onAdFailedToLoad: " + loadAdError.getCode());
        // Unlike SplashInterstitialLoadCallback, a failure here loads no other ad and goes
        // straight to the permission screen.
        GVSpleshActivity.openPermissionScreen(activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // show the ad only if the activity is at least started

        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activity.interstitialAd.show(activity);
        }

        activity.interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallbackAlt(this));
    }
}
