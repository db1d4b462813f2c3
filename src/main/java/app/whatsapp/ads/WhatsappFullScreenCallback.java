/*
 * Follows an interstitial loaded through WhatsappDialogAdLoadCallback once it is asked to show.
 * Dismissal posts a UI-thread task that clears isintertial_loaded, zeroes start_admob and
 * btn_click, then opens the tapped item through the adapter. A failure to show dismisses the
 * loading dialog and retries with the second unit. Once the ad is shown, the fragment drops its
 * reference so it is not kept.
 */
package app.whatsapp.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class WhatsappFullScreenCallback extends FullScreenContentCallback {
    public final WhatsappDialogAdLoadCallback loader;

    public WhatsappFullScreenCallback(WhatsappDialogAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");

        loader.adapter.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                GVMinfo_constant.isintertial_loaded=false;
                GVMinfo_constant.start_admob = 0;
                // With btn_click at zero, WhatsappItemClickListener opens items directly until
                // enough taps build up again, unless start_admob reaches getAD_SECOND first.
                GVMinfo_constant.btn_click = 0;
                WhatsappFragment.WhatsappAdapter adapter = loader.adapter;
                adapter.openActivity(adapter.fragment.getActivity(), loader.targetClass, loader.position);
            }
        });

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        // The dialog was dismissed in onAdLoaded already, and a further dismiss does nothing once
        // it is not showing.
        loader.dialog.dismiss();
        // Retries with the other ad unit, which opens the item if it cannot load.
        loader.adapter.showInterstitialThenOpen(loader.targetClass, loader.position);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        loader.adapter.fragment.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
