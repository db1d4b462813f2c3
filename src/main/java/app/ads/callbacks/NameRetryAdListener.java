/*
 * Handles the full-screen events of an interstitial from the name screen, where both dismissal and
 * failure to show end in openScreen with the owner's target class and request code. Only the
 * dismissal path resets isintertial_loaded, start_admob and btn_click.
 */
package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.NameRetryPendingAction;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

/** Interstitial callback for the name screen without a dialog: opens the
 *  target screen through {@code openScreen} whether the ad was dismissed or
 *  failed to show.
 *
 * @see NameRetryPendingAction
 */
public class NameRetryAdListener extends FullScreenContentCallback {
    public final NameRetryPendingAction owner;

    public NameRetryAdListener(NameRetryPendingAction owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // Reset and openScreen run in one UI-thread task, counters first, so the next screen
        // starts with zero counts.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                owner.activity.openScreen(owner.targetClass, owner.requestCode);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // The counters stay as they are, so earlier clicks still count toward the next ad.
        owner.activity.openScreen(owner.targetClass, owner.requestCode);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the reference once the ad appears keeps this ad object from being reused.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
