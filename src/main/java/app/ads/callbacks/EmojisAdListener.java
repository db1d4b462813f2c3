package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.InterstitialLoadWithDialog;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

/** Interstitial callback for the emojis screen: resets the ad counters and
 *  opens the target screen when the ad is dismissed, or dismisses the dialog
 *  and hands over to {@code showInterstitialThenOpen} when it fails to show.
 *
 * @see InterstitialLoadWithDialog
 */
public class EmojisAdListener extends FullScreenContentCallback {

    public final InterstitialLoadWithDialog owner;

    public EmojisAdListener(InterstitialLoadWithDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
         Log.d("TAG", "The ad was dismissed.");
        // On dismissal, the reset and openScreen run together on the UI thread, counters first.
        // Both start_admob and btn_click return to zero, so the click thresholds start over.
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
        // On failure, the counters stay as they are. The dialog is closed before handing over, and
        // showInterstitialThenOpen receives the same target and request code.
        owner.dialog.dismiss();
        owner.outerActivity.showInterstitialThenOpen(owner.targetClass, owner.requestCode);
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
