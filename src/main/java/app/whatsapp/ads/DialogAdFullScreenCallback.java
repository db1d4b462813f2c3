/*
 * Handles the full-screen stages of the interstitial loaded behind the loading dialog. Showing the
 * ad clears the fragment's stored ad. Dismissal resets the shared counters and opens the video
 * screen directly. A failure to show closes the dialog and falls back to openVideoWithAd, which
 * may try the second ad unit before opening the video.
 */
package app.whatsapp.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class DialogAdFullScreenCallback extends FullScreenContentCallback {

   public final DialogInterstitialLoadCallback dialogInterstitialLoadCallback;

   public DialogAdFullScreenCallback(DialogInterstitialLoadCallback dialogInterstitialLoadCallback) {
      this.dialogInterstitialLoadCallback = dialogInterstitialLoadCallback;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      Log.d("TAG", "The ad was dismissed.");
      // Counters go back to zero only on dismissal, so a failed show leaves btn_click at its
      // threshold and the next click takes the ad path again.
      dialogInterstitialLoadCallback.videoAdapter.fragment.getActivity().runOnUiThread(new Runnable() {
         @Override
         public void run() {
            GVMinfo_constant.isintertial_loaded = false;
            GVMinfo_constant.start_admob = 0;
            GVMinfo_constant.btn_click = 0;
            dialogInterstitialLoadCallback.videoAdapter.startVideoActivity(dialogInterstitialLoadCallback.videoAdapter.fragment.getActivity(), dialogInterstitialLoadCallback.targetClass, dialogInterstitialLoadCallback.position);
         }
      });
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Log.d("TAG", "The ad failed to show.");
      dialogInterstitialLoadCallback.dialog.dismiss();
      dialogInterstitialLoadCallback.videoAdapter.openVideoWithAd(dialogInterstitialLoadCallback.targetClass, dialogInterstitialLoadCallback.position);
   }

   @Override
   public void onAdShowedFullScreenContent() {
      dialogInterstitialLoadCallback.videoAdapter.fragment.interstitialAd = null;
      Log.d("TAG", "The ad was shown.");
   }
}
