/*
 * Handles the full-screen stages of the interstitial from the second unit, loaded by
 * InterstitialLoadCallback. Showing clears the fragment's stored ad, and dismissal or a failure to
 * show both end by opening the video screen through startVideoActivity, so this path tries no
 * further ad.
 */
package app.whatsapp.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {

   public final InterstitialLoadCallback interstitialLoadCallback;

   public InterstitialFullScreenCallback(InterstitialLoadCallback interstitialLoadCallback) {
      this.interstitialLoadCallback = interstitialLoadCallback;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      Log.d("TAG", "The ad was dismissed.");
      // Resetting isintertial_loaded, start_admob and btn_click here means the next item click
      // starts a fresh count toward the ad threshold; the reset and the screen launch both run on
      // the UI thread.
      interstitialLoadCallback.adapter.fragment.getActivity().runOnUiThread(new Runnable() {
         @Override
         public void run() {
            GVMinfo_constant.isintertial_loaded = false;
            GVMinfo_constant.start_admob = 0;
            GVMinfo_constant.btn_click = 0;
            interstitialLoadCallback.adapter.startVideoActivity(interstitialLoadCallback.adapter.fragment.getActivity(), interstitialLoadCallback.targetClass, interstitialLoadCallback.position);
         }
      });
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Log.d("TAG", "The ad failed to show.");
      interstitialLoadCallback.adapter.startVideoActivity(interstitialLoadCallback.adapter.fragment.getActivity(), interstitialLoadCallback.targetClass, interstitialLoadCallback.position);
   }

   @Override
   public void onAdShowedFullScreenContent() {
      interstitialLoadCallback.adapter.fragment.interstitialAd = null;
      Log.d("TAG", "The ad was shown.");
   }
}
