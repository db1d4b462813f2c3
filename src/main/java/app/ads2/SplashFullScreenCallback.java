/*
 * Follows the splash interstitial loaded by SplashInterstitialLoadCallback through its show
 * events. Once shown, the activity's interstitialAd is cleared. On dismissal, the GVMinfo_constant
 * start and click counters are reset on the UI thread and the permission screen opens. If showing
 * fails, loadSplashInterstitial2 is called to try another ad instead.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVSpleshActivity;

public class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashInterstitialLoadCallback loader;

    public SplashFullScreenCallback(SplashInterstitialLoadCallback loader){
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
        GVSpleshActivity.loadSplashInterstitial2(loader.activity);
    }
}
