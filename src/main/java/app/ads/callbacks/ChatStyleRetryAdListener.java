/*
 * Handles the full-screen events of an interstitial from the chat style screen, where both
 * dismissal and failure to show end in AdUtils.openActivity with the owner's target class.
 * Dismissal first clears the shared flags in GVMinfo_constant, while a failure navigates at once
 * and leaves them as they were.
 */
package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.ChatStyleRetryPendingAction;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;

/**
 * Interstitial callback for the chat style screen without a dialog: opens the
 * target screen through {@link AdUtils#openActivity} whether the ad was
 * dismissed or failed to show.
 *
 * @see ChatStyleRetryPendingAction
 */
public class ChatStyleRetryAdListener extends FullScreenContentCallback {

    public final ChatStyleRetryPendingAction owner;

    public ChatStyleRetryAdListener(ChatStyleRetryPendingAction owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // Reset and navigation share one UI-thread task, counters first, so both counts are zero
        // when the next screen opens.
        owner.chatStyleActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                AdUtils.openActivity(owner.chatStyleActivity, owner.targetClass);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // Without a reset, the clicks counted so far still count toward the next ad threshold.
        AdUtils.openActivity(owner.chatStyleActivity, owner.targetClass);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the reference as soon as the ad appears keeps this ad object from being shown a
        // second time.
        owner.chatStyleActivity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
