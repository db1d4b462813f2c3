/*
 * Handles a full-screen ad for a holder that has no dialog. Showing the ad clears the activity's
 * interstitial reference, and dismissal or failure both open the holder's target class.
 */
package app.tools.callback;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.AdLoadOpenCallbackNoDialog;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;

public class SecondDownloadAdCallback extends FullScreenContentCallback {
    public final AdLoadOpenCallbackNoDialog holder;

    public SecondDownloadAdCallback(AdLoadOpenCallbackNoDialog adLoadOpenCallbackNoDialog) {
        this.holder = adLoadOpenCallbackNoDialog;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        this.holder.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissal resets the shared loaded flag, ad timer and click counter before
                // navigating, so the next tool click starts counting from zero.
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                AdUtils.openActivity(holder.mainActivity, holder.targetClass);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // On failure the shared counters are not reset, so the next tool click still meets the ad
        // threshold and tries to show an ad again.
        AdUtils.openActivity(this.holder.mainActivity, this.holder.targetClass);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.holder.mainActivity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
