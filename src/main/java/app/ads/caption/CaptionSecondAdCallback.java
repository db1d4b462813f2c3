/*
 * Handles the full-screen events of a caption-screen interstitial loaded without a dialog; every
 * outcome except being shown ends by opening target.category. Unlike dismissal, a failed show
 * opens the category directly without resetting the GVMinfo_constant values.
 */
package app.ads.caption;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption.GVCaptionActivity.InterstitialLoadCallback;

public class CaptionSecondAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback target;

    public CaptionSecondAdCallback(InterstitialLoadCallback interstitialLoadCallback) {
        target = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");

        // Posted to the UI thread; the resets come before openCategory so the next screen sees
        // them cleared.
        target.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded=false;
                GVMinfo_constant.start_admob=0;
                GVMinfo_constant.btn_click=0;
                target.activity.openCategory(target.category);
            }
        });

    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        target.activity.openCategory(target.category);
    }

    /**
     * Dropping the activity's reference at show time keeps the same ad instance from being shown
     * again through that field.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        target.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
