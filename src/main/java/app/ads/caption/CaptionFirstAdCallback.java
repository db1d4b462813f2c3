/*
 * Handles the full-screen events of a caption-screen interstitial shown from a dialog-backed load,
 * sending the user on to the chosen category in each outcome. Dismissal resets the shared
 * GVMinfo_constant ad values on the UI thread before opening the category; a failed show closes
 * the dialog and hands off to openCategoryWithInterstitial.
 */
package app.ads.caption;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption.GVCaptionActivity.InterstitialDialogLoadCallback;

public class CaptionFirstAdCallback extends FullScreenContentCallback {
    public final InterstitialDialogLoadCallback target;

    public CaptionFirstAdCallback(InterstitialDialogLoadCallback interstitialDialogLoadCallback) {
        target = interstitialDialogLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.d("TAG", "The ad was dismissed.");
        // The three resets run before openCategory, so whatever the category screen does next
        // starts from cleared values.
        target.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                GVMinfo_constant.isintertial_loaded=false;
                GVMinfo_constant.start_admob=0;
                GVMinfo_constant.btn_click=0;
                target.activity.openCategory(target.category);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        target.dialog.dismiss();
         target.activity.openCategoryWithInterstitial(target.targetClass, target.category);

    }

    /**
     * Clearing the activity's interstitialAd at show time means the activity no longer holds this
     * ad once it is on screen.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        target.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
