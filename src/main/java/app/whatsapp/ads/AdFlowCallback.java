/*
 * Reacts to the full-screen stages of an interstitial shown for a list item. Once the ad is shown,
 * the fragment's stored ad is cleared. Whether the ad is later dismissed or fails to show, the
 * item's screen is opened through the adapter, using the target class and position held by the
 * load callback.
 */
package app.whatsapp.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class AdFlowCallback extends FullScreenContentCallback {

   public final WhatsappAdLoadCallback whatsappAdLoadCallback;

   public AdFlowCallback(WhatsappAdLoadCallback whatsappAdLoadCallback) {
      this.whatsappAdLoadCallback = whatsappAdLoadCallback;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      Log.d("TAG", "The ad was dismissed.");
      // Dismissal first resets the shared ad counters to zero, so the click threshold starts
      // counting again, and then opens the screen on the UI thread.
      whatsappAdLoadCallback.adapter.fragment.getActivity().runOnUiThread(new Runnable() {
         @Override
         public void run() {
            GVMinfo_constant.isintertial_loaded = false;
            GVMinfo_constant.start_admob = 0;
            GVMinfo_constant.btn_click = 0;
            whatsappAdLoadCallback.adapter.openActivity(whatsappAdLoadCallback.adapter.fragment.getActivity(), whatsappAdLoadCallback.targetClass, whatsappAdLoadCallback.position);
         }
      });
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Log.d("TAG", "The ad failed to show.");
      whatsappAdLoadCallback.adapter.openActivity(whatsappAdLoadCallback.adapter.fragment.getActivity(), whatsappAdLoadCallback.targetClass, whatsappAdLoadCallback.position);
   }

   @Override
   public void onAdShowedFullScreenContent() {
      whatsappAdLoadCallback.adapter.fragment.interstitialAd = null;
      Log.d("TAG", "The ad was shown.");
   }
}
