package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.FallbackAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

/** Interstitial callback for the number screen without a dialog: opens the
 *  target screen through {@code navigate} whether the ad was dismissed or
 *  failed to show.
 *
 * @see FallbackAdLoadCallback
 */
public class NumberRetryAdListener extends FullScreenContentCallback {

    public final FallbackAdLoadCallback owner;

    public NumberRetryAdListener(FallbackAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // On dismissal, the counters are cleared on the UI thread before navigate, so the
        // thresholds start over from zero.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                owner.activity.navigate(owner.activity,
                        owner.targetClass, owner.mode);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
         // On failure, the target opens directly with the same request code. The counters are not
         // reset and no dialog is involved.
         owner.activity.navigate(owner.activity, owner.targetClass, owner.mode);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        owner.activity.interstitialAd = null;
         Log.d("TAG", "The ad was shown.");
    }
}
