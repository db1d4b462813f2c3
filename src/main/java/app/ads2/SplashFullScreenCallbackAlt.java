/*
 * Handles show events for the interstitial loaded by SplashInterstitialLoadCallbackAlt. It matches
 * SplashFullScreenCallback except when showing fails: here the permission screen opens directly
 * and no other ad is tried.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVSpleshActivity;

public class SplashFullScreenCallbackAlt extends FullScreenContentCallback {
    public final SplashInterstitialLoadCallbackAlt loader;

    public SplashFullScreenCallbackAlt(SplashInterstitialLoadCallbackAlt loader){
        this.loader = loader;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        loader.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ORANGEEE",  "The ad was dismissed.");
        // Posted to the UI thread so that resetting the counters and opening the permission screen
        // both happen there.
        loader.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                GVSpleshActivity.openPermissionScreen(loader.activity);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("ORANGEEE",  "The ad failed to show." + adError.getCode());
        // Whether shown and dismissed or failed to show, the user ends up on the permission
        // screen.
        GVSpleshActivity.openPermissionScreen(loader.activity);
    }
}
