/*
 * Receives the load result of the second interstitial unit, requested by openVideoWithAd without a
 * dialog, and holds the adapter, target class and position. A failure clears the stored ad and
 * opens the video at once. A success stores the ad, flags it loaded, shows it if the fragment is
 * visible and attaches InterstitialFullScreenCallback.
 */
package app.whatsapp.ads;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   public final StatusVideoFragment.VideoAdapter adapter;
   public final Class targetClass;
   public final int position;

   public InterstitialLoadCallback(StatusVideoFragment.VideoAdapter adapter, Class targetClass, int position) {
      this.adapter = adapter;
      this.targetClass = targetClass;
      this.position = position;
   }

   @Override
   public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
      super.onAdFailedToLoad(loadAdError);
      adapter.fragment.interstitialAd = null;
      adapter.startVideoActivity(adapter.fragment.getActivity(), targetClass, position);
   }

   @Override
   public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
      adapter.fragment.interstitialAd = interstitialAd;
      GVMinfo_constant.isintertial_loaded = true;
      // Below STARTED the ad is kept but not shown, so no screen opens from this click.
      if (adapter.fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
         adapter.fragment.interstitialAd.show(adapter.fragment.getActivity());
      }
      adapter.fragment.interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
   }
}
