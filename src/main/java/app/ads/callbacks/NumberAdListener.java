package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.DialogAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

/** Interstitial callback for the number screen: resets the ad counters and
 *  opens the target screen when the ad is dismissed, or dismisses the dialog
 *  and hands over to {@code showSecondInterstitial} when it fails to show.
 *
 * @see DialogAdLoadCallback
 */
public class NumberAdListener extends FullScreenContentCallback {

    public final DialogAdLoadCallback owner;

    public NumberAdListener(DialogAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // On dismissal, the reset and navigate run together on the UI thread, counters first.
        // Both start_admob and btn_click return to zero, so the click thresholds start over.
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
        // On failure, the counters stay as they are. The dialog is closed before handing over, and
        // showSecondInterstitial receives the same target and request code.
        owner.dialog.dismiss();
        owner.activity.showSecondInterstitial(owner.targetClass, owner.mode);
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
