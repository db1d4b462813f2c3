/*
 * Handles the load of the first interstitial unit, which HistoryFragment.showDialogAdThenOpen
 * starts while a non-cancelable loading dialog is on screen. On success it dismisses the dialog,
 * stores the ad and shows it when the fragment is at least started, then attaches
 * HistoryFullScreenCallback. On failure it dismisses the dialog and falls back to
 * showInterstitialThenOpen. That method tries the second unit, or opens the activity when that
 * unit cannot be used.
 */
package app.history.ui;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class DialogAdLoadCallback extends InterstitialAdLoadCallback {
    public final HistoryFragment fragment;
    public final Dialog dialog;
    public final Class targetClass;
    public final int position;

    public DialogAdLoadCallback(HistoryFragment fragment, Dialog dialog, Class targetClass,
                         int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.targetClass = targetClass;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        fragment.interstitialAd=  interstitialAd;

        GVMinfo_constant.isintertial_loaded = true;

        // The user cannot cancel the dialog, so it is dismissed here, before the ad covers the
        // screen.
        dialog.dismiss();
        if (fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0)
        {
            fragment.interstitialAd.show(fragment.getActivity());
        }

        // Passes this loader so the full-screen callback can reach the dialog, the fragment,
        // targetClass and position.
        fragment.interstitialAd.setFullScreenContentCallback(new HistoryFullScreenCallback(this));

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        fragment.interstitialAd = null;
        dialog.dismiss();
        // A second ad unit is tried before navigation instead of opening straight away.
        fragment.showInterstitialThenOpen(targetClass, position);

    }
}
