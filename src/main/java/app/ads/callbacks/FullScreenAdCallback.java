/*
 * Reacts to the three full-screen ad events for the activity held by host, and uses host's target
 * class and action to continue navigation. A dismissal resets the shared ad counters and then
 * navigates. A failed show navigates at once and leaves the counters as they are. A successful
 * show only drops the activity's ad reference.
 */
package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.StylishTextRetryPendingAction;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final StylishTextRetryPendingAction host;

    public FullScreenAdCallback(StylishTextRetryPendingAction host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // The reset and the navigation run together in one task posted to the activity's UI
        // thread, so the counters are already zero when the next screen opens.
        host.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                host.activity.navigate(host.targetClass, host.action);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        host.activity.navigate(host.targetClass, host.action);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        host.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
