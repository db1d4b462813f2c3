/*
 * Tracks an interstitial from DialogAdLoadCallback once it is asked to show. Dismissal posts a
 * UI-thread task that clears isintertial_loaded, zeroes start_admob and btn_click, and opens the
 * target activity. A failure to show dismisses the dialog and retries with the second unit through
 * showInterstitialThenOpen. The user can therefore meet two ad attempts before the activity opens.
 */
package app.history.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class HistoryFullScreenCallback extends FullScreenContentCallback {
    public final DialogAdLoadCallback loader;

    public HistoryFullScreenCallback(DialogAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");

        loader.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                GVMinfo_constant.isintertial_loaded=false;
                GVMinfo_constant.start_admob = 0;
                // With btn_click back at zero, onFileDownloaded needs the configured click count
                // again before the next ad, unless start_admob reaches getAD_SECOND first.
                GVMinfo_constant.btn_click = 0;

                loader.fragment.openActivity(loader.fragment.getActivity(), loader.targetClass, loader.position);
            }
        });

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        // The dialog was already dismissed in onAdLoaded, and calling dismiss again does nothing
        // when it is no longer showing.
        loader.dialog.dismiss();
        // Falls back to the other ad unit instead of opening directly.
        loader.fragment.showInterstitialThenOpen(loader.targetClass, loader.position);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        loader.fragment.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
