/*
 * Handles full-screen ad events for an OpenAfterAdCallback, whose owner activity holds the ad and
 * whose targetClass is the next screen. Dismissal and show failure both end in
 * AdUtils.openActivity with those two. Only dismissal first resets the shared GVMinfo_constant
 * flags.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity.OpenAfterAdCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;

public class AdCallback extends FullScreenContentCallback {

    public final OpenAfterAdCallback owner;

    public AdCallback(OpenAfterAdCallback owner) {
        this.owner = owner;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // Posted to the owner's UI thread, where the flags are cleared before navigation.
        owner.owner.runOnUiThread(new Runnable() {
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                AdUtils.openActivity(owner.owner, owner.targetClass);
            }
        });
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        AdUtils.openActivity(owner.owner, owner.targetClass);
    }


    @Override
    public void onAdShowedFullScreenContent() {
        // An interstitial shows once, so the held reference is dropped on display.
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
