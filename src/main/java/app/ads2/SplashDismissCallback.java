/*
 * Handles show events of an interstitial loaded through an InterstitialLoadCallback, using that
 * host's activity and dialog. After dismissal or a failed show, the host activity is finished. On
 * dismissal, the GVMinfo_constant interstitial flag and counters are reset first on the UI thread.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class SplashDismissCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback host;

    public SplashDismissCallback(InterstitialLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                host.activity.finish();
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // On this path the host's dialog is dismissed before finishing; the dismissal path only
        // finishes the activity.
        host.dialog.dismiss();
        host.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The shared AdUtils reference is cleared once the ad is shown, so the same object is not
        // shown again.
        AdUtils.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
