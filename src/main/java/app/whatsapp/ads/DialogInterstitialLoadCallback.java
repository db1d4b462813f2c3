/*
 * Receives the result of loading the first interstitial unit while a blocking loading dialog is
 * up, and carries the adapter, dialog, target class and position that the full-screen callback
 * reads later. Either outcome closes the dialog. A failure clears the stored ad and tries the
 * second unit through openVideoWithAd, while a success stores the ad, marks it loaded and shows
 * it.
 */
package app.whatsapp.ads;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class DialogInterstitialLoadCallback extends InterstitialAdLoadCallback {
   public final Dialog dialog;
   public final StatusVideoFragment.VideoAdapter videoAdapter;
   public final Class targetClass;
   public final int position;

   public DialogInterstitialLoadCallback(StatusVideoFragment.VideoAdapter videoAdapter, Dialog dialog, Class targetClass, int position) {
      this.videoAdapter = videoAdapter;
      this.dialog = dialog;
      this.targetClass = targetClass;
      this.position = position;
   }

   @Override
   public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
      super.onAdFailedToLoad(loadAdError);
      videoAdapter.fragment.interstitialAd = null;
      dialog.dismiss();
      videoAdapter.openVideoWithAd(targetClass, position);
   }

   @Override
   public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
      videoAdapter.fragment.interstitialAd = interstitialAd;
      GVMinfo_constant.isintertial_loaded = true;
      dialog.dismiss();
      // The ad is shown only when the fragment is at least STARTED (that is, STARTED or RESUMED);
      // otherwise it stays in the fragment's field unshown and no screen is opened.
      if (videoAdapter.fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
         videoAdapter.fragment.interstitialAd.show(videoAdapter.fragment.getActivity());
      }
      videoAdapter.fragment.interstitialAd.setFullScreenContentCallback(new DialogAdFullScreenCallback(this));
   }
}
