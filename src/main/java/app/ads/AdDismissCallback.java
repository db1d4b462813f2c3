/*
 * Handles ad events the same way as the other open-after-ad callbacks, driven by a
 * ShowAdThenOpenCallback that supplies the activity and targetClass. Dismissal clears
 * isintertial_loaded, start_admob and btn_click, then opens the target. A failure to show opens it
 * straight away with the flags untouched.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity.ShowAdThenOpenCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;

public class AdDismissCallback extends FullScreenContentCallback {

    public final ShowAdThenOpenCallback owner;

    public AdDismissCallback(ShowAdThenOpenCallback owner) {
        this.owner = owner;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // The reset and the navigation both run on the owner's UI thread, in that order.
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
        // Clearing the activity's ad field keeps a spent ad from being shown again.
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
