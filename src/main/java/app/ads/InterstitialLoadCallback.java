/*
 * Receives the outcome of an interstitial load for GVStatusMain_Activity, holding a dialog to
 * close and a target screen to reach afterwards. The dialog is dismissed in either case. On
 * failure the activity's ad is cleared and navigation falls back to navigateWithSecondaryStartAd.
 * On success the ad is stored, isintertial_loaded is set true and the ad is shown, with an
 * AdShowCallback handling what follows.
 */
package app.ads;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity.GVStatusMain_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final GVStatusMain_Activity activity;
    public final Dialog dialog;
    public final Class targetClass;

    public InterstitialLoadCallback(GVStatusMain_Activity activity, Dialog dialog, Class targetClass) {
        this.activity = activity;
        this.dialog = dialog;
        this.targetClass = targetClass;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error.
        super.onAdFailedToLoad(loadAdError);
        activity.interstitialAd = null;
        dialog.dismiss();
        activity.navigateWithSecondaryStartAd( targetClass);

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Stored on the activity so AdShowCallback can clear it once the ad appears.
        activity.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        dialog.dismiss();
        // Show only while the activity is at least started
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
            activity.interstitialAd.show(activity);
        // If the activity was below STARTED, the ad stays stored but unshown.
        activity.interstitialAd.setFullScreenContentCallback(new AdShowCallback(this));
    }
}
