/*
 * Handles the first-unit interstitial load that WhatsappAdapter.showDialogAdThenOpen starts behind
 * a non-cancelable loading dialog, and dismisses that dialog on both outcomes. A loaded ad is
 * stored on the fragment, shown when the fragment is at least started, and given
 * WhatsappFullScreenCallback to open the activity afterwards. A failed load retries with the
 * second unit through showInterstitialThenOpen. That method opens the activity itself when the
 * second unit cannot be used.
 */
package app.whatsapp.ads;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class WhatsappDialogAdLoadCallback extends InterstitialAdLoadCallback {
    public final WhatsappFragment.WhatsappAdapter adapter;
    public final Dialog dialog;
    public final Class targetClass;
    public final int position;

    public WhatsappDialogAdLoadCallback(WhatsappFragment.WhatsappAdapter adapter, Dialog dialog, Class targetClass,
                                 int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.targetClass = targetClass;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        adapter.fragment.interstitialAd=  interstitialAd;

        GVMinfo_constant.isintertial_loaded = true;

        // Dismissing before the show keeps the loading dialog from staying behind the ad.
        dialog.dismiss();
        if (adapter.fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0)
        {
            adapter.fragment.interstitialAd.show(adapter.fragment.getActivity());
        }

        // The full-screen callback gets this loader to reach the dialog, the adapter, targetClass
        // and position.
        adapter.fragment.interstitialAd.setFullScreenContentCallback(new WhatsappFullScreenCallback(this));

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        adapter.fragment.interstitialAd = null;
        dialog.dismiss();
        // Second attempt with the other unit before the item is opened.
        adapter.showInterstitialThenOpen(targetClass, position);

    }
}
