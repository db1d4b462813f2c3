package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.StylishTextPendingAction;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

/** Interstitial callback for the stylish text screen: resets the ad counters
 *  and opens the target screen when the ad is dismissed, or dismisses the
 *  dialog and hands over to {@code navigateWithSecondAd} when it fails to show.
 *
 * @see StylishTextPendingAction
 */
public class StylishTextAdListener extends FullScreenContentCallback {

    public final StylishTextPendingAction owner;

    public StylishTextAdListener(StylishTextPendingAction owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // On dismissal, the counters are zeroed on the UI thread before opening the target, so the
        // click thresholds start over.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                owner.activity.navigate(owner.targetClass, owner.action);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // On failure, the counters are left unchanged. The dialog is closed before
        // navigateWithSecondAd takes over with the same target and request code.
        owner.dialog.dismiss();
        owner.activity.navigateWithSecondAd(owner.targetClass, owner.action);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared once the ad shows, so the same interstitial is not shown twice.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
