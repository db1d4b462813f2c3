package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.InterstitialLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

/** Interstitial callback for the emojis screen without a dialog: opens the
 *  target screen through {@code openScreen} whether the ad was dismissed or
 *  failed to show.
 *
 * @see InterstitialLoadCallback
 */
public class EmojisRetryAdListener extends FullScreenContentCallback {

    public final InterstitialLoadCallback owner;

    public EmojisRetryAdListener(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // On dismissal, the counters are cleared on the UI thread before openScreen, so the
        // thresholds start over from zero.
        owner.outerActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                owner.outerActivity.openScreen(owner.outerActivity,
                        owner.targetClass, owner.requestCode);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        // On failure, the target opens directly with the same request code. The counters are not
        // reset and no dialog is involved.
        owner.outerActivity.openScreen(owner.outerActivity, owner.targetClass, owner.requestCode);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        owner.outerActivity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
