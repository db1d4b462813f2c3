/*
 * Full-screen callback for an interstitial ad whose owner, an InterstitialLoadCallback, supplies
 * the outer activity and the targetActivity to open next. Showing the ad clears the activity's
 * interstitialAd field. A failed show opens targetActivity at once. A dismissal resets the shared
 * GVMinfo_constant flags on the UI thread and then opens the same target.
 */
package ui.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.InterstitialLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;

public class AdDismissCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback owner;

    public AdDismissCallback(InterstitialLoadCallback callback) {
        owner = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The field is cleared as soon as the ad appears, so this ad object can no longer be
        // reached through the activity.
        owner.outer.interstitialAd = null;

        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // This path opens targetActivity directly and leaves the GVMinfo_constant flags unchanged.
        AdUtils.openActivity(owner.outer, owner.targetActivity);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // Resets the shared ad flags, then opens targetActivity on the UI thread.
        owner.outer.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                AdUtils.openActivity(owner.outer, owner.targetActivity);
            }
        });

    }
}
