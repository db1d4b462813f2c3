/*
 * Reacts to a full-screen ad opened from a download screen. Once the ad is shown, the activity's
 * interstitial reference is cleared. Whether the ad is dismissed or fails to show, the holder's
 * target activity is opened next.
 */
package app.tools.callback;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.AdLoadOpenCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;

public class DownloadAdCallback extends FullScreenContentCallback {
    public final AdLoadOpenCallback holder;

    public DownloadAdCallback(AdLoadOpenCallback adLoadOpenCallback) {
        this.holder = adLoadOpenCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        this.holder.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Resets the shared loaded flag, ad timer and click counter on the UI thread
                // before navigating, so the thresholds start again from zero.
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
        // The holder's dialog is closed before launching; the shared counters are left unchanged
        // on this path.
        this.holder.dialog.dismiss();
        this.holder.mainActivity.launchActivity(this.holder.targetClass);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.holder.mainActivity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
