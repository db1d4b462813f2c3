package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;

/**
 * Paired with InterstitialLoadCallback, which creates it after a load and passes itself in, so the
 * activity, dialog and targetClass come from the loader. Dismissal resets the shared flags and
 * opens the target. A show failure closes the dialog and falls back to
 * navigateWithSecondaryStartAd.
 */
public class AdShowCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback loader;

    public AdShowCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        loader.activity.runOnUiThread(new Runnable() {
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                AdUtils.openActivity(loader.activity, loader.targetClass);
            }
        });
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        loader.dialog.dismiss();
        loader.activity.navigateWithSecondaryStartAd( loader.targetClass);
    }


    @Override
    public void onAdShowedFullScreenContent() {
        // The loaded ad is spent once displayed, so the activity's field is nulled.
        loader.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
