/*
 * Full-screen ad callback tied to a DialogAdLoadCallback, which supplies the activity, a dialog
 * and targetClass. Dismissal resets the GVMinfo_constant flags and opens the target through
 * AdUtils. Unlike the sibling callbacks, a failure to show closes the dialog and hands the target
 * to the activity's navigateWithSecondaryAd instead of opening it directly.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity.DialogAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;

public class AdFailCallback extends FullScreenContentCallback {

    public final DialogAdLoadCallback owner;

    public AdFailCallback(DialogAdLoadCallback owner) {
        this.owner = owner;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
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
        // The dialog is closed before the fallback, so it is not left on screen.
        owner.dialog.dismiss();
        owner.owner.navigateWithSecondaryAd( owner.targetClass);
    }


    @Override
    public void onAdShowedFullScreenContent() {
        owner.owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
