/*
 * Receives the result of the interstitial load started by AdUtils.showInterstitialAd and dismisses
 * its loading dialog in both outcomes. On success it stores and shows the ad and attaches
 * SplashDismissCallback; on failure it clears the stored ad and finishes the activity.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Dialog dialog;
    public final Activity activity;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        dialog.dismiss();
        AdUtils.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        AdUtils.interstitialAd.show(activity);
        // The full-screen callback receives this object, and through it the dialog and activity
        // fields.
        AdUtils.interstitialAd.setFullScreenContentCallback(new SplashDismissCallback(this));
    }

    public InterstitialLoadCallback(Dialog dialog, Activity activity) {
        super();
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdUtils.interstitialAd = null;
        dialog.dismiss();
        activity.finish();
    }
}
