/*
 * Receives the result of an interstitial load started by HistoryFragment.showInterstitialThenOpen,
 * and every outcome ends with the fragment opening targetClass for the chosen position. On success
 * it stores the ad on the fragment and raises the shared isintertial_loaded flag. It shows the ad
 * when the fragment is at least started and hands the ad's close to HistoryFullScreenAdCallback.
 * On failure it opens the activity at once.
 */
package app.history.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final HistoryFragment fragment;
    public final Class targetClass;
    public final int position;

    public AdLoadCallback(HistoryFragment fragment, Class targetClass, int position) {
        this.fragment = fragment;
        this.targetClass = targetClass;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        fragment.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;

        // Showing only in STARTED or RESUMED keeps the ad from appearing over a fragment the user
        // has left.
        if (fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            fragment.interstitialAd.show(fragment.getActivity());
        }
        // The full-screen callback is given this loader so it can still reach targetClass and
        // position after the ad closes.
        fragment.interstitialAd.setFullScreenContentCallback(new HistoryFullScreenAdCallback(this));


    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        fragment.interstitialAd = null;
        // There is no ad to wait for, so navigation goes ahead directly.
        fragment.openActivity(fragment.getActivity(), targetClass, position);


    }


}
