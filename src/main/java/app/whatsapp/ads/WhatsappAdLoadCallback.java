/*
 * Takes the result of the second-unit interstitial load that
 * WhatsappAdapter.showInterstitialThenOpen starts. On success it stores the ad on the adapter's
 * fragment, raises isintertial_loaded, shows the ad when the fragment is at least started, and
 * attaches AdFlowCallback. On failure it opens the target activity at once. The adapter supplies
 * both the fragment and openActivity, so the item at position is the one that gets opened.
 */
package app.whatsapp.ads;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class WhatsappAdLoadCallback extends InterstitialAdLoadCallback {
    public final WhatsappFragment.WhatsappAdapter adapter;
    public final Class targetClass;
    public final int position;

    public WhatsappAdLoadCallback(WhatsappFragment.WhatsappAdapter adapter, Class targetClass, int position) {
        this.adapter = adapter;
        this.targetClass = targetClass;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        adapter.fragment.interstitialAd=  interstitialAd;

        GVMinfo_constant.isintertial_loaded = true;

        // The ad is not shown while the fragment is below STARTED, so it does not appear over a
        // screen the user has left.
        if (adapter.fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0)
        {
            adapter.fragment.interstitialAd.show(adapter.fragment.getActivity());
        }

        adapter.fragment.interstitialAd.setFullScreenContentCallback(new AdFlowCallback(this));    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        adapter.fragment.interstitialAd = null;
        // No ad loaded, so navigation proceeds straight away with the same position.
        adapter.openActivity(adapter.fragment.getActivity(), targetClass, position);
    }
}
