/*
 * Follows an interstitial shown by AdLoadCallback through its time on screen, then opens the
 * activity the ad was placed in front of. Dismissal resets the shared flag and counters before
 * opening. A failure to show opens without any reset. A successful show drops the fragment's ad
 * reference.
 */
package app.history.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class HistoryFullScreenAdCallback extends FullScreenContentCallback {
    public final AdLoadCallback loader;

    public HistoryFullScreenAdCallback(AdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");

        // The counter reset and the start of the activity are posted together to the activity's UI
        // thread.
        loader.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded=false;
                // Zeroing both counters restarts the count that onFileDownloaded checks, so the
                // next taps open without an ad until a threshold is reached again.
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                loader.fragment.openActivity(loader.fragment.getActivity(), loader.targetClass, loader.position);
            }
        });

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // The counters stay as they were, so the next tap tries an ad again.
        loader.fragment.openActivity(loader.fragment.getActivity(), loader.targetClass, loader.position);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // An interstitial shows only once, so the fragment stops holding it after the show.
        loader.fragment.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
